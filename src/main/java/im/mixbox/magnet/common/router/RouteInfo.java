/*
 * Pairs a matched route with the parameters extracted from the URL being opened.
 */
package im.mixbox.magnet.common.router;

import java.util.Map;

public class RouteInfo {

    public final Route route;
    public final Map<String, String> params;

    public RouteInfo(Route route, Map<String, String> params) {
        this.route = route;
        this.params = params;
    }

}
