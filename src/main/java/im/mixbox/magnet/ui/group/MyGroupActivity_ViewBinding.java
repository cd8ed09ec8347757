/*
 * Assigns MyGroupActivity's four view fields from views found under a root, by default the
 * window's decor view. unbind sets them all back to null.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  @UiThread
  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout does not have the id with the expected view type. This ties
    // the fields to activity_my_group.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.d_recycle_view, "field 'mDRecyclerView'", DRecyclerView.class);
    target.promptView = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'promptView'", PromptView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupActivity target = this.target;
    // unbind can run once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so activity code that touches the views must not run
    // after this point.
    target.appBar = null;
    target.loadView = null;
    target.mDRecyclerView = null;
    target.promptView = null;
  }
}
