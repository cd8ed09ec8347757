/*
 * A single-method interface, so Java 8 or Kotlin callers can implement it with a lambda.
 */
package im.mixbox.magnet.view.webview;

/**
 * Implemented by a screen that hosts a MagnetWebView and wants to know when the page reports,
 * through the JS bridge, that it has loaded; status is true when the page had an error.
 */
public interface PageLoadCallback {
    void onPageLoad(boolean status);
}
