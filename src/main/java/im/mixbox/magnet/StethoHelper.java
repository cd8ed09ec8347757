/*
 * Leaves Stetho uninitialized and returns the OkHttp builder unchanged, adding no interceptor.
 */
package im.mixbox.magnet;

import android.content.Context;

import okhttp3.OkHttpClient;

public class StethoHelper {

    public static void initStetho(Context context) {
    }

    public static OkHttpClient.Builder addStethoInterceptor(OkHttpClient.Builder builder) {
        return builder;
    }
}
