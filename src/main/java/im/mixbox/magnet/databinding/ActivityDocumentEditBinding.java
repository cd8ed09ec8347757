/*
 * Binds the activity_document_edit layout: a LinearLayout root with an AppBar and a MagnetWebView.
 * Callers either inflate it through inflate or hand an existing root to bind, which returns a
 * binding only when both views are found and throws otherwise.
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
import im.mixbox.magnet.view.webview.MagnetWebView;

public final class ActivityDocumentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final MagnetWebView webviewDocument;

  private ActivityDocumentEditBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull MagnetWebView webviewDocument) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webviewDocument = webviewDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The explicit addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With two lookups, a missing appbar breaks out at once and webview_document is not checked,
    // so the message names appbar.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.webview_document;
      MagnetWebView webviewDocument = ViewBindings.findChildViewById(rootView, id);
      if (webviewDocument == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDocumentEditBinding((LinearLayout) rootView, appbar, webviewDocument);
    }
    // Converts the failed id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
