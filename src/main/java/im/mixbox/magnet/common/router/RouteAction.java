/*
 * Custom handling for a matched URL; the router returns its result as the open result.
 */
package im.mixbox.magnet.common.router;

import android.content.Context;

import java.util.Map;

public interface RouteAction {
    boolean call(Context context, String url, Map<String, String> params);
}
