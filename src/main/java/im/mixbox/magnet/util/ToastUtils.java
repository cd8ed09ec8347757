/*
 * Formats text or string resources into short, long or centred toasts, all through show, which
 * keeps the one current Toast in a static field. That field is read and replaced only inside the
 * runnable handed to AndroidUtilities.runOnUIThread.
 */
package im.mixbox.magnet.util;

import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts on the application context. Each call cancels the toast still showing, so quick
 * successive prompts replace each other instead of queueing up.
 */
public final class ToastUtils {

    private static Toast toast;

    private ToastUtils() {
    }

    public static void shortT(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, false);
    }

    public static void shortT(@StringRes int resId, Object... formatArgs) {
        // formatArgs fill the resource's placeholders through getString; a resource that resolves
        // to empty text shows nothing.
        shortT(MagnetApplicationContext.context.getString(resId, formatArgs));
    }

    public static void shortCenterT(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, true);
    }

    public static void shortCenterT(@StringRes int resId) {
        shortCenterT(MagnetApplicationContext.context.getString(resId));
    }

    public static void longT(CharSequence text) {
        show(text, Toast.LENGTH_LONG, false);
    }

    public static void longT(@StringRes int resId) {
        longT(MagnetApplicationContext.context.getString(resId));
    }

    /**
     * Empty text shows nothing. Callable from any thread: the toast is posted to the main thread.
     */
    private static void show(final CharSequence text, final int duration, final boolean center) {
        // Null text is dropped as well, before anything is posted.
        if (text == null || text.length() == 0) {
            return;
        }
        AndroidUtilities.runOnUIThread(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(MagnetApplicationContext.context, text, duration);
            if (center) {
                // Centred toasts use zero x and y offsets; the others keep the system's default
                // position.
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        });
    }
}
