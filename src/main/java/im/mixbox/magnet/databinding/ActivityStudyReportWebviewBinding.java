/*
 * Binds the study report screen: an AppBar and a MagnetWebView under a LinearLayout root. inflate
 * reads the layout and passes its root to bind, which finds both views by id and builds the
 * binding only when both exist. If either is missing, bind throws, naming the first id not found.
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

import com.pingplusplus.android.R;

import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.webview.MagnetWebView;

public final class ActivityStudyReportWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final MagnetWebView webview;

  /**
   * Only bind calls this, and only after both views were found, so both fields are non-null.
   */
  private ActivityStudyReportWebviewBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull MagnetWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyReportWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout root itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_study_report_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyReportWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The app bar is looked up first, then the web view; id is set before each lookup so the error
    // names whichever failed first.
    missingId: {
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.webview;
      MagnetWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root throws ClassCastException.
      return new ActivityStudyReportWebviewBinding((LinearLayout) rootView, appbar, webview);
    }
    // The failing id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
