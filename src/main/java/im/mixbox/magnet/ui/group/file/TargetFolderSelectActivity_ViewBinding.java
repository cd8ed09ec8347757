/*
 * Binds the activity's appBar, dRecyclerView and loadView fields to views in its layout, and
 * clears them again on unbind. Each lookup finds the id under the root view and casts it to the
 * field's type.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class TargetFolderSelectActivity_ViewBinding implements Unbinder {
  private TargetFolderSelectActivity target;

  @UiThread
  public TargetFolderSelectActivity_ViewBinding(TargetFolderSelectActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetFolderSelectActivity_ViewBinding(TargetFolderSelectActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBar.class);
    target.dRecyclerView = Utils.findRequiredViewAsType(source, R.id.drecyclerview, "field 'dRecyclerView'", DRecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetFolderSelectActivity target = this.target;
    // Unbind works only once: the first call sets target to null, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.dRecyclerView = null;
    target.loadView = null;
  }
}
