/*
 * Gives typed access to the four views of the activity_group_plugin layout: an app bar, an
 * introduction TextView, a LoadingLayout and a RecyclerView under a LinearLayout root. Both
 * inflate overloads inflate that layout and pass the root to bind, which checks the four ids in a
 * fixed order and throws on the first one that is absent. A caller holding an already inflated
 * root can call bind directly.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadingLayout;

public final class ActivityGroupPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView groupPluginIntroduce;

  @NonNull
  public final LoadingLayout loadLayout;

  @NonNull
  public final RecyclerView recycler;

  private ActivityGroupPluginBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView groupPluginIntroduce, @NonNull LoadingLayout loadLayout,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.groupPluginIntroduce = groupPluginIntroduce;
    this.loadLayout = loadLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching
    // it. addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPluginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters for the message: if both load_layout and recycler are absent, only load_layout
    // is reported.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.group_plugin_introduce;
      TextView groupPluginIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (groupPluginIntroduce == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; other roots throw ClassCastException.
      return new ActivityGroupPluginBinding((LinearLayout) rootView, appbar, groupPluginIntroduce,
          loadLayout, recycler);
    }
    // id still holds the last id tried, and getResourceName turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
