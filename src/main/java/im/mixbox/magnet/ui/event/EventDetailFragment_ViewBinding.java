/*
 * Binds the fragment's app bar, comment list and bottom bar from the given view, and nulls all
 * three fields on unbind. target is cleared on the first unbind, so a second call throws
 * IllegalStateException.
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

public class EventDetailFragment_ViewBinding implements Unbinder {
  private EventDetailFragment target;

  @UiThread
  public EventDetailFragment_ViewBinding(EventDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks any of these ids fails when binding rather
    // than later, when the field is first used.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.drecyclerview, "field 'dRecyclerView'", DRecyclerView.class);
    target.eventDetailBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'eventDetailBottomView'", EventDetailBottomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.appBar = null;
    target.dRecyclerView = null;
    target.eventDetailBottomView = null;
  }
}
