/*
 * Wraps one inflated copy of the view_new_manager layout and gives typed access to its five ID'd
 * children: two images, an inner LinearLayout and two text labels. Both inflate overloads end in
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves every child once
 * and throws if any is absent. Because the constructor is private and only bind calls it, every
 * public field is non-null and fixed for the life of the instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewNewManagerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so binding a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idSelectMemberAuthType;

  @NonNull
  public final ImageView idSelectMemberAvatar;

  @NonNull
  public final LinearLayout idSelectMemberLayout;

  @NonNull
  public final TextView idSelectMemberLetter;

  @NonNull
  public final TextView idSelectMemberName;

  private ViewNewManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idSelectMemberAuthType, @NonNull ImageView idSelectMemberAvatar,
      @NonNull LinearLayout idSelectMemberLayout, @NonNull TextView idSelectMemberLetter,
      @NonNull TextView idSelectMemberName) {
    this.rootView = rootView;
    this.idSelectMemberAuthType = idSelectMemberAuthType;
    this.idSelectMemberAvatar = idSelectMemberAvatar;
    this.idSelectMemberLayout = idSelectMemberLayout;
    this.idSelectMemberLetter = idSelectMemberLetter;
    this.idSelectMemberName = idSelectMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to addView below, so attachToParent set to true with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.view_new_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding the first missing child. Checks run in field order: if both the avatar and the
    // name are missing, the avatar's ID is the one reported.
    missingId: {
      id = R.id.id_select_member_auth_type;
      ImageView idSelectMemberAuthType = ViewBindings.findChildViewById(rootView, id);
      if (idSelectMemberAuthType == null) {
        break missingId;
      }

      id = R.id.id_select_member_avatar;
      ImageView idSelectMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idSelectMemberAvatar == null) {
        break missingId;
      }

      id = R.id.id_select_member_layout;
      LinearLayout idSelectMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSelectMemberLayout == null) {
        break missingId;
      }

      id = R.id.id_select_member_letter;
      TextView idSelectMemberLetter = ViewBindings.findChildViewById(rootView, id);
      if (idSelectMemberLetter == null) {
        break missingId;
      }

      id = R.id.id_select_member_name;
      TextView idSelectMemberName = ViewBindings.findChildViewById(rootView, id);
      if (idSelectMemberName == null) {
        break missingId;
      }

      return new ViewNewManagerBinding((LinearLayout) rootView, idSelectMemberAuthType,
          idSelectMemberAvatar, idSelectMemberLayout, idSelectMemberLetter, idSelectMemberName);
    }
    // getResourceName turns the numeric ID into a readable resource name, so the exception names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
