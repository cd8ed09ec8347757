/*
 * Keeps one group's permission flags in Realm, keyed by groupId. The flags are copied from a
 * Group.Config, either at construction or later through update. The can* methods read them back,
 * and canInvite also requires canJoin.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import im.mixbox.magnet.data.model.group.Group;

import io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class RealmGroupConfig extends RealmObject implements im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface {

    /**
     * Primary key, so each group has at most one config record; update never changes it.
     */
    @PrimaryKey
    private String groupId;
    private boolean canJoin;
    private boolean canQuit;
    private boolean canInvite;
    private boolean canShare;
    private boolean canChangeOwner;

    public RealmGroupConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * config is read for every flag, so it must be non-null.
     */
    public RealmGroupConfig(String groupId, Group.Config config) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$groupId(groupId);
        this.realmSet$canJoin(config.can_join);
        this.realmSet$canQuit(config.can_quit);
        this.realmSet$canChangeOwner(config.can_change_owner);
        this.realmSet$canInvite(config.can_invite);
        this.realmSet$canShare(config.can_share);
    }

    /**
     * Overwrites all five flags at once and leaves groupId as it is; on a managed object this must
     * run inside a write transaction.
     */
    public void update(Group.Config config) {
        this.realmSet$canJoin(config.can_join);
        this.realmSet$canQuit(config.can_quit);
        this.realmSet$canChangeOwner(config.can_change_owner);
        this.realmSet$canInvite(config.can_invite);
        this.realmSet$canShare(config.can_share);
    }

    public boolean canJoin() {
        return realmGet$canJoin();
    }

    public boolean canQuit() {
        return realmGet$canQuit();
    }

    public boolean canInvite() {
        // Inviting needs both flags, so canJoin false with canInvite true gives false.
        return realmGet$canJoin() && realmGet$canInvite();
    }

    public boolean canChangeOwner() {
        return realmGet$canChangeOwner();
    }

    public boolean canShare() {
        return realmGet$canShare();
    }

    /**
     * Plain-field accessors; a managed proxy supplies its own versions, so logic added here would
     * not run for stored records.
     */
    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public boolean realmGet$canJoin() {
        return canJoin;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$canJoin(boolean canJoin) {
        this.canJoin = canJoin;
    }

    @Override
    public boolean realmGet$canQuit() {
        return canQuit;
    }

    @Override
    public void realmSet$canQuit(boolean canQuit) {
        this.canQuit = canQuit;
    }

    @Override
    public boolean realmGet$canInvite() {
        return canInvite;
    }

    @Override
    public void realmSet$canInvite(boolean canInvite) {
        this.canInvite = canInvite;
    }

    @Override
    public boolean realmGet$canShare() {
        return canShare;
    }

    @Override
    public void realmSet$canShare(boolean canShare) {
        this.canShare = canShare;
    }

    @Override
    public boolean realmGet$canChangeOwner() {
        return canChangeOwner;
    }

    @Override
    public void realmSet$canChangeOwner(boolean canChangeOwner) {
        this.canChangeOwner = canChangeOwner;
    }

}
