/*
 * Binds the activity_discover_seeall layout: a RelativeLayout root holding an AppBar, a LoadView
 * and a DRecyclerView from the app's own view package. inflate creates the root and delegates to
 * bind, which needs all three ids present before constructing the binding.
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

public final class ActivityDiscoverSeeallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView loadingView;

  /**
   * Under the id recyclerview this binding expects a DRecyclerView, while the create-moment and
   * create-topic bindings expect a SelectImageGridView under the same id name.
   */
  @NonNull
  public final DRecyclerView recyclerview;

  private ActivityDiscoverSeeallBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull LoadView loadingView, @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loadingView = loadingView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverSeeallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverSeeallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discover_seeall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverSeeallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order appbar, loading_view, recyclerview, and the first null ends the
    // search. So if both loading_view and recyclerview are missing, only loading_view is named.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException.
      return new ActivityDiscoverSeeallBinding((RelativeLayout) rootView, appbar, loadingView,
          recyclerview);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
