/*
 * Binds the item_group_plugin layout: a LinearLayout root with a config Button, a description and
 * a title TextView, and a SwitchCompat toggle. The inflate overloads create the tree and delegate
 * to bind, which finds the four children in a fixed sequence. The first child absent ends the call
 * with an exception naming its id; success yields a binding with each child as a public final
 * field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemGroupPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pluginConfig;

  @NonNull
  public final TextView pluginDesc;

  /**
   * The field is typed as the AppCompat SwitchCompat, so the view with id plugin_switch must be
   * that class or a subclass for the assignment to succeed.
   */
  @NonNull
  public final SwitchCompat pluginSwitch;

  @NonNull
  public final TextView pluginTitle;

  private ItemGroupPluginBinding(@NonNull LinearLayout rootView, @NonNull Button pluginConfig,
      @NonNull TextView pluginDesc, @NonNull SwitchCompat pluginSwitch,
      @NonNull TextView pluginTitle) {
    this.rootView = rootView;
    this.pluginConfig = pluginConfig;
    this.pluginDesc = pluginDesc;
    this.pluginSwitch = pluginSwitch;
    this.pluginTitle = pluginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, not parent. Attaching happens only
    // through the branch below, and that branch dereferences parent.
    View root = inflater.inflate(R.layout.item_group_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPluginBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    // The lookup order is plugin_config, plugin_desc, plugin_switch, plugin_title. With
    // plugin_desc and plugin_title both missing, only plugin_desc is reported.
    missingId: {
      Button pluginConfig = ViewBindings.findChildViewById(rootView, R.id.plugin_config);
      if (pluginConfig == null) {
        id = R.id.plugin_config;
        break missingId;
      }

      TextView pluginDesc = ViewBindings.findChildViewById(rootView, R.id.plugin_desc);
      if (pluginDesc == null) {
        id = R.id.plugin_desc;
        break missingId;
      }

      SwitchCompat pluginSwitch = ViewBindings.findChildViewById(rootView, R.id.plugin_switch);
      if (pluginSwitch == null) {
        id = R.id.plugin_switch;
        break missingId;
      }

      TextView pluginTitle = ViewBindings.findChildViewById(rootView, R.id.plugin_title);
      if (pluginTitle == null) {
        id = R.id.plugin_title;
        break missingId;
      }

      // All four children passed their checks before this line. The cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemGroupPluginBinding((LinearLayout) rootView, pluginConfig, pluginDesc,
          pluginSwitch, pluginTitle);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // id/plugin_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
