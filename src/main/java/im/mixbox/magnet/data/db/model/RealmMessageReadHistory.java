/*
 * Marks a message as read by storing its uid as a primary-key row, so a row's presence is the read
 * flag and each uid can appear at most once.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.im_mixbox_magnet_data_db_model_RealmMessageReadHistoryRealmProxyInterface;

public class RealmMessageReadHistory extends RealmObject implements im_mixbox_magnet_data_db_model_RealmMessageReadHistoryRealmProxyInterface {
    public static final String KEY_ID = "messageUid";

    @PrimaryKey
    private String messageUid;

    public String getMessageUid() {
        return realmGet$messageUid();
    }

    @Override
    public String realmGet$messageUid() {
        return messageUid;
    }

    @Override
    public void realmSet$messageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public RealmMessageReadHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets the key after the Realm context is injected, giving an unmanaged row ready to insert
     * for a message uid.
     */
    public RealmMessageReadHistory(String messageUid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$messageUid(messageUid);
    }
}
