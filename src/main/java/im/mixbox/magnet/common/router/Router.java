/*
 * Resolves URLs against an ordered route table and opens the result, either by running the route's
 * action or by starting the activity from its intent. Resolution parses the URL, compares scheme
 * and host through optional registered matchers, matches path segments with ':' placeholders, and
 * merges path and query parameters before asking the route's checker. The single enum instance
 * holds the table and both matcher maps, so routes added anywhere apply everywhere and the order
 * of adding decides which route wins.
 */
package im.mixbox.magnet.common.router;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public enum Router {

    INSTANCE;

    /**
     * Searched in insertion order; the first route matching scheme, host and path is the only one
     * considered.
     */
    private final List<Route> routeTable = new ArrayList<>();
    /**
     * Both matcher maps are keyed by the value written in the route, not in the URL being opened;
     * a registered matcher replaces plain equality for that route value.
     */
    private final Map<String, SchemeMatcher> schemeMatcherMap = new HashMap<>();
    private final Map<String, HostMatcher> hostMatcherMap = new HashMap<>();

    Router() {
        // Routes declared with "http" also accept "https"
        registerSchemeMatcher("http", scheme -> scheme.equals("http") || scheme.equals("https"));
    }

    public void addRoute(Route route) {
        routeTable.add(route);
    }

    public boolean open(@NonNull Context context, @NonNull String url) {
        return open(context, url, null);
    }

    public interface HostMatcher{
        boolean match(String targetHost);
    }

    public interface SchemeMatcher{
        boolean match(String targetScheme);
    }

    /**
     * Caller params are merged over the resolved ones, so they win on a key clash. With an action
     * the action's result is returned; otherwise the activity is started and true is returned.
     * False means no route matched or its checker refused.
     */
    public boolean open(@NonNull Context context,
                        @NonNull String url,
                        @Nullable Map<String, String> params) {
        RouteInfo routeInfo = resolve(url);
        if (routeInfo != null) {
            if (params != null) {
                routeInfo.params.putAll(params);
            }
            Route route = routeInfo.route;
            if(route.action != null)
                return route.action.call(context, url, routeInfo.params);
            else
                context.startActivity(route.assembleIntent(url, routeInfo.params));
            return true;
        }
        return false;
    }

    /**
     * A later registration for the same host replaces the earlier matcher.
     */
    public void registerHostMatcher(String host, HostMatcher matcher){
        hostMatcherMap.put(host, matcher);
    }

    public void registerSchemeMatcher(String scheme, SchemeMatcher matcher){
        schemeMatcherMap.put(scheme, matcher);
    }

    private boolean matchScheme(String routeScheme, String targetScheme){
        SchemeMatcher matcher = schemeMatcherMap.get(routeScheme);
        if(matcher != null)
            return matcher.match(targetScheme);
        return targetScheme.equals(routeScheme);
    }

    private boolean matchHost(String routeHost, String targetHost){
        HostMatcher matcher = hostMatcherMap.get(routeHost);
        if(matcher != null)
            return matcher.match(targetHost);
        return targetHost.equals(routeHost);
    }

    /**
     * URLs without a scheme or host never resolve. Query parameters are put after path parameters,
     * so a query key equal to a placeholder name overrides the path value.
     */
    public RouteInfo resolve(String url) {
        Uri target = Uri.parse(url);

        if (target.getScheme() == null || target.getHost() == null) {
            return null;
        }
        for (Route route : routeTable) {
            Uri routeUri = route.getUri();

            if(!matchScheme(routeUri.getScheme(), target.getScheme()))
                continue;
            if(!matchHost(routeUri.getHost(), target.getHost()))
                continue;

            PathMatchResult pathMatchResult = matchPath(
                    routeUri.getPathSegments(),
                    target.getPathSegments());
            if (!pathMatchResult.match) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            params.putAll(pathMatchResult.pathParams);
            params.putAll(getQueryParams(target));

            // The first matching route decides; a failed check ends the lookup
            if (route.checker.check(params)) {
                return new RouteInfo(route, params);
            }
            return null;
        }
        return null;
    }

    /**
     * Android's Uri throws UnsupportedOperationException for non-hierarchical URIs; that case is
     * logged and yields an empty map.
     */
    private HashMap<String, String> getQueryParams(Uri uri) {
        HashMap<String, String> queryParams = new HashMap<>();
        try {
            for (String key : uri.getQueryParameterNames()) {
                queryParams.put(key, uri.getQueryParameter(key));
            }
        } catch (UnsupportedOperationException e) {
            Timber.w(e);
        }
        return queryParams;
    }

    /**
     * Removes every route; registered matchers stay.
     */
    public void clearRouteTable() {
        routeTable.clear();
    }

    private static class PathMatchResult {
        boolean match;
        Map<String, String> pathParams;
    }

    /**
     * Paths match only with the same segment count. Each ':'-prefixed route segment takes the
     * target segment under the name after the colon, and every other segment must be equal.
     * Example: route [community, :id] and target [community, 42] match with {id=42}; target
     * [community, 42, posts] fails on count.
     */
    private PathMatchResult matchPath(List<String> routePath, List<String> targetPath) {
        PathMatchResult matchResult = new PathMatchResult();
        matchResult.pathParams = new HashMap<>();
        if (routePath.size() != targetPath.size()) {
            matchResult.match = false;
            return matchResult;
        }
        for (int i = 0; i < routePath.size(); i++) {
            String routePathSegment = routePath.get(i);
            String targetPathSegment = targetPath.get(i);
            // Segments starting with ':' capture the target segment as a parameter
            if (routePathSegment.startsWith(":")) {
                String paramKey = routePathSegment.substring(1);
                matchResult.pathParams.put(paramKey, targetPathSegment);
            } else {
                if (!routePathSegment.equals(targetPathSegment)) {
                    matchResult.match = false;
                    return matchResult;
                }
            }
        }
        matchResult.match = true;
        return matchResult;
    }
}
