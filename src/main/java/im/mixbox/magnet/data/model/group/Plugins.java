/*
 * Wrapper whose plugins field receives a list of plugins from a response.
 */
package im.mixbox.magnet.data.model.group;

import java.util.List;

public class Plugins {
    public List<Plugin> plugins;
}
