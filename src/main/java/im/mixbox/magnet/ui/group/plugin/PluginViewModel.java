/*
 * Holds the per-row state of a plugin in the list: its server-supplied id, title, description and
 * settings URL, plus an enabled flag that the activity and binder change as the switch is toggled.
 */
package im.mixbox.magnet.ui.group.plugin;

import android.text.TextUtils;

import im.mixbox.magnet.data.model.group.Plugin;

public class PluginViewModel {
    private String pluginId;
    /**
     * Starts false; the activity sets it from the stored group.
     */
    private boolean enabled;
    private String title;
    private String desc;
    private String settingsUrl;

    public PluginViewModel(Plugin plugin) {
        this.pluginId = plugin.plugin_id;
        this.title = plugin.title;
        this.settingsUrl = plugin.settings_url;
        this.desc = plugin.desc;
    }

    public boolean displayConfig() {
        // Example: enabled with a null settings URL gives false, which hides the config button.
        return enabled && settingsUrl != null;
    }

    public boolean enabled() {
        return enabled;
    }

    public String getDesc() {
        // Null and empty descriptions both come back as an empty string, so setText never receives
        // null.
        if (TextUtils.isEmpty(desc)) {
            return "";
        }
        return desc;
    }

    public String getSettingsUrl() {
        return settingsUrl;
    }

    public String id() {
        return pluginId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSettingsUrl(String url) {
        this.settingsUrl = url;
    }

    public String title() {
        return title;
    }

}
