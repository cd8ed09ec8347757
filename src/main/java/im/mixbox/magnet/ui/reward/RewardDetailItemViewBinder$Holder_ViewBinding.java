/*
 * Binds the order row Holder's avatar, name, amount and time views to views inside the given row
 * view and clears them on unbind. It runs when the Holder constructor calls ButterKnife.bind. A
 * second unbind throws.
 */
package im.mixbox.magnet.ui.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class RewardDetailItemViewBinder$Holder_ViewBinding implements Unbinder {
  private RewardDetailItemViewBinder.Holder target;

  @UiThread
  public RewardDetailItemViewBinder$Holder_ViewBinding(RewardDetailItemViewBinder.Holder target,
      View source) {
    this.target = target;

    // All four ids must exist in view_reward_detail_item with these view classes, or binding
    // throws.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.reward_detail_item_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.reward_detail_item_name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.reward_detail_item_amount, "field 'amount'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.reward_detail_item_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDetailItemViewBinder.Holder target = this.target;
    // Clearing target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.amount = null;
    target.time = null;
  }
}
