/*
 * Finds the activity's app bar and recycler view by id, stores them in its fields, and sets them
 * back to null on unbind. Each lookup fails if the view is missing or has the wrong type, so the
 * content view must already be set when this runs.
 */
package im.mixbox.magnet.ui.point;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

public class MyPointActivity_ViewBinding implements Unbinder {
  private MyPointActivity target;

  @UiThread
  public MyPointActivity_ViewBinding(MyPointActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointActivity_ViewBinding(MyPointActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.drecyclerview = Utils.findRequiredViewAsType(source, R.id.drecyclerview, "field 'drecyclerview'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPointActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.drecyclerview = null;
  }
}
