/*
 * Fills the activity's appBar and editText fields by finding views by id, either under the
 * window's decor view or under a given root, and clears them again in unbind.
 */
package im.mixbox.magnet.ui.favorite;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class FavoriteTitleEditActivity_ViewBinding implements Unbinder {
  private FavoriteTitleEditActivity target;

  @UiThread
  public FavoriteTitleEditActivity_ViewBinding(FavoriteTitleEditActivity target) {
    // Searches the whole window, so the activity's layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteTitleEditActivity_ViewBinding(FavoriteTitleEditActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteTitleEditActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.editText = null;
  }
}
