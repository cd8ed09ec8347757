/*
 * Keeps a copy of a group plugin's id, title, service URL and settings URL in Realm, filled field
 * by field from a Plugin model. There is no primary key, so saving the same plugin twice creates
 * two rows. toString returns the title, so anything that renders the object as text shows the
 * plugin's title.
 */
package im.mixbox.magnet.data.db.model;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.group.Plugin;

import io.realm.im_mixbox_magnet_data_db_model_RealmPluginRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class RealmPlugin extends RealmObject implements im_mixbox_magnet_data_db_model_RealmPluginRealmProxyInterface {

    /**
     * A plain column, not a primary key, so Realm allows duplicate ids.
     */
    private String id;
    private String title;
    private String serviceUrl;
    private String settingsUrl;

    public String getId() {
        return realmGet$id();
    }

    public String getServiceUrl() {
        return realmGet$serviceUrl();
    }

    public String getSettingsUrl() {
        return realmGet$settingsUrl();
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$serviceUrl() {
        return serviceUrl;
    }

    @Override
    public String realmGet$settingsUrl() {
        return settingsUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$serviceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    @Override
    public void realmSet$settingsUrl(String settingsUrl) {
        this.settingsUrl = settingsUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setServiceUrl(String serviceUrl) {
        realmSet$serviceUrl(serviceUrl);
    }

    public void setSettingsUrl(String settingsUrl) {
        realmSet$settingsUrl(settingsUrl);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Returns the stored title as the object's text form.
     */
    @NonNull
    @Override
    public String toString() {
        return realmGet$title();
    }

    /**
     * Realm needs this public no-argument constructor to create instances; it only injects the
     * context for managed proxies.
     */
    public RealmPlugin(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the four fields from the Plugin's snake_case fields into an unmanaged object. A null
     * plugin throws NullPointerException, and null fields are copied as null.
     */
    public RealmPlugin(Plugin plugin){
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(plugin.plugin_id);
        realmSet$title(plugin.title);
        realmSet$serviceUrl(plugin.service_url);
        realmSet$settingsUrl(plugin.settings_url);
    }
}
