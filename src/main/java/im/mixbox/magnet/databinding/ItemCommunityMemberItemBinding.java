/*
 * Binds the item_community_member_item layout, a ConstraintLayout root with four required
 * TextViews. inflate produces the root view, and bind resolves count_text, item_text, point_text
 * and right_red_count in that order, throwing on the first one missing. The resulting fields are
 * final and stay fixed for the binding's life.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemCommunityMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView rightRedCount;

  private ItemCommunityMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull TextView itemText, @NonNull TextView pointText,
      @NonNull TextView rightRedCount) {
    this.rootView = rootView;
    this.countText = countText;
    this.itemText = itemText;
    this.pointText = pointText;
    this.rightRedCount = rightRedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent contributes only layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_community_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMemberItemBinding bind(@NonNull View rootView) {
    // id outlives the labeled block, so the error path below knows which lookup failed.
    int id;
    missingId: {
      // If for example point_text and right_red_count were both missing, control breaks out at
      // point_text and the message names only that id.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.right_red_count;
      TextView rightRedCount = ViewBindings.findChildViewById(rootView, id);
      if (rightRedCount == null) {
        break missingId;
      }

      // This line is reached only after all four lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCommunityMemberItemBinding((ConstraintLayout) rootView, countText, itemText,
          pointText, rightRedCount);
    }
    // The numeric id is converted to its resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
