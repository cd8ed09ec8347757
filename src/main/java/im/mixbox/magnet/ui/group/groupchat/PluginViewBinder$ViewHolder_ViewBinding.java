/*
 * Binds the plugin title TextView of a PluginViewBinder.ViewHolder from its item view, and clears
 * it again on unbind.
 */
package im.mixbox.magnet.ui.group.groupchat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PluginViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PluginViewBinder.ViewHolder target;

  @UiThread
  public PluginViewBinder$ViewHolder_ViewBinding(PluginViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.plugin_title, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PluginViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
