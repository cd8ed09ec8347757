/*
 * Binds ChatImageActivity's viewPager to the view with id view_pager, searching the window's decor
 * view when no source view is given. unbind clears that field and the stored target; a second call
 * throws IllegalStateException.
 */
package im.mixbox.magnet.ui.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class ChatImageActivity_ViewBinding implements Unbinder {
  private ChatImageActivity target;

  @UiThread
  public ChatImageActivity_ViewBinding(ChatImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatImageActivity_ViewBinding(ChatImageActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view_pager or if that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
