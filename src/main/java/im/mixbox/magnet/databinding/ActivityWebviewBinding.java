/*
 * Binds the activity_webview layout, rooted in a CoordinatorLayout, to fields for its app bar, a
 * frame container, a ViewStub and the web view. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the four children by id and builds the holder only when all are
 * found, otherwise throwing with the missing id's name.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.webview.MagnetWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout customContainer;

  /**
   * A ViewStub replaces itself in the hierarchy once inflated, so this field keeps pointing to the
   * stub, not to the view it produces.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final MagnetWebView webview;

  private ActivityWebviewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout customContainer, @NonNull ViewStub viewStub,
      @NonNull MagnetWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.customContainer = customContainer;
    this.viewStub = viewStub;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Breaking out of this block skips construction and leaves id naming the view that was not
    // found; lookups run appbar, custom_container, view_stub, webview in that order.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // The stub must still be in the hierarchy for this lookup to find it, so binding a root
      // whose stub has already been inflated ends in the throw below with view_stub named.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.webview;
      MagnetWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityWebviewBinding((CoordinatorLayout) rootView, appbar, customContainer,
          viewStub, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
