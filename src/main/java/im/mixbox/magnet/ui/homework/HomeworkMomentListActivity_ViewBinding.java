/*
 * Binds the three views of HomeworkMomentListActivity. The constructors find each view by id under
 * the given root, which defaults to the window's decor view, and assign it to the activity field;
 * unbind sets those fields to null. findRequiredViewAsType makes a missing or wrongly typed view
 * fail during binding. Because target is cleared before the fields, a second unbind throws
 * IllegalStateException.
 */
package im.mixbox.magnet.ui.homework;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class HomeworkMomentListActivity_ViewBinding implements Unbinder {
  private HomeworkMomentListActivity target;

  @UiThread
  public HomeworkMomentListActivity_ViewBinding(HomeworkMomentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkMomentListActivity_ViewBinding(HomeworkMomentListActivity target, View source) {
    this.target = target;

    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadView.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.dRecyclerView, "field 'dRecyclerView'", DRecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkMomentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.dRecyclerView = null;
    target.appbar = null;
  }
}
