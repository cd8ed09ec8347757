/*
 * Binds GroupOrLectureActivity's mAppbar and mRecyclerView to the views with ids appbar and rv,
 * searching the window's decor view when no source view is passed. Each lookup throws if its view
 * is missing or has the wrong type. unbind nulls both fields and the stored target; calling it
 * twice throws IllegalStateException.
 */
package im.mixbox.magnet.ui.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class GroupOrLectureActivity_ViewBinding implements Unbinder {
  private GroupOrLectureActivity target;

  @UiThread
  public GroupOrLectureActivity_ViewBinding(GroupOrLectureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrLectureActivity_ViewBinding(GroupOrLectureActivity target, View source) {
    this.target = target;

    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrLectureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppbar = null;
    target.mRecyclerView = null;
  }
}
