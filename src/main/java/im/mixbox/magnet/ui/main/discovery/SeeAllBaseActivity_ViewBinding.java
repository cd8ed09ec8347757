/*
 * Wires the see-all screen's app bar, recycler list and loading view into the activity's fields.
 * It looks them up by id in a given view, or in the whole window, and unbind clears them again.
 */
package im.mixbox.magnet.ui.main.discovery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class SeeAllBaseActivity_ViewBinding implements Unbinder {
  private SeeAllBaseActivity target;

  @UiThread
  public SeeAllBaseActivity_ViewBinding(SeeAllBaseActivity target) {
    // Without an explicit view, the lookups search the activity's whole window, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeAllBaseActivity_ViewBinding(SeeAllBaseActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.drecy, "field 'dRecyclerView'", DRecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAllBaseActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.dRecyclerView = null;
    target.loadView = null;
  }
}
