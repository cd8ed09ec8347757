/*
 * Binds the three views of CommunityHomeworkListActivity. The constructors look up each view by id
 * under the given root, which defaults to the window's decor view, and store it in the activity's
 * field; unbind sets those fields back to null. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, so a missing or wrongly typed view fails during binding. Because unbind
 * clears target before clearing the fields, a second call throws IllegalStateException.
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

public class CommunityHomeworkListActivity_ViewBinding implements Unbinder {
  private CommunityHomeworkListActivity target;

  @UiThread
  public CommunityHomeworkListActivity_ViewBinding(CommunityHomeworkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityHomeworkListActivity_ViewBinding(CommunityHomeworkListActivity target,
      View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadView.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.dRecyclerView, "field 'dRecyclerView'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHomeworkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.loadView = null;
    target.dRecyclerView = null;
  }
}
