/* Stand-in for Realm Java's io.realm.log.RealmLog: writes to the Android log. */
package io.realm.log;

import android.util.Log;

/**
 * No level filter here, unlike Realm's RealmLog, which skips messages below its set level.
 */
public final class RealmLog {
    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, String.format(message, args));
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, String.format(message, args), throwable);
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, String.format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }
}
