/*
 * Descriptor of one group plugin: its labels, icon, URLs and whether it is enabled.
 */
package im.mixbox.magnet.data.model.group;

public class Plugin {
    public String plugin_id;
    public String title;
    public String icon;
    public String desc;
    public String type;
    public String limit_desc;
    public String service_url;
    public String settings_url;
    public boolean enabled;
}
