/*
 * Converts dp to pixels and gives the screen's aspect ratio from the application context's display
 * metrics, so it works without a view but needs MagnetApplicationContext to be set.
 */
package im.mixbox.magnet.util;

import android.util.DisplayMetrics;

public final class PixelUtils {

    private PixelUtils() {
    }

    private static DisplayMetrics metrics() {
        return MagnetApplicationContext.context.getResources().getDisplayMetrics();
    }

    /**
     * Rounds to the nearest pixel.
     */
    public static int dp2px(float dp) {
        // Positive values round to nearest, e.g. 10dp at density 2.75 is 27.5, plus 0.5 is 28.0,
        // which gives 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * Width over height of the screen, e.g. 0.5625 for a 1080 x 1920 portrait screen.
     */
    public static float getScreenScale() {
        DisplayMetrics metrics = metrics();
        // Reflects the current orientation, so landscape gives a value above 1.
        return (float) metrics.widthPixels / (float) metrics.heightPixels;
    }
}
