/*
 * Binds RewardDetailActivity's appbar and rewardRecyclerview fields to views found under a root
 * view and clears them again on unbind. The one-argument constructor searches the activity's whole
 * window through its decor view. One instance unbinds once: a second unbind throws.
 */
package im.mixbox.magnet.ui.reward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public class RewardDetailActivity_ViewBinding implements Unbinder {
  private RewardDetailActivity target;

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view is not of the
    // stated class, so a layout change shows up at bind time.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.rewardRecyclerview = Utils.findRequiredViewAsType(source, R.id.reward_detail_recyclerview, "field 'rewardRecyclerview'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDetailActivity target = this.target;
    // Dropping target before clearing the fields makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.rewardRecyclerview = null;
  }
}
