/*
 * Holds the views of the activity_course_section layout: a CoordinatorLayout root with an AppBar,
 * a ConstraintLayout, a LoadView, a ViewStub and a MagnetWebView, all required. inflate builds the
 * tree and hands the root to bind, which resolves the five children by id in that order and throws
 * for the first one absent. The ViewStub field keeps the stub as found when bind runs, not
 * whatever it later inflates into.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pingplusplus.android.R;

import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.webview.MagnetWebView;

public final class ActivityCourseSectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final MagnetWebView webview;

  private ActivityCourseSectionBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appbar,
      @NonNull ConstraintLayout constraintLayout, @NonNull LoadView loadView,
      @NonNull ViewStub viewStub, @NonNull MagnetWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.loadView = loadView;
    this.viewStub = viewStub;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root of the inflated layout, not parent, because attachToRoot is false; the
    // parent only supplies layout params.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_course_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.view_stub;
      // The stub must still be in the tree when bind runs; once a ViewStub is inflated it removes
      // itself from its parent, and this lookup would then fail.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.webview;
      MagnetWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reaching here means all five children were found; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityCourseSectionBinding((CoordinatorLayout) rootView, appbar,
          constraintLayout, loadView, viewStub, webview);
    }
    // id names whichever of the five lookups broke out of the block; getResourceName turns it into
    // the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
