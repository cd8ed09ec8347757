/*
 * Remembers a playback position per resource URI, with the URI as primary key so each resource has
 * at most one saved position. The position is a nullable Long, so "no saved position" stays
 * distinct from position 0.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.im_mixbox_magnet_data_db_model_RealmPlayHistoryRealmProxyInterface;

public class RealmPlayHistory extends RealmObject implements im_mixbox_magnet_data_db_model_RealmPlayHistoryRealmProxyInterface {
    public static final String KEY_RESOURCE_URI = "resourceUri";

    @PrimaryKey
    private String resourceUri;

    /**
     * Boxed Long: null means nothing saved, unlike a primitive long that would read as 0.
     */
    private Long position;

    /**
     * Managed proxies get their Realm context injected; an unmanaged row starts with URI and
     * position both null.
     */
    public RealmPlayHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getPosition() {
        return realmGet$position();
    }

    public String getResourceUri() {
        return realmGet$resourceUri();
    }

    @Override
    public Long realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$resourceUri() {
        return resourceUri;
    }

    @Override
    public void realmSet$position(Long position) {
        this.position = position;
    }

    @Override
    public void realmSet$resourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public void setPosition(Long position) {
        realmSet$position(position);
    }

    public void setResourceUri(String resourceUri) {
        realmSet$resourceUri(resourceUri);
    }
}
