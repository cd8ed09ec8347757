/*
 * Finds the reward row's text view in the inflated item layout and clears it again on unbind;
 * binding fails if the view is missing or has the wrong type.
 */
package im.mixbox.magnet.ui.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class RewardItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardItemAdapter.ViewHolder target;

  @UiThread
  public RewardItemAdapter$ViewHolder_ViewBinding(RewardItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rewardText = Utils.findRequiredViewAsType(source, R.id.reward_item_text, "field 'rewardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardItemAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardText = null;
  }
}
