/*
 * Binds the group list layout: a LinearLayout root holding an AppBar, a DRecyclerView and a
 * LoadingLayout. inflate turns the layout resource into views and hands the root to bind. bind
 * fetches the three children by id and builds the binding only if all of them are present.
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
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadingLayout;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final DRecyclerView dRecyclerView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActivityGroupListBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull DRecyclerView dRecyclerView, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dRecyclerView = dRecyclerView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached tree; the caller decides where to place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root instead of parent, which is what
    // bind needs. A parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first absent child. If appbar is missing, dRecyclerView and loadingLayout are
    // never looked up and the error names appbar.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dRecyclerView;
      DRecyclerView dRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new ActivityGroupListBinding((LinearLayout) rootView, appbar, dRecyclerView,
          loadingLayout);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
