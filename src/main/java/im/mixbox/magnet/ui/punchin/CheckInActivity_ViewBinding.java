/*
 * Connects CheckInActivity's appbar and drecyclerview fields to views found in its window, and
 * clears both fields again on unbind.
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

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, 2131361917, "field 'appbar'", AppBar.class);
    target.drecyclerview = Utils.findRequiredViewAsType(source, R.id.drecyclerview, "field 'drecyclerview'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.drecyclerview = null;
  }
}
