/*
 * Finds the activity's loading layout, plugin recycler view and intro view by id, stores them in
 * its fields, and clears those fields on unbind.
 */
package im.mixbox.magnet.ui.group.plugin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LoadingLayout;

public class GroupPluginActivity_ViewBinding implements Unbinder {
  private GroupPluginActivity target;

  @UiThread
  public GroupPluginActivity_ViewBinding(GroupPluginActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPluginActivity_ViewBinding(GroupPluginActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.pluginRecyclerView = Utils.findRequiredViewAsType(source, R.id.plugin_recycler_view, "field 'pluginRecyclerView'", RecyclerView.class);
    target.groupPluginIntroduce = Utils.findRequiredView(source, R.id.group_plugin_introduce, "field 'groupPluginIntroduce'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPluginActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.pluginRecyclerView = null;
    target.groupPluginIntroduce = null;
  }
}
