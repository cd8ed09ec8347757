/*
 * Holds the views of the activity_course_list layout: a LinearLayout root with an AppBar, a
 * LoadingLayout and a DRecyclerView, all required. inflate creates the view tree and forwards it
 * to bind, which looks the three children up in field order and throws on the first absent one.
 * The binding only holds views and keeps no other state.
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

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadingLayout loadLayout;

  @NonNull
  public final DRecyclerView recycler;

  private ActivityCourseListBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull LoadingLayout loadLayout, @NonNull DRecyclerView recycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loadLayout = loadLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    // inflate was told not to attach, so this is the only place the root joins the parent; with
    // true and a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: if both load_layout and recycler are missing, the
    // exception names load_layout, since it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      DRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityCourseListBinding((LinearLayout) rootView, appbar, loadLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
