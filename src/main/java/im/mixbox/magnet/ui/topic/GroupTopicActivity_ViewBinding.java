/*
 * ButterKnife binder that fills GroupTopicActivity's appBar, dRecyclerView and mLoadView by view
 * id and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view, and findRequiredViewAsType fails when a view is missing or of another type.
 */
package im.mixbox.magnet.ui.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class GroupTopicActivity_ViewBinding implements Unbinder {
  private GroupTopicActivity target;

  @UiThread
  public GroupTopicActivity_ViewBinding(GroupTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupTopicActivity_ViewBinding(GroupTopicActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBar.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.drecyclerview, "field 'dRecyclerView'", DRecyclerView.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.view_load_view, "field 'mLoadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTopicActivity target = this.target;
    // unbind works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.dRecyclerView = null;
    target.mLoadView = null;
  }
}
