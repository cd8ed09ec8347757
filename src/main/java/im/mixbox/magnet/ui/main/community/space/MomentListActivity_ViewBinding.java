/*
 * Connects MomentListActivity's five view fields to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root.
 */
package im.mixbox.magnet.ui.main.community.space;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

public class MomentListActivity_ViewBinding implements Unbinder {
  private MomentListActivity target;

  @UiThread
  public MomentListActivity_ViewBinding(MomentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentListActivity_ViewBinding(MomentListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type, and the
    // field name appears in the error message.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.momentListView = Utils.findRequiredViewAsType(source, R.id.moment_list_view, "field 'momentListView'", DRecyclerView.class);
    target.promptView = Utils.findRequiredViewAsType(source, R.id.prompt_view, "field 'promptView'", PromptView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.publishMoment = Utils.findRequiredViewAsType(source, R.id.publish_moment, "field 'publishMoment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentListActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the fields are, so a second call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so any code that uses them after unbind sees null.
    target.loadView = null;
    target.momentListView = null;
    target.promptView = null;
    target.appbar = null;
    target.publishMoment = null;
  }
}
