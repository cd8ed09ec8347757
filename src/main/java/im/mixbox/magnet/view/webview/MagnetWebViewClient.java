/*
 * Decides where every link navigation goes and always returns true. The app Router gets the first
 * chance; schemes other than http, https and the app's own scheme go to the system through an
 * intent; everything else loads in the same view.
 */
package im.mixbox.magnet.view.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.util.IntentUtil;
import im.mixbox.magnet.util.UriUtil;

import timber.log.Timber;

public class MagnetWebViewClient extends WebViewClient {

    private boolean needSystemHandle(String urlString) {
        String scheme = UriUtil.getSchemeOrNull(urlString);
        // A null scheme matches none of the three, so it is also passed to the system.
        return !"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme) && !BuildHelper.getAppScheme().equalsIgnoreCase(scheme);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        Timber.d("shouldOverrideUrlLoading url=%s", urlString);
        if (Router.INSTANCE.open(view.getContext(), urlString)) {
            return true;
        }
        if (needSystemHandle(urlString)) {
            IntentUtil.startViewUrl(view.getContext(), urlString, false);
            return true;
        }
        // Reloading through the view, instead of returning false, applies that view's loadUrl
        // logic, including MagnetWebView's bridge and header rules.
        view.loadUrl(urlString);
        return true;
    }
}
