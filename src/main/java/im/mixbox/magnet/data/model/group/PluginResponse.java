/*
 * Wrapper whose plugin field receives a single plugin object from a response.
 */
package im.mixbox.magnet.data.model.group;

public class PluginResponse {
    public Plugin plugin;
}
