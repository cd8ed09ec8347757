/*
 * Wraps the learning-record layout, exposing its app bar, DRecyclerView list and LoadView under a
 * ConstraintLayout root. inflate builds the view tree and passes the root to bind. bind looks up
 * the three children by id in a fixed order and constructs the binding only when all are found. A
 * missing view ends in a NullPointerException carrying the resource name, so the fields of a
 * constructed instance are never null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class ActivityLearnRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final DRecyclerView dRecyclerView;

  @NonNull
  public final LoadView load;

  private ActivityLearnRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull DRecyclerView dRecyclerView, @NonNull LoadView load) {
    // Fields are final and set once here, so the binding points at the same views for its whole
    // lifetime.
    this.rootView = rootView;
    this.appbar = appbar;
    this.dRecyclerView = dRecyclerView;
    this.load = load;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learn_record, parent, false);
    // The manual addView stands in for LayoutInflater's own attach, so the binding still receives
    // the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.d_recycler_view;
      DRecyclerView dRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dRecyclerView == null) {
        break missingId;
      }

      // Last required lookup; if it fails, id still holds R.id.load for the error message below.
      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityLearnRecordBinding((ConstraintLayout) rootView, appbar, dRecyclerView,
          load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
