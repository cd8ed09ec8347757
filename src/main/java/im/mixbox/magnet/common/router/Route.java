/*
 * Describes one URL pattern and how to reach it: either a custom action or an activity launched
 * with an assembled intent, plus a checker that can veto a match. Routes are made through Builder,
 * which starts with an empty transfer map and extras bundle and supplies an accept-all checker
 * when none is set. The router matches URLs against the parsed form from getUri and, when the
 * route has no action, calls assembleIntent with the extracted parameters.
 */
package im.mixbox.magnet.common.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import im.mixbox.magnet.util.MagnetApplicationContext;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Route {

    public final String url;
    public final Class<? extends Activity> activityClass;
    public final Map<String, String> transfers;
    public final Bundle extras;
    public final RouteChecker checker;
    public final RouteAction action;
    /**
     * Parsed form of url, filled on the first getUri call and reused afterwards.
     */
    private Uri uri;

    @Override
    public String toString() {
        return url;
    }

    private Route(String url,
                  Class<? extends Activity> activityClass,
                  Map<String, String> transfers,
                  Bundle extras, RouteAction action,
                  RouteChecker checker) {
        this.url = url;
        this.activityClass = activityClass;
        this.transfers = transfers;
        this.extras = extras;
        this.action = action;
        this.checker = checker;
    }

    public Uri getUri() {
        if (uri == null) {
            uri = Uri.parse(url);
        }
        return uri;
    }

    /**
     * Builds the intent in three layers: the raw URL, then the fixed extras, then each parameter
     * as a string extra. A later putExtra with the same key replaces an earlier one, so a
     * parameter can override a fixed extra. Example: transfers {id=community_id} and params
     * {id=42, tab=1} give the extras community_id=42 and tab=1.
     */
    public Intent assembleIntent(String url, Map<String, String> params) {
        Intent intent = new Intent(MagnetApplicationContext.context, activityClass);
        intent.putExtra("im.mixbox.magnet.raw_url", url);
        intent.putExtras(extras);
        // Params are renamed through the transfer table; unmapped keys keep their name
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = transfers.get(entry.getKey());
            if (key == null) {
                key = entry.getKey();
            }
            intent.putExtra(key, entry.getValue());
        }
        return intent;
    }

    /**
     * Used by build when no checker was given; it accepts every parameter map.
     */
    private static class DefaultChecker implements RouteChecker {
        @Override
        public boolean check(Map<String, String> params) {
            return true;
        }
    }

    public static class Builder {
        private String url;
        private Class<? extends Activity> activityClass;
        private Map<String, String> transfers;
        private Bundle extras;
        private RouteChecker checker;
        private RouteAction action;

        public Builder(String url) {
            this(url, null);
        }

        public Builder(String url, Class<? extends Activity> activityClass) {
            this.url = url;
            this.activityClass = activityClass;

            this.transfers = new HashMap<>();
            this.extras = new Bundle();
        }

        public Builder action(RouteAction action) {
            this.action = action;
            return this;
        }

        public Builder addExtra(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Builder addExtra(String key, Serializable value) {
            extras.putSerializable(key, value);
            return this;
        }

        public Builder addTransfer(String key, String toKey) {
            transfers.put(key, toKey);
            return this;
        }

        /**
         * The route receives the builder's own transfer map and extras bundle, not copies, so
         * later builder calls still change them.
         */
        public Route build() {
            if (checker == null) {
                checker = new DefaultChecker();
            }
            return new Route(url, activityClass, transfers, extras, action, checker);
        }

        public Builder checker(RouteChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder targetActivity(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }
    }
}
