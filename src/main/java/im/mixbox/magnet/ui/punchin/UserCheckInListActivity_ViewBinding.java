/*
 * Binds the check-in list activity's app bar and recycler view fields to views found under a root
 * view, and sets them back to null on unbind. A binding keeps its target until unbind, and calling
 * unbind a second time throws.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public class UserCheckInListActivity_ViewBinding implements Unbinder {
  private UserCheckInListActivity target;

  @UiThread
  public UserCheckInListActivity_ViewBinding(UserCheckInListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCheckInListActivity_ViewBinding(UserCheckInListActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.drecyclerview = Utils.findRequiredViewAsType(source, R.id.drecyclerview, "field 'drecyclerview'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCheckInListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind fail instead of quietly nulling the
    // fields again.
    this.target = null;

    target.appbar = null;
    target.drecyclerview = null;
  }
}
