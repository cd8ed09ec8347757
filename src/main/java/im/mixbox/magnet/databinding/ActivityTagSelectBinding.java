/*
 * Binds the activity_tag_select layout: a RelativeLayout root with three required children,
 * including a TagFlowLayout. The inflate overloads inflate the layout and hand it to bind. bind
 * resolves each id in order and either builds a holder with all views non-null or throws a
 * NullPointerException naming the first missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

public final class ActivityTagSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final LoadView load;

  /**
   * Private; bind calls it only after confirming every view exists.
   */
  private ActivityTagSelectBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull TagFlowLayout flow, @NonNull LoadView load) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flow = flow;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives parent-suited layout params and keeps the inflated
    // root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the lookup in progress, so a break reports the first gap. Example: if flow
    // and load are both absent, the message names flow.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flow;
      TagFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // All three views were found, so no field of the new holder is null.
      return new ActivityTagSelectBinding((RelativeLayout) rootView, appbar, flow, load);
    }
    // Converts the id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
