/*
 * Builds android.resource uris and classifies uri strings by their lower-cased scheme;
 * isNetworkUri and isLocalFileUri both rest on getSchemeOrNull.
 */
package im.mixbox.magnet.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

public final class UriUtil {

    private UriUtil() {
    }

    /**
     * e.g. "android.resource://im.mixbox.magnet/2131230890".
     */
    public static Uri getUriForQualifiedResource(String packageName, int resId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(packageName)
                .path(String.valueOf(resId))
                .build();
    }

    /**
     * Lower-cased scheme, or null for text without one (e.g. "www.example.com").
     */
    public static String getSchemeOrNull(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        // Locale.US keeps lower-casing independent of the device language, so "HTTPS" always
        // becomes "https".
        String scheme = Uri.parse(uri).getScheme();
        return scheme == null ? null : scheme.toLowerCase(Locale.US);
    }

    public static boolean isNetworkUri(String uri) {
        String scheme = getSchemeOrNull(uri);
        return "http".equals(scheme) || "https".equals(scheme);
    }


    public static boolean isLocalFileUri(String uri) {
        return ContentResolver.SCHEME_FILE.equals(getSchemeOrNull(uri));
    }
}
