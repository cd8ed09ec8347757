/*
 * Launches system activities for viewing urls, searching a place in a map app and opening this
 * app's settings page. Every start goes through one helper that adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity and turns a missing handler into an optional toast instead of an
 * exception.
 */
package im.mixbox.magnet.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import im.mixbox.magnet.R;

public final class IntentUtil {

    private IntentUtil() {
    }

    public static void startViewUrl(Context context, String url) {
        startViewUrl(context, url, true);
    }

    /**
     * Opens the url in whichever app handles it; when none does, a prompt is shown only if
     * showFailurePrompt is set.
     */
    public static void startViewUrl(Context context, String url, boolean showFailurePrompt) {
        // A null context or url does nothing and shows no prompt.
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        start(context, intent, showFailurePrompt);
    }

    /**
     * This app's page in the system settings, e.g. to grant a refused permission.
     */
    public static Intent getAppSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Reads the package name through MagnetApplicationContext, so that has to be set first.
        intent.setData(Uri.fromParts("package", MagnetApplicationContext.context.getPackageName(), null));
        // NEW_TASK lets the caller start the intent from any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Searches the address in a map app.
     */
    public static void startMaps(Context context, String location) {
        // geo:0,0 with a q parameter asks a map app to search the text; encoding keeps spaces and
        // symbols from breaking the uri.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(location)));
        start(context, intent, true);
    }

    private static void start(Context context, Intent intent, boolean showFailurePrompt) {
        // A non-Activity context, such as the application context, needs NEW_TASK to start an
        // activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (showFailurePrompt) {
                ToastUtils.shortT(R.string.no_app_can_open);
            }
        }
    }
}
