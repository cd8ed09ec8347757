/*
 * Fills TagGroupActivity's three view fields from its layout and clears them again. Each lookup
 * requires a view with that id and type. unbind nulls the fields and the stored target, so a
 * second call throws IllegalStateException.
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

public class TagGroupActivity_ViewBinding implements Unbinder {
  private TagGroupActivity target;

  @UiThread
  public TagGroupActivity_ViewBinding(TagGroupActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagGroupActivity_ViewBinding(TagGroupActivity target, View source) {
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
    target.mDRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mDRecyclerView'", DRecyclerView.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mDRecyclerView = null;
    target.mLoadView = null;
  }
}
