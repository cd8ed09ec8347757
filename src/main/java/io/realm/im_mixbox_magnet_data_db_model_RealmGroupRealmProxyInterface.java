/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmGroup: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

import java.util.Date;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroupConfig;
import im.mixbox.magnet.data.db.model.RealmGroupNotice;

/**
 * Every method here is abstract, so a class implementing this interface must supply all seventy
 * accessors. Adding, renaming or retyping a field means changing its getter and setter here and in
 * every implementation together, or they stop compiling against each other.
 */
public interface im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$communityId();
    void realmSet$communityId(String communityId);
    String realmGet$roomType();
    void realmSet$roomType(String roomType);
    String realmGet$ownerId();
    void realmSet$ownerId(String ownerId);
    /**
     * memberCount, memberCountLimit, maxUsers and entryFee are the only int pairs. Because they
     * are primitive, neither the getter nor the setter can carry null, so an unset value can only
     * appear as some number.
     */
    int realmGet$memberCount();
    void realmSet$memberCount(int memberCount);
    int realmGet$memberCountLimit();
    void realmSet$memberCountLimit(int memberCountLimit);
    /**
     * The boolean pairs are certified, hasJoined, hasNewNotification, hasNewApplicant, silence,
     * shareMode and entryFeeRequired. They are also primitive, so each is always true or false and
     * never null.
     */
    boolean realmGet$certified();
    void realmSet$certified(boolean certified);
    boolean realmGet$hasJoined();
    void realmSet$hasJoined(boolean hasJoined);
    int realmGet$maxUsers();
    void realmSet$maxUsers(int maxUsers);
    /**
     * userJoinTime, updatedAt and membersUpdateTime are the three Date pairs. Every other non-link
     * value here is a String, int or boolean.
     */
    Date realmGet$userJoinTime();
    void realmSet$userJoinTime(Date userJoinTime);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$membersName();
    void realmSet$membersName(String membersName);
    /**
     * members and plugins use the raw RealmList type. The compiler therefore does not check their
     * element type, and callers must cast the elements they read.
     */
    RealmList realmGet$members();
    void realmSet$members(RealmList members);
    String realmGet$desc();
    void realmSet$desc(String desc);
    String realmGet$avatar();
    void realmSet$avatar(String avatar);
    String realmGet$qrCode();
    void realmSet$qrCode(String qrCode);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
    String realmGet$tags();
    void realmSet$tags(String tags);
    /**
     * notice, conversation and groupConfig carry whole model objects of types RealmGroupNotice,
     * Conversation and RealmGroupConfig, not plain values.
     */
    RealmGroupNotice realmGet$notice();
    void realmSet$notice(RealmGroupNotice notice);
    Date realmGet$membersUpdateTime();
    void realmSet$membersUpdateTime(Date membersUpdateTime);
    Conversation realmGet$conversation();
    void realmSet$conversation(Conversation conversation);
    RealmGroupConfig realmGet$groupConfig();
    void realmSet$groupConfig(RealmGroupConfig groupConfig);
    RealmList realmGet$plugins();
    void realmSet$plugins(RealmList plugins);
    boolean realmGet$hasNewNotification();
    void realmSet$hasNewNotification(boolean hasNewNotification);
    boolean realmGet$hasNewApplicant();
    void realmSet$hasNewApplicant(boolean hasNewApplicant);
    boolean realmGet$silence();
    void realmSet$silence(boolean silence);
    boolean realmGet$shareMode();
    void realmSet$shareMode(boolean shareMode);
    String realmGet$visibility();
    void realmSet$visibility(String visibility);
    String realmGet$checkinTemplate();
    void realmSet$checkinTemplate(String checkinTemplate);
    boolean realmGet$entryFeeRequired();
    void realmSet$entryFeeRequired(boolean entryFeeRequired);
    String realmGet$entryFeeDesc();
    void realmSet$entryFeeDesc(String entryFeeDesc);
    int realmGet$entryFee();
    void realmSet$entryFee(int entryFee);
    String realmGet$entryWayUrl();
    void realmSet$entryWayUrl(String entryWayUrl);
    String realmGet$entryAuditListUrl();
    void realmSet$entryAuditListUrl(String entryAuditListUrl);
    String realmGet$memberNicknameFormat();
    void realmSet$memberNicknameFormat(String memberNicknameFormat);
}
