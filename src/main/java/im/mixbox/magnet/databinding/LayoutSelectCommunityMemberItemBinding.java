/*
 * Binds the select-community-member item layout, a LinearLayout root with a CheckBox, an ImageView
 * and a TextView. inflate inflates the layout and passes the root to bind. bind finds the three
 * children by ID in order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class LayoutSelectCommunityMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox selectCheckBtn;

  @NonNull
  public final ImageView selectMemberAvatar;

  @NonNull
  public final TextView selectMemberName;

  private LayoutSelectCommunityMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectCheckBtn, @NonNull ImageView selectMemberAvatar,
      @NonNull TextView selectMemberName) {
    this.rootView = rootView;
    this.selectCheckBtn = selectCheckBtn;
    this.selectMemberAvatar = selectMemberAvatar;
    this.selectMemberName = selectMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, so the returned root is the item
    // itself. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_select_community_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCommunityMemberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is check button, avatar, then name. If the check button exists but the avatar does
    // not, id is select_member_avatar when the block is left, and the name is never searched.
    missingId: {
      id = R.id.select_check_btn;
      CheckBox selectCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBtn == null) {
        break missingId;
      }

      id = R.id.select_member_avatar;
      ImageView selectMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selectMemberAvatar == null) {
        break missingId;
      }

      id = R.id.select_member_name;
      TextView selectMemberName = ViewBindings.findChildViewById(rootView, id);
      if (selectMemberName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSelectCommunityMemberItemBinding((LinearLayout) rootView, selectCheckBtn,
          selectMemberAvatar, selectMemberName);
    }
    // Builds the error text from the resource name of whichever ID was being looked up when the
    // block broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
