/*
 * Binds the activity_create_group layout: a LinearLayout root holding an AppBar, an ImageView,
 * three InfoItemView items, a TextView and a PluginShowView. inflate builds the tree and gives its
 * root to bind. bind looks up each view by ID in a fixed order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. Every field of a returned binding is
 * therefore non-null, and getRoot returns the root bind received.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.group.plugin.PluginShowView;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final InfoItemView descitem;

  @NonNull
  public final ImageView groupavatar;

  @NonNull
  public final InfoItemView nameitem;

  @NonNull
  public final TextView pluginPrompt;

  @NonNull
  public final PluginShowView pluginShow;

  @NonNull
  public final InfoItemView tagitem;

  /**
   * Private, so instances exist only when bind has resolved all seven child views.
   */
  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull InfoItemView descitem, @NonNull ImageView groupavatar,
      @NonNull InfoItemView nameitem, @NonNull TextView pluginPrompt,
      @NonNull PluginShowView pluginShow, @NonNull InfoItemView tagitem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.descitem = descitem;
    this.groupavatar = groupavatar;
    this.nameitem = nameitem;
    this.pluginPrompt = pluginPrompt;
    this.pluginShow = pluginShow;
    this.tagitem = tagitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root unattached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToRoot false the call
    // returns the layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out to the throw below with id left at that view's ID; later views
    // are not looked up.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.descitem;
      InfoItemView descitem = ViewBindings.findChildViewById(rootView, id);
      if (descitem == null) {
        break missingId;
      }

      id = R.id.groupavatar;
      ImageView groupavatar = ViewBindings.findChildViewById(rootView, id);
      if (groupavatar == null) {
        break missingId;
      }

      id = R.id.nameitem;
      InfoItemView nameitem = ViewBindings.findChildViewById(rootView, id);
      if (nameitem == null) {
        break missingId;
      }

      id = R.id.plugin_prompt;
      TextView pluginPrompt = ViewBindings.findChildViewById(rootView, id);
      if (pluginPrompt == null) {
        break missingId;
      }

      id = R.id.plugin_show;
      // A view under this ID that is not a PluginShowView makes the assignment throw
      // ClassCastException rather than the missing-view error.
      PluginShowView pluginShow = ViewBindings.findChildViewById(rootView, id);
      if (pluginShow == null) {
        break missingId;
      }

      id = R.id.tagitem;
      InfoItemView tagitem = ViewBindings.findChildViewById(rootView, id);
      if (tagitem == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root is cast, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, appbar, descitem, groupavatar,
          nameitem, pluginPrompt, pluginShow, tagitem);
    }
    // For a missing plugin_prompt, getResourceName gives a name ending in :id/plugin_prompt, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
