/*
 * Wraps a selectable member row: a LinearLayout root with a check box, an avatar image and a name
 * text. inflate builds the tree and passes its root to bind. bind finds the three children in that
 * order and throws, naming the first absent one. The root is exposed twice, through getRoot and
 * through rootLayout, and both point at the same view.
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

public final class ItemLectureMemberMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox idSelectCheckBtn;

  @NonNull
  public final ImageView idSelectMemberAvatar;

  @NonNull
  public final TextView idSelectMemberName;

  /**
   * Same object as rootView. bind fills it from the root itself rather than from a child lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemLectureMemberMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox idSelectCheckBtn, @NonNull ImageView idSelectMemberAvatar,
      @NonNull TextView idSelectMemberName, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.idSelectCheckBtn = idSelectCheckBtn;
    this.idSelectMemberAvatar = idSelectMemberAvatar;
    this.idSelectMemberName = idSelectMemberName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureMemberMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureMemberMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the row root rather than the parent. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture_member_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureMemberMultipleChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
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

      id = R.id.id_select_member_name;
      TextView idSelectMemberName = ViewBindings.findChildViewById(rootView, id);
      if (idSelectMemberName == null) {
        break missingId;
      }

      // The root is not searched for by id. Casting it directly means a layout whose root isn't a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout rootViewVar = (LinearLayout) rootView;

      return new ItemLectureMemberMultipleChoiceBinding((LinearLayout) rootView, idSelectCheckBtn,
          idSelectMemberAvatar, idSelectMemberName, rootViewVar);
    }
    // id names whichever of the three children was first absent. For example, it names the avatar
    // when the check box exists but the avatar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
