/*
 * Both helpers follow BuildType.isDebug(), so in release builds this class never turns web view
 * debugging on.
 */
package im.mixbox.magnet.common;

import android.webkit.WebView;

import im.mixbox.magnet.app.BuildType;

/**
 * Switches for debug builds.
 */
public class DebugHelper {

    public static boolean isDebug() {
        return BuildType.isDebug();
    }

    /**
     * Lets a desktop browser inspect the app's web views, in debug builds only.
     */
    public static void initWebViewDebug() {
        if (isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
