/*
 * Binds the activity_unsupported layout, whose only required child is the app bar under a
 * LinearLayout root. inflate builds the tree, optionally attaches it, and bind wraps it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityUnsupportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  private ActivityUnsupportedBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_unsupported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsupportedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path below can name it. There is only one lookup
    // here, so a failure always names the appbar id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      return new ActivityUnsupportedBinding((LinearLayout) rootView, appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, a package:id/appbar string, rather than
    // the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
