/*
 * Binds and unbinds the web view field of WebViewHeaderViewBinder's holder. The constructor looks
 * up R.id.webView in the given root and assigns it, failing if the view is missing or of the wrong
 * type. unbind clears the field and works once: the target is nulled first, so a second call
 * throws IllegalStateException.
 */
package im.mixbox.magnet.ui.link;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.social.R;
import im.mixbox.magnet.view.webview.MagnetWebView;

public class WebViewHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private WebViewHeaderViewBinder.ViewHolder target;

  @UiThread
  public WebViewHeaderViewBinder$ViewHolder_ViewBinding(WebViewHeaderViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", MagnetWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewHeaderViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
