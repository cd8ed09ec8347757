/*
 * Builds user-agent strings by appending "Magnet/" plus the app version to either the JVM's
 * http.agent property or a WebView-supplied agent.
 */
package im.mixbox.magnet.data.net;

import android.os.Build;

import im.mixbox.magnet.common.BuildInfo;

import timber.log.Timber;

public final class UserAgentHelper {

    private static final String APP_USER_AGENT = "Magnet/" + BuildInfo.VERSION_NAME;

    private UserAgentHelper() {

    }

    public static String getApiUserAgent() {
        return getSystemUserAgent() + " " + APP_USER_AGENT;
    }

    /**
     * The fallback applies only if reading the property throws. A null property is returned
     * unchanged and then concatenates as "null".
     */
    private static String getSystemUserAgent() {
        try {
            return System.getProperty("http.agent");
        } catch (Exception e) {
            Timber.w(e);
            return "Android/" + Build.VERSION.RELEASE;
        }
    }

    public static String getWebViewUserAgent(String originUserAgent) {
        return originUserAgent + " " + APP_USER_AGENT;
    }
}
