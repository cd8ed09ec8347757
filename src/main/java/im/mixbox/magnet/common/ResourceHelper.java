/*
 * Static shortcuts that resolve bitmaps, colors, color state lists, drawables and strings through
 * the application context in MagnetApplicationContext, so callers need no Context of their own.
 * That context has to be set before any of these run, since every lookup goes through it.
 */
package im.mixbox.magnet.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.util.MagnetApplicationContext;

/**
 * Resource Helper
 */
public final class ResourceHelper {

    /**
     * Private constructor stops instantiation; every member is static.
     */
    private ResourceHelper() {
    }

    /**
     * BitmapFactory.decodeResource returns null when the resource cannot be decoded as a bitmap,
     * such as a vector drawable.
     */
    public static Bitmap getBitmap(@DrawableRes int resId) {
        return BitmapFactory.decodeResource(getContext().getResources(), resId);
    }

    /**
     * Returns the resolved color value, not the resource id, looked up against the application
     * context rather than an activity theme.
     */
    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static ColorStateList getColorStateList(@ColorRes int resId) {
        return ContextCompat.getColorStateList(getContext(), resId);
    }

    private static Context getContext() {
        return MagnetApplicationContext.context;
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... args) {
        // args fill the string resource's format specifiers in the manner of String.format.
        return getContext().getString(resId, args);
    }
}
