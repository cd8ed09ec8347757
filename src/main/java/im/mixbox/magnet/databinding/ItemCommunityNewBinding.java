/*
 * Binds item_community_new, a RelativeLayout root with three required children: a description
 * TextView, an icon ImageView and a name TextView. inflate creates the view and calls bind, which
 * looks the children up in the order desc, icon, name. It builds the binding only if all three are
 * present; otherwise it throws, naming the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemCommunityNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView communityDesc;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final TextView communityName;

  /**
   * Called only from bind, after each child has been found non-null.
   */
  private ItemCommunityNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView communityDesc, @NonNull ImageView communityIcon,
      @NonNull TextView communityName) {
    this.rootView = rootView;
    this.communityDesc = communityDesc;
    this.communityIcon = communityIcon;
    this.communityName = communityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNewBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup, so the code after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.community_desc;
      TextView communityDesc = ViewBindings.findChildViewById(rootView, id);
      if (communityDesc == null) {
        break missingId;
      }

      id = R.id.community_icon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemCommunityNewBinding((RelativeLayout) rootView, communityDesc, communityIcon,
          communityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
