/*
 * Binds the activity_common_block_content layout to its app bar, load view and recycler, all under
 * a RelativeLayout root. inflate creates the tree and passes it to bind. bind must find all three
 * children before it constructs the binding; otherwise it throws with the resource name of the
 * missing id. All fields are final and set once by the private constructor.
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

public final class ActivityCommonBlockContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final DRecyclerView recycler;

  private ActivityCommonBlockContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBar appbar, @NonNull LoadView loadView, @NonNull DRecyclerView recycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loadView = loadView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the parent only supplies layout params during
    // inflation; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_common_block_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks appbar, then load_view, then recycler. With load_view and recycler both missing, the
   * error names load_view.
   */
  @NonNull
  public static ActivityCommonBlockContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recycler;
      DRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; a root that is not a RelativeLayout then throws
      // ClassCastException.
      return new ActivityCommonBlockContentBinding((RelativeLayout) rootView, appbar, loadView,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
