/*
 * Binds four views of the lecture list layout into LectureListActivity's fields with ButterKnife.
 * The constructor looks each one up by id and casts it, and unbind clears them. No click listeners
 * are attached, so unbind only has fields to reset.
 */
package im.mixbox.magnet.ui.lecture;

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

public class LectureListActivity_ViewBinding implements Unbinder {
  private LectureListActivity target;

  @UiThread
  public LectureListActivity_ViewBinding(LectureListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureListActivity_ViewBinding(LectureListActivity target, View source) {
    this.target = target;

    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadView.class);
    target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDRecyclerView'", DRecyclerView.class);
    target.promptView = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'promptView'", PromptView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureListActivity target = this.target;
    // Target is nulled first, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.mDRecyclerView = null;
    target.promptView = null;
    target.appbar = null;
  }
}
