/*
 * Binds one row of the reward detail list: a RelativeLayout root with an avatar, a name, a time,
 * an amount and a right-side layout. The row is either inflated fresh, optionally added to a
 * parent, or bound from an existing view. Either way it passes through bind, which checks five ids
 * in order and fails on the first absent one. The returned instance therefore holds all five
 * children as typed, non-null fields.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewRewardDetailItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so callers of getRoot need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rewardDetailItemAmount;

  @NonNull
  public final ImageView rewardDetailItemAvatar;

  @NonNull
  public final TextView rewardDetailItemName;

  @NonNull
  public final LinearLayout rewardDetailItemRightLayout;

  @NonNull
  public final TextView rewardDetailItemTime;

  private ViewRewardDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rewardDetailItemAmount, @NonNull ImageView rewardDetailItemAvatar,
      @NonNull TextView rewardDetailItemName, @NonNull LinearLayout rewardDetailItemRightLayout,
      @NonNull TextView rewardDetailItemTime) {
    this.rootView = rootView;
    this.rewardDetailItemAmount = rewardDetailItemAmount;
    this.rewardDetailItemAvatar = rewardDetailItemAvatar;
    this.rewardDetailItemName = rewardDetailItemName;
    this.rewardDetailItemRightLayout = rewardDetailItemRightLayout;
    this.rewardDetailItemTime = rewardDetailItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a row not yet placed anywhere; equivalent to passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the row for parent without adding
    // it. If attachToParent is true, the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reward_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The amount is checked first, then the avatar, name, right layout and time; a row lacking
      // both the avatar and the time is reported as missing the avatar.
      id = R.id.reward_detail_item_amount;
      TextView rewardDetailItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailItemAmount == null) {
        break missingId;
      }

      id = R.id.reward_detail_item_avatar;
      ImageView rewardDetailItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailItemAvatar == null) {
        break missingId;
      }

      id = R.id.reward_detail_item_name;
      TextView rewardDetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailItemName == null) {
        break missingId;
      }

      id = R.id.reward_detail_item_right_layout;
      LinearLayout rewardDetailItemRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailItemRightLayout == null) {
        break missingId;
      }

      id = R.id.reward_detail_item_time;
      TextView rewardDetailItemTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailItemTime == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise, even after
      // every child was found.
      return new ViewRewardDetailItemBinding((RelativeLayout) rootView, rewardDetailItemAmount,
          rewardDetailItemAvatar, rewardDetailItemName, rewardDetailItemRightLayout,
          rewardDetailItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
