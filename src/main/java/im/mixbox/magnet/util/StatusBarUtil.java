/*
 * Switches an activity's status bar between an opaque black bar and a transparent one drawn over
 * the content. Both methods first clear the translucent flag and ask the window to draw the system
 * bar background, which setStatusBarColor needs to take effect, then set the colour and change
 * only the decor visibility bits they care about.
 */
package im.mixbox.magnet.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * A black status bar with light icons.
     */
    public static void setColorBlack(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        View decor = window.getDecorView();
        // Only the light-status-bar bit is cleared, so the icons turn light against the black bar
        // while the other visibility flags stay as they were.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Draws the page under a transparent status bar (for a full-bleed header image) and moves the
     * given view down by the bar's height so it stays clear of the bar.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // These flags lay the content out under the status bar, which is why the given view has to
        // be pushed down below.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Views whose layout params carry no margins are not moved. Each call adds the height
        // again, so a second call on the same view doubles the offset.
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            params.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the framework dimen by name; if it is not found the offset is 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
