/*
 * Binds the activity_record_square layout, a RelativeLayout root holding an app bar, a LoadView
 * and a DRecyclerView, to typed final fields. The inflate overloads load the layout and pass the
 * tree to bind. bind looks up the three children by id in order and returns a binding only when
 * all exist. Otherwise it throws a NullPointerException naming the first missing one.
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

public final class ActivityRecordSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final DRecyclerView recycler;

  private ActivityRecordSquareBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull LoadView loadView, @NonNull DRecyclerView recycler) {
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
  public static ActivityRecordSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // after inflating detached.
    View root = inflater.inflate(R.layout.activity_record_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is appbar, load_view, recycler. For example, a tree lacking both load_view
    // and recycler reports load_view.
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

      // Here the root is cast to RelativeLayout, and any other root type throws
      // ClassCastException.
      return new ActivityRecordSquareBinding((RelativeLayout) rootView, appbar, loadView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
