/*
 * Static holder for the application and its context, which helpers such as PixelUtils,
 * NetworkUtils and ImageUtil read; both are null until assigned.
 */
package im.mixbox.magnet.util;

import android.app.Application;
import android.content.Context;

/**
 * The running application, set first thing in Application.onCreate so helpers without a
 * Context of their own can reach resources, preferences and services.
 */
public final class MagnetApplicationContext {

    public static Application application;

    public static Context context;

    private MagnetApplicationContext() {
    }
}
