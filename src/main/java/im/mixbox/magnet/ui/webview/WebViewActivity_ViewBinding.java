/*
 * Fills four of WebViewActivity's view fields from a view tree and nulls them again in unbind.
 * Binding by activity alone searches the window's decor view, while the two-argument constructor
 * takes any root view.
 */
package im.mixbox.magnet.ui.webview;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.webview.MagnetWebView;

/**
 * Binds WebViewActivity's views by id; each lookup is required and throws if the id is missing
 * from the layout or has a different type.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the activity's whole window, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.customContainer = Utils.findRequiredViewAsType(source, R.id.custom_container, "field 'customContainer'", FrameLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MagnetWebView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind may run only once. The target is cleared first, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customContainer = null;
    target.appBar = null;
    target.webView = null;
    target.viewStub = null;
  }
}
