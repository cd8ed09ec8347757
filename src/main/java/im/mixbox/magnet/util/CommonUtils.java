/*
 * Small helpers shared by screens: showing and hiding the soft keyboard, telling from layout
 * changes when the keyboard opened or closed, argument checks that return their value, and Base64
 * of UTF-8 text. The keyboard helpers quit on null input, and checkSoftInputStateChange reports
 * through SoftInputStateChangeCallback.
 */
package im.mixbox.magnet.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;

public final class CommonUtils {

    /**
     * A layout bottom that moves by more than this many pixels is taken as the soft keyboard
     * opening or closing.
     */
    private static final int SOFT_INPUT_MIN_HEIGHT = 200;

    private CommonUtils() {
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view gets focus first, since the input method shows only for the view that has
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // decline it.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Compares a layout's new and old bottom (from a layout-change listener): moving up means the
     * keyboard opened, moving down that it closed; small moves are ignored.
     */
    public static void checkSoftInputStateChange(int bottom, int oldBottom, SoftInputStateChangeCallback callback) {
        // A 0 bottom means the view had no earlier layout, so no change can be judged.
        if (oldBottom == 0 || bottom == 0 || callback == null) {
            return;
        }
        // Example: oldBottom 1800 and bottom 1000 is a rise of 800 pixels, over 200, so show() is
        // called; a 150-pixel shift calls neither method.
        if (oldBottom - bottom > SOFT_INPUT_MIN_HEIGHT) {
            callback.show();
        } else if (bottom - oldBottom > SOFT_INPUT_MIN_HEIGHT) {
            callback.hide();
        }
    }

    /**
     * Returns obj so the check can wrap an assignment.
     */
    public static <T> T checkNotNull(T obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return obj;
    }

    public static String checkNotEmpty(String text, String name) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
        return text;
    }

    public static int compareInteger(int lhs, int rhs) {
        return Integer.compare(lhs, rhs);
    }

    public static String encodeBase64String(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP keeps the output on one line, with no line breaks.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Text that is not Base64 gives "".
     */
    public static String decodeBase64String(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad padding or characters, which is
            // caught below.
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public interface SoftInputStateChangeCallback {
        void show();

        void hide();
    }
}
