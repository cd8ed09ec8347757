/*
 * Turns a url string into a started screen. The static helpers build a Starter, whose start()
 * first offers the url to the Router. Only when the Router declines does it choose WebViewActivity
 * (for http, https or scheme-less urls) or an ACTION_VIEW intent (for anything else). canShare
 * only reaches the web view's options. getCommunityLinkIntent returns an intent without starting
 * it, so its caller must start it.
 */
package im.mixbox.magnet.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.ui.webview.WebViewActivity;
import im.mixbox.magnet.ui.webview.WebViewOptions;

import timber.log.Timber;

/**
 * Opens a link: an app link goes to its screen through the Router, a web link to WebViewActivity,
 * any other scheme to whichever app handles it.
 */
public class LinkHelper {

    public static void startLink(@NonNull Context context, String url) {
        new Starter(context, url).start();
    }

    /**
     * Same as startLink, but the web page offers no share button.
     */
    public static void startLinkWithNoShare(@NonNull Context context, String url) {
        new Starter(context, url).canShare(false).start();
    }

    /**
     * A community's join or renewal page; startCommunity is handed to WebViewActivity.
     */
    public static Intent getCommunityLinkIntent(@NonNull String url) {
        return getCommunityLinkIntent(url, false);
    }

    public static Intent getCommunityLinkIntent(@NonNull String url, boolean startCommunity) {
        // The WebViewOptions argument is the same share flag Starter passes, fixed to true here,
        // so community pages always keep sharing.
        return WebViewActivity.getStarter(url, new WebViewOptions(true), startCommunity);
    }

    public static class Starter {
        private final Context context;
        private final String url;
        /**
         * Defaults to true, so a link offers sharing unless canShare(false) is called before
         * start().
         */
        private boolean canShare = true;

        public Starter(@NonNull Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Starter canShare(boolean canShare) {
            this.canShare = canShare;
            return this;
        }

        public void start() {
            // A null or empty url starts nothing and logs nothing.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // When the Router answers true, the link counts as handled and no intent is built.
            if (Router.INSTANCE.open(context, url)) {
                return;
            }
            String scheme = Uri.parse(url).getScheme();
            Intent intent;
            // The scheme match ignores case, so "HTTPS" also goes to the web view; a url with no
            // scheme is treated as a web page too.
            if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                intent = WebViewActivity.getStarter(url, new WebViewOptions(canShare));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            // A non-Activity context, such as the application, can only start an activity in a new
            // task; without the flag startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Timber.w(e, "no activity for %s", url);
            }
        }
    }
}
