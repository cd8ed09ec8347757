/*
 * Decides whether a matched route may be used with these parameters.
 */
package im.mixbox.magnet.common.router;

import java.util.Map;

public interface RouteChecker {
    boolean check(Map<String, String> params);
}
