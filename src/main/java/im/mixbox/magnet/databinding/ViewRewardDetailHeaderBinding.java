/*
 * Wraps the reward detail header, a LinearLayout holding an amount text and a count text. Both
 * inflate overloads create a fresh root and pass it to bind, which also serves callers that
 * already have the view. An instance exists only when both texts are found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewRewardDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rewardDetailHeaderAmount;

  @NonNull
  public final TextView rewardDetailHeaderCount;

  private ViewRewardDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rewardDetailHeaderAmount, @NonNull TextView rewardDetailHeaderCount) {
    this.rootView = rootView;
    this.rewardDetailHeaderAmount = rewardDetailHeaderAmount;
    this.rewardDetailHeaderCount = rewardDetailHeaderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a view that is in no hierarchy and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds with addView only when asked; parent must be non-null in
    // that case or addView throws.
    View root = inflater.inflate(R.layout.view_reward_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reward_detail_header_amount;
      TextView rewardDetailHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailHeaderAmount == null) {
        break missingId;
      }

      // Reached only once the amount text was found, so a missing count is reported only when the
      // amount is present.
      id = R.id.reward_detail_header_count;
      TextView rewardDetailHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailHeaderCount == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type.
      return new ViewRewardDetailHeaderBinding((LinearLayout) rootView, rewardDetailHeaderAmount,
          rewardDetailHeaderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
