/*
 * Gives typed access to the three views of the inflated study-center webpage item: a
 * ConstraintLayout, a title TextView and a MagnetWebView. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child in a fixed order and throws if
 * one is absent. The private constructor is called only from bind, so every instance holds
 * non-null views.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.view.webview.MagnetWebView;

/**
 * Binds the item_study_center_webpage layout, whose root is a FrameLayout, to its three required
 * children. The ids resolve from two different R classes, so each one must match the id the
 * layout really uses.
 */
@SuppressWarnings("all")
public final class ItemStudyCenterWebpageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MagnetWebView webView;

  private ItemStudyCenterWebpageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView title,
      @NonNull MagnetWebView webView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCenterWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCenterWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, but attachToRoot
    // stays false so the call returns the inflated root itself; attaching, when requested, is done
    // by addView below.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_study_center_webpage, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCenterWebpageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the view that was
    // not found.
    missingId: {
      id = im.mixbox.magnet.R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = im.mixbox.magnet.social.R.id.webView;
      MagnetWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type fails here
      // with ClassCastException.
      return new ItemStudyCenterWebpageBinding((FrameLayout) rootView, constraintLayout, title,
          webView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. Because checks run in field order, a layout lacking both title and webView reports
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
