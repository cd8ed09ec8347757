/*
 * Creates and shows Material Snackbars and top-anchored TSnackbars with the message text colored
 * R.color.text_white. Each one does this by finding the R.id.snackbar_text view inside the bar's
 * root view. The showTopBar overloads return the shown bar so callers can dismiss it later.
 */
package im.mixbox.magnet.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.android.material.snackbar.Snackbar;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;

public class SnackbarUtil {

    /**
     * Only creates and styles the bar; the caller must call show(), as showTopBar does.
     */
    public static TSnackbar createTopBar(@NonNull View view, String message, int duration){
        TSnackbar snackbar = TSnackbar.make(view, message, duration);
        View snackbarView = snackbar.getView();
        TextView snackbarMessageTextView = snackbarView.findViewById(R.id.snackbar_text);
        snackbarMessageTextView.setTextColor(ResourceHelper.getColor(R.color.text_white));
        return snackbar;
    }

    /**
     * color is a resolved color int, passed straight to setBackgroundColor, not a resource id.
     */
    public static void setSnackbarBackgroundColor(@NonNull Snackbar snackbar, int color) {
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
    }

    public static void setSnackbarMessageTextColor(@NonNull Snackbar snackbar, int color) {
        View snackbarView = snackbar.getView();
        TextView snackbarMessageTextView = snackbarView.findViewById(R.id.snackbar_text);
        snackbarMessageTextView.setTextColor(color);
    }

    public static void show(@NonNull View parent, @StringRes int resId, int duration) {
        Snackbar snackbar = Snackbar.make(parent, resId, duration);
        setSnackbarMessageTextColor(snackbar, ResourceHelper.getColor(R.color.text_white));
        snackbar.show();
    }

    /**
     * Resolves the string resource and delegates, so both overloads style the bar the same way.
     */
    public static TSnackbar showTopBar(@NonNull View parent, @StringRes int resId, int duration) {
        return showTopBar(parent, ResourceHelper.getString(resId), duration);
    }
    public static TSnackbar showTopBar(@NonNull View parent, String message, int duration){
        TSnackbar snackbar = createTopBar(parent, message, duration);
        snackbar.show();
        return snackbar;
    }

    public static void show(@NonNull View parent, String content, int duration) {
        Snackbar snackbar = Snackbar.make(parent, content, duration);
        setSnackbarMessageTextColor(snackbar, ResourceHelper.getColor(R.color.text_white));
        snackbar.show();
    }

}
