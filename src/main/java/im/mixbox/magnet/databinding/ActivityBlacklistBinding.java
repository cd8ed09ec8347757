/*
 * Binds the activity_blacklist layout, whose root is a RelativeLayout, to typed fields for an app
 * bar, a list view and a load view. inflate and bind share one path: inflate creates the tree,
 * then bind finds appbar, blacklist and load in that order. If any of them is missing, bind throws
 * a NullPointerException naming the missing view's resource, and no instance is created.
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

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  /**
   * Found under R.id.blacklist and required to be a DRecyclerView, or the assignment in bind
   * fails.
   */
  @NonNull
  public final DRecyclerView blacklist;

  @NonNull
  public final LoadView load;

  private ActivityBlacklistBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull DRecyclerView blacklist, @NonNull LoadView load) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.blacklist = blacklist;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned root is the layout's own view and not parent. Attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // When both blacklist and load are absent, the error names blacklist, because it is checked
    // first.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.blacklist;
      DRecyclerView blacklist = ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // Every required view was found, so the instance is built. Any root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityBlacklistBinding((RelativeLayout) rootView, appbar, blacklist, load);
    }
    // Reports the resource name of the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
