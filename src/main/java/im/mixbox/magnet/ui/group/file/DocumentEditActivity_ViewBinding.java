/*
 * Fills DocumentEditActivity's appbar and documentWebView fields from its layout, each lookup
 * requiring a view of that id and type. The one-argument constructor searches the window's decor
 * view. unbind nulls both fields and the stored target, and throws IllegalStateException if called
 * again.
 */
package im.mixbox.magnet.ui.group.file;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.webview.MagnetWebView;

public class DocumentEditActivity_ViewBinding implements Unbinder {
  private DocumentEditActivity target;

  @UiThread
  public DocumentEditActivity_ViewBinding(DocumentEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentEditActivity_ViewBinding(DocumentEditActivity target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBar.class);
    target.documentWebView = Utils.findRequiredViewAsType(source, R.id.webview_document, "field 'documentWebView'", MagnetWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.documentWebView = null;
  }
}
