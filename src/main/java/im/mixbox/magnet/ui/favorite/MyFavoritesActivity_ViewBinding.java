/*
 * Fills MyFavoritesActivity's recyclerView and loadView fields by finding views by id, under the
 * window's decor view or a given root. unbind clears the fields again and can run only once.
 */
package im.mixbox.magnet.ui.favorite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class MyFavoritesActivity_ViewBinding implements Unbinder {
  private MyFavoritesActivity target;

  @UiThread
  public MyFavoritesActivity_ViewBinding(MyFavoritesActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavoritesActivity_ViewBinding(MyFavoritesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", DRecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoritesActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadView = null;
  }
}
