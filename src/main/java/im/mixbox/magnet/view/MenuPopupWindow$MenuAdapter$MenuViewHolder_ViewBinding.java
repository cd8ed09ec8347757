/*
 * Binds the menu row holder's icon and title fields to their views by id, and clears them again on
 * unbind.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class MenuPopupWindow$MenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private MenuPopupWindow.MenuAdapter.MenuViewHolder target;

  @UiThread
  public MenuPopupWindow$MenuAdapter$MenuViewHolder_ViewBinding(
      MenuPopupWindow.MenuAdapter.MenuViewHolder target, View source) {
    this.target = target;

    // Throws if no view has this id or it has another type; the quoted text names the field in
    // that error.
    target.menuIcon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menuIcon'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuPopupWindow.MenuAdapter.MenuViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuIcon = null;
    target.menuTitle = null;
  }
}
