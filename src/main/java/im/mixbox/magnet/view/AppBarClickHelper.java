/*
 * Supplies the default left and right app bar actions and a dispatcher that picks one by the
 * clicked view's id; findActivity walks the context chain so the left action can close the screen
 * even when the view holds a wrapped context.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import im.mixbox.magnet.R;

/**
 * The default behaviour of AppBar.OnAppBarClickListener: the left button closes the screen that
 * holds the bar, the right button does nothing. Listeners that keep a default call these.
 */
public final class AppBarClickHelper {

    private AppBarClickHelper() {
    }

    public static void onLeftClick(AppBar.OnAppBarClickListener listener, View view) {
        Activity activity = findActivity(view.getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    public static void onRightClick(AppBar.OnAppBarClickListener listener, View view) {
    }

    public static void handleLeftClick(AppBar.OnAppBarClickListener listener, View view) {
        onLeftClick(listener, view);
    }

    /**
     * For a listener that hands either button here: the default of whichever button was clicked.
     */
    public static void handleClick(AppBar.OnAppBarClickListener listener, View view) {
        // Any id other than left_container takes the right-button default.
        if (view.getId() == R.id.left_container) {
            onLeftClick(listener, view);
        } else {
            onRightClick(listener, view);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrappers such as theme wrappers until an Activity turns up; an
        // application or service context ends in null and the click does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
