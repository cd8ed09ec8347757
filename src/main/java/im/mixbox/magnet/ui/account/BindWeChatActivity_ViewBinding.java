/*
 * Attaches BindWeChatActivity's app bar, bind button and first tip to its fields, and unbind
 * detaches them again.
 */
package im.mixbox.magnet.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

/**
 * Binds BindWeChatActivity's views by id; each lookup is required and throws if the id is missing
 * from the layout or has a different type.
 */
public class BindWeChatActivity_ViewBinding implements Unbinder {
  private BindWeChatActivity target;

  @UiThread
  public BindWeChatActivity_ViewBinding(BindWeChatActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWeChatActivity_ViewBinding(BindWeChatActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.bindBtn = Utils.findRequiredViewAsType(source, R.id.bind_btn, "field 'bindBtn'", LinearLayout.class);
    target.tip1Text = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1Text'", TextView.class);
  }

  /**
   * Nulls the fields so the activity stops holding its views; a second call finds target null and
   * throws. Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindWeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.bindBtn = null;
    target.tip1Text = null;
  }
}
