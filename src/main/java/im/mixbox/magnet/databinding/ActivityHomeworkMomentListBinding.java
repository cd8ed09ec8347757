/*
 * Gives typed access to the views of the activity_homework_moment_list layout: the app bar, a
 * LoadView and a DRecyclerView under a RelativeLayout root. Both inflate overloads inflate that
 * layout and hand the root to bind, which can also take a root inflated elsewhere. bind resolves
 * the three ids in order and throws NullPointerException naming the first absent one.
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

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class ActivityHomeworkMomentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recyclerview;

  private ActivityHomeworkMomentListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBar appbar, @NonNull LoadView load, @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.load = load;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields the parent's layout params without attaching. addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_homework_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkMomentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, else it throws ClassCastException.
      return new ActivityHomeworkMomentListBinding((RelativeLayout) rootView, appbar, load,
          recyclerview);
    }
    // id holds the id last tried, e.g. R.id.recyclerview when the app bar and load were both
    // found, and getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
