/*
 * Binds the title, config button, enable switch and description views of a plugin-list row into
 * its ViewHolder fields, and nulls them on unbind.
 */
package im.mixbox.magnet.ui.group.plugin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PluginViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private PluginViewBinder.ViewHolder target;

  @UiThread
  public PluginViewBinder$ViewHolder_ViewBinding(PluginViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so the
    // layout must keep all four ids.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.plugin_title, "field 'titleText'", TextView.class);
    target.configButton = Utils.findRequiredViewAsType(source, R.id.plugin_config, "field 'configButton'", Button.class);
    target.pluginSwitch = Utils.findRequiredViewAsType(source, R.id.plugin_switch, "field 'pluginSwitch'", SwitchCompat.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.plugin_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PluginViewBinder.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.configButton = null;
    target.pluginSwitch = null;
    target.desc = null;
  }
}
