/*
 * Binds EventListActivity's three view fields by id when created and clears them on unbind.
 */
package im.mixbox.magnet.ui.event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  @UiThread
  public EventListActivity_ViewBinding(EventListActivity target) {
    // With no explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventListActivity_ViewBinding(EventListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or the view has another type.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadView.class);
    target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.mDRecyclerView, "field 'mDRecyclerView'", DRecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.mDRecyclerView = null;
    target.appbar = null;
  }
}
