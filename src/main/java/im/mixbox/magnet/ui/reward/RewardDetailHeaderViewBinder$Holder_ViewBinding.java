/*
 * Binds the header Holder's totalAmount and rewardCount TextViews to views inside the given row
 * view and clears them on unbind. The Holder constructor triggers it through ButterKnife.bind. A
 * second unbind throws.
 */
package im.mixbox.magnet.ui.reward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class RewardDetailHeaderViewBinder$Holder_ViewBinding implements Unbinder {
  private RewardDetailHeaderViewBinder.Holder target;

  @UiThread
  public RewardDetailHeaderViewBinder$Holder_ViewBinding(RewardDetailHeaderViewBinder.Holder target,
      View source) {
    this.target = target;

    // Both ids must be in view_reward_detail_header, or binding throws.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.reward_detail_header_amount, "field 'totalAmount'", TextView.class);
    target.rewardCount = Utils.findRequiredViewAsType(source, R.id.reward_detail_header_count, "field 'rewardCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDetailHeaderViewBinder.Holder target = this.target;
    // Repeated unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmount = null;
    target.rewardCount = null;
  }
}
