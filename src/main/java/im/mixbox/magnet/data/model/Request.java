/*
 * Pairs a path with a map of named parameter values.
 */
package im.mixbox.magnet.data.model;

import java.util.Map;

public class Request {
    public String path;
    public Map<String, Object> params;
}
