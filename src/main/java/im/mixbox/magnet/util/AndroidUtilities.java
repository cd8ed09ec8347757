/*
 * Runs Runnables on the main thread through one shared Handler bound to the main looper. init
 * builds that handler from a Context's main looper; if init was never called, handler() creates
 * one on first use. runOnUIThread runs the task inline, posts it, or posts it with a delay, and
 * cancelRunOnUIThread removes not-yet-run posts from the same handler.
 */
package im.mixbox.magnet.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class AndroidUtilities {

    private static volatile Handler applicationHandler;

    private AndroidUtilities() {
    }

    public static void init(Context context) {
        applicationHandler = new Handler(context.getMainLooper());
    }

    private static Handler handler() {
        if (applicationHandler == null) {
            applicationHandler = new Handler(Looper.getMainLooper());
        }
        return applicationHandler;
    }

    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }

    /**
     * Without a delay the runnable runs at once when already on the main thread.
     */
    public static void runOnUIThread(Runnable runnable, long delay) {
        if (delay == 0 && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else if (delay == 0) {
            handler().post(runnable);
        } else {
            handler().postDelayed(runnable, delay);
        }
    }

    /**
     * Only pending posts are removed; a runnable that ran inline because the delay was 0 on the
     * main thread has already finished.
     */
    public static void cancelRunOnUIThread(Runnable runnable) {
        handler().removeCallbacks(runnable);
    }
}
