/*
 * Binds the select-member list view layout, a LinearLayout root with a CheckBox, an avatar
 * ImageView, a nested LinearLayout and two TextViews. Both inflate overloads end in bind, the only
 * way to obtain an instance. bind resolves the five children in a fixed order. If one is missing,
 * it throws a NullPointerException naming that view's resource ID, so every field is non-null on a
 * returned binding.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LayoutSelectMemberListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox idSelectCheckBtn;

  @NonNull
  public final ImageView idSelectMemberAvatar;

  /**
   * A LinearLayout found under the root by ID. It is a descendant, separate from rootView even
   * though both share the type.
   */
  @NonNull
  public final LinearLayout idSelectMemberLayout;

  @NonNull
  public final TextView idSelectMemberLetter;

  @NonNull
  public final TextView idSelectMemberName;

  private LayoutSelectMemberListviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox idSelectCheckBtn, @NonNull ImageView idSelectMemberAvatar,
      @NonNull LinearLayout idSelectMemberLayout, @NonNull TextView idSelectMemberLetter,
      @NonNull TextView idSelectMemberName) {
    this.rootView = rootView;
    this.idSelectCheckBtn = idSelectCheckBtn;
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
  public static LayoutSelectMemberListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMemberListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView afterwards, so bind gets the inflated root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_member_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMemberListviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run check button, avatar, inner layout, letter, then name. For example, a missing
    // letter view leaves id at id_select_member_letter, and the name lookup is skipped.
    missingId: {
      id = R.id.id_select_check_btn;
      CheckBox idSelectCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSelectCheckBtn == null) {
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

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new LayoutSelectMemberListviewBinding((LinearLayout) rootView, idSelectCheckBtn,
          idSelectMemberAvatar, idSelectMemberLayout, idSelectMemberLetter, idSelectMemberName);
    }
    // Uses the ID still held in id from the failed lookup to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
