/*
 * Stores one community's point settings in Realm, keyed by community id. The two-argument
 * constructor copies the name, the invitation-join flag and the invitation-join point amount out
 * of a Community.PointConfig. The getters and setters each read or write a single field.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import im.mixbox.magnet.data.model.Community;

import io.realm.RealmObject;

public class RealmPointConfig extends RealmObject {
    /**
     * Realm primary key, so at most one stored config can exist for each communityId.
     */
    @PrimaryKey
    private String communityId;

    private String name;
    private boolean isEnableInvitationJoin;
    private int invitationJoinPoint;

    public RealmPointConfig() {
    }

    public RealmPointConfig(String communityId) {
        this.communityId = communityId;
    }

    /**
     * config must be non-null, because its public fields are read without a check.
     */
    public RealmPointConfig(String communityId, Community.PointConfig config) {
        this.communityId = communityId;
        this.name = config.name;
        this.isEnableInvitationJoin = config.is_enable_invitation_join;
        this.invitationJoinPoint = config.invitation_join;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getName() {
        return name;
    }

    public boolean isEnableInvitationJoin() {
        return isEnableInvitationJoin;
    }

    public int getInvitationJoinPoint() {
        return invitationJoinPoint;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnableInvitationJoin(boolean enableInvitationJoin) {
        isEnableInvitationJoin = enableInvitationJoin;
    }

    public void setInvitationJoinPoint(int invitationJoinPoint) {
        this.invitationJoinPoint = invitationJoinPoint;
    }
}
