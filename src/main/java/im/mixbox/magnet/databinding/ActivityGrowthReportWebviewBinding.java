/*
 * Gives typed access to the views of the activity_growth_report_webview layout: the app bar, a
 * FrameLayout share button and a MagnetWebView under a LinearLayout root. inflate builds the
 * layout and passes the root to bind, which resolves the three ids in order and throws
 * NullPointerException naming the first one absent. bind also accepts a root inflated elsewhere.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.webview.MagnetWebView;

public final class ActivityGrowthReportWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final MagnetWebView webview;

  private ActivityGrowthReportWebviewBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout shareBtn, @NonNull MagnetWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.shareBtn = shareBtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowthReportWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthReportWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. Attaching is done by addView below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_growth_report_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthReportWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      MagnetWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityGrowthReportWebviewBinding((LinearLayout) rootView, appbar, shareBtn,
          webview);
    }
    // For example, if shareBtn is absent, id holds R.id.shareBtn and webview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
