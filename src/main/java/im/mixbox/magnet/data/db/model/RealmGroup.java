/*
 * Stores one chat group as a Realm record keyed by id, and derives display and permission answers
 * from the stored fields. Room type, visibility and plugin titles are compared with fixed strings
 * to decide the chat kind, whether the group is public or private, and whether topic or check-in
 * features are on. getMe, isAdmin, isOwner and getSingleChatFriendMember compare stored user ids
 * with UserHelper.getUserId(), so their answers depend on who is logged in. Every public getter
 * and setter goes through the realmGet$/realmSet$ pair for its field. On an unmanaged object that
 * pair reads and writes the plain fields here, and on a managed one Realm's proxy overrides it.
 */
package im.mixbox.magnet.data.db.model;

import android.text.TextUtils;

import io.realm.annotations.PrimaryKey;

import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

public class RealmGroup extends RealmObject implements im_mixbox_magnet_data_db_model_RealmGroupRealmProxyInterface {

    /**
     * Each KEY_ value equals the name of a field declared below, the form Realm queries take for
     * field names; KEY_MEMBERS_USERID is the path from members to each member's userId.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_COMMUNITY_ID = "communityId";
    public static final String KEY_ROOM_TYPE = "roomType";
    /**
     * Possible roomType values tested by isSingleChat, isGroupChat and isPblChat; a roomType that
     * matches none of them makes all three false.
     */
    @Deprecated
    public static final String TYPE_SINGLE = "singlechat";
    public static final String TYPE_GROUP = "groupchat";
    public static final String TYPE_PBL = "pblchat";
    public static final String KEY_HAS_NEW_APPLICANT = "hasNewApplicant";
    public static final String KEY_MEMBERS_USERID = "members.userId";
    public static final String KEY_SILENCE = "silence";
    public static final String KEY_SHARE_MODE = "shareMode";
    /**
     * isMaxUserUnlimited treats any memberCountLimit at or above this value as no limit, so
     * 1000000 gives true and 999999 gives false.
     */
    public static final int MAX_USER_UNLIMITED = 1000000;
    /**
     * 3 * 24 * 60 * 60 = 259200, the number of seconds in three days.
     */
    public static final int MAX_UPDATE_MEMBER_INTERVAL = 3 * 24 * 60 * 60;
    /**
     * Values of visibility tested by isPublic and isPrivate; null or any other string makes both
     * false.
     */
    public static final String GROUP_VISIBILITY_PRIVATE = "private";
    public static final String GROUP_VISIBILITY_PUBLIC = "public";

    /**
     * Primary key, so at most one stored group exists per id; getConversationId returns this same
     * value.
     */
    @PrimaryKey
    private String id;
    private String communityId;
    private String roomType;
    private String ownerId;
    private int memberCount;
    /**
     * Compared with MAX_USER_UNLIMITED in isMaxUserUnlimited.
     */
    private int memberCountLimit;
    private boolean certified;
    private boolean hasJoined;
    private int maxUsers;
    private Date userJoinTime;
    private String name;
    private String membersName;
    /**
     * getMe queries this list, and getShowName and getSingleChatFriendMember walk it, so it must
     * be non-null for those calls.
     */
    private RealmList<RealmGroupMember> members;
    private String desc;
    private String avatar;
    private String qrCode;
    private Date updatedAt;
    /**
     * Holds a JSON array of strings, which getTagList parses on each call.
     */
    private String tags;
    private RealmGroupNotice notice;
    private Date membersUpdateTime;
    private Conversation conversation;
    private RealmGroupConfig groupConfig;
    /**
     * isOpenTopic and isOpenCheckIn scan this list by title; an empty list means both features are
     * off.
     */
    private RealmList<RealmPlugin> plugins;
    private boolean hasNewNotification;
    private boolean hasNewApplicant;
    private boolean silence;
    private boolean shareMode;
    private String visibility;
    private String checkinTemplate;
    private boolean entryFeeRequired;
    private String entryFeeDesc;
    private int entryFee;
    private String entryWayUrl;
    private String entryAuditListUrl;
    private String memberNicknameFormat;

    /**
     * A Realm-managed proxy needs its object context injected before any accessor is used; a plain
     * instance skips this step.
     */
    public RealmGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Deprecated
    public boolean isSingleChat() {
        // Comparing from the constant side means a null roomType gives false rather than throwing;
        // the other type and visibility checks work the same way.
        return TYPE_SINGLE.equals(realmGet$roomType());
    }

    @Deprecated
    public boolean isGroupChat() {
        return TYPE_GROUP.equals(realmGet$roomType());
    }

    public boolean isPblChat() {
        return TYPE_PBL.equals(realmGet$roomType());
    }

    public boolean isHasNewNotification() {
        return realmGet$hasNewNotification();
    }

    public boolean isHasNewApplicant() {
        return realmGet$hasNewApplicant();
    }

    public boolean isSilence() {
        return realmGet$silence();
    }

    public boolean isShareMode() {
        return realmGet$shareMode();
    }

    public boolean isMaxUserUnlimited() {
        return realmGet$memberCountLimit() >= MAX_USER_UNLIMITED;
    }

    public List<String> getTagList() {
        // Each call parses the stored JSON text again through JsonUtils.
        return JsonUtils.jsonToStringList(realmGet$tags());
    }

    public RealmGroupMember getMe() {
        // Finds the current user's entry with a Realm query on the members list; findFirst gives
        // null when no member has the current user id.
        return (RealmGroupMember) realmGet$members().where().equalTo("userId", UserHelper.getUserId()).findFirst();
    }

    public boolean isAdmin() {
        // Looks the member up through RealmGroupHelper rather than getMe; a missing member counts
        // as not admin.
        RealmGroupMember me = RealmGroupHelper.findMemberByUserId(this, UserHelper.getUserId());
        return me != null && me.isAdmin();
    }

    public boolean isOwner() {
        // An empty or null ownerId never counts as owned, even when the current user id is also
        // empty.
        return !TextUtils.isEmpty(realmGet$ownerId()) && realmGet$ownerId()
                .equals(UserHelper.getUserId());
    }

    public boolean isOwnerOrAdmin() {
        // isAdmin runs first, so the member lookup happens even when the current user is the
        // owner.
        return isAdmin() || isOwner();
    }

    public String getShowName() {
        // The name is chosen in this order: the fixed single-chat label, the stored name,
        // membersName, then a list built from member nicknames.
        if (isSingleChat()) {
            return "单聊";
        }
        if (!TextUtils.isEmpty(realmGet$name())) {
            return realmGet$name();
        }
        if (!TextUtils.isEmpty(realmGet$membersName())) {
            return realmGet$membersName();
        }
        StringBuilder name = new StringBuilder();
        // Joins at most the first three nicknames with 、 between them: members A, B, C, D give
        // A、B、C, one member gives A, and no members give an empty string.
        int size = Math.min(realmGet$members().size(), 3);
        for (int i = 0; i < size; i++) {
            name.append(((RealmGroupMember) realmGet$members().get(i)).getNickname());
            if (i < size - 1) {
                name.append("、");
            }
        }
        return name.toString();
    }

    public String getAvatarUrl() {
        // A single chat shows the other member's avatar, or an empty string when no other member
        // exists; other room types return the stored avatar.
        if (isSingleChat()) {
            RealmGroupMember userMember = getSingleChatFriendMember();
            if (userMember != null) {
                return userMember.getAvatar();
            } else {
                return "";
            }
        } else {
            return realmGet$avatar();
        }
    }

    public RealmGroupMember getSingleChatFriendMember() {
        // Returns the first member whose userId differs from the current user's, or null when the
        // list is empty or holds only the current user; with more than two members, later ones are
        // never reached.
        for (RealmGroupMember member : (RealmList<RealmGroupMember>) realmGet$members()) {
            if (!member.getUserId()
                    .equals(UserHelper.getUserId())) {
                return member;
            }
        }
        return null;
    }

    public String getMemberNicknameFormat() {
        // Null reads back as an empty string, matching the setter, which stores an empty string in
        // place of null.
        return realmGet$memberNicknameFormat() != null ? realmGet$memberNicknameFormat() : "";
    }

    public Conversation getConversation() {
        return realmGet$conversation();
    }

    public String getConversationId() {
        // A group's conversation id is its own primary key.
        return realmGet$id();
    }

    public boolean isPublic() {
        return GROUP_VISIBILITY_PUBLIC.equals(realmGet$visibility());
    }

    public boolean isPrivate() {
        return GROUP_VISIBILITY_PRIVATE.equals(realmGet$visibility());
    }

    public boolean isOpenTopic() {
        // Returns true at the first plugin whose title equals the fixed label exactly, and false
        // for an empty list.
        if (ListUtils.isEmpty(realmGet$plugins())) {
            return false;
        }
        for (RealmPlugin plugin : (RealmList<RealmPlugin>) realmGet$plugins()) {
            if (plugin.getTitle()
                    .equals("话题")) {
                return true;
            }
        }
        return false;
    }

    public boolean isOpenCheckIn() {
        // Same scan as isOpenTopic, matched against a different title.
        if (ListUtils.isEmpty(realmGet$plugins())) {
            return false;
        }
        for (RealmPlugin plugin : (RealmList<RealmPlugin>) realmGet$plugins()) {
            if (plugin.getTitle()
                    .equals("打卡")) {
                return true;
            }
        }
        return false;
    }

    //region Getter
    public boolean hasJoined() {
        // Each getter in this region reads through realmGet$ rather than the plain field, which a
        // managed object does not fill, so stored groups return their database values.
        return realmGet$hasJoined();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public int getMaxUsers() {
        return realmGet$maxUsers();
    }

    public int getMemberCountLimit() {
        return realmGet$memberCountLimit();
    }

    public boolean isCertified() {
        return realmGet$certified();
    }

    public String getRoomType() {
        return realmGet$roomType();
    }

    public Date getUserJoinTime() {
        return realmGet$userJoinTime();
    }

    public int getMemberCount() {
        return realmGet$memberCount();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public String getCommunityId() {
        return realmGet$communityId();
    }

    public RealmGroupConfig getGroupConfig() {
        return realmGet$groupConfig();
    }

    public String getOwnerId() {
        return realmGet$ownerId();
    }

    public String getQrCode() {
        return realmGet$qrCode();
    }

    public RealmGroupNotice getNotice() {
        return realmGet$notice();
    }

    public Date getMembersUpdateTime() {
        return realmGet$membersUpdateTime();
    }

    public RealmList<RealmGroupMember> getMembers() {
        return realmGet$members();
    }

    public String getTags() {
        return realmGet$tags();
    }

    public RealmList<RealmPlugin> getPlugins() {
        return realmGet$plugins();
    }

    public String getCheckinTemplate() {
        return realmGet$checkinTemplate();
    }

    public String getVisibility() {
        return realmGet$visibility();
    }

    public boolean isEntryFeeRequired() {
        return realmGet$entryFeeRequired();
    }

    public String getEntryFeeDesc() {
        return realmGet$entryFeeDesc();
    }

    public int getEntryFee() {
        return realmGet$entryFee();
    }

    public String getEntryWayUrl() {
        return realmGet$entryWayUrl();
    }

    public String getEntryAuditListUrl() {
        return realmGet$entryAuditListUrl();
    }

    public String getMembersName() {
        return realmGet$membersName();
    }
    //endregion

    //region Setter
    public void setHasJoined(boolean hasJoined) {
        // Each setter writes through realmSet$, so on a managed object it changes the stored
        // record and, under Realm's rules, must run inside a write transaction.
        this.realmSet$hasJoined(hasJoined);
    }

    public void setAvatar(String avatar) {
        this.realmSet$avatar(avatar);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setDesc(String desc) {
        this.realmSet$desc(desc);
    }

    public void setMaxUsers(int maxUsers) {
        this.realmSet$maxUsers(maxUsers);
    }

    public void setMemberCountLimit(int maxUserLimit) {
        this.realmSet$memberCountLimit(maxUserLimit);
    }

    public void setCertified(boolean certified) {
        this.realmSet$certified(certified);
    }

    public void setRoomType(String roomType) {
        this.realmSet$roomType(roomType);
    }

    public void setUserJoinTime(Date userJoinTime) {
        this.realmSet$userJoinTime(userJoinTime);
    }

    public void setMemberCount(int memberCount) {
        this.realmSet$memberCount(memberCount);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.realmSet$updatedAt(updatedAt);
    }

    public void setCommunityId(String communityId) {
        this.realmSet$communityId(communityId);
    }

    public void setGroupConfig(RealmGroupConfig group_config) {
        this.realmSet$groupConfig(group_config);
    }

    public void setOwnerId(String owner_id) {
        this.realmSet$ownerId(owner_id);
    }

    public void setQrCode(String qrcode_url) {
        this.realmSet$qrCode(qrcode_url);
    }

    public void setNotice(RealmGroupNotice notice) {
        this.realmSet$notice(notice);
    }

    public void setMembersUpdateTime(Date membersUpdateTime) {
        this.realmSet$membersUpdateTime(membersUpdateTime);
    }

    public void setMembers(RealmList<RealmGroupMember> members) {
        this.realmSet$members(members);
    }

    public void setTags(String tags) {
        this.realmSet$tags(tags);
    }

    public void setHasNewNotification(boolean hasNewNotification) {
        this.realmSet$hasNewNotification(hasNewNotification);
    }

    public void setHasNewApplicant(boolean hasNewApplicant) {
        this.realmSet$hasNewApplicant(hasNewApplicant);
    }

    public void setConversation(Conversation conversation) {
        this.realmSet$conversation(conversation);
    }

    public void setSilence(boolean silence) {
        // Writes only when the value differs, so setting the value already stored leaves the
        // record untouched.
        if (realmGet$silence() != silence) {
            this.realmSet$silence(silence);
        }
    }

    public void setShareMode(boolean shareMode) {
        this.realmSet$shareMode(shareMode);
    }

    public void setPlugins(RealmList<RealmPlugin> plugins) {
        this.realmSet$plugins(plugins);
    }

    public void setCheckinTemplate(String checkinTemplate) {
        this.realmSet$checkinTemplate(checkinTemplate);
    }

    public void setVisibility(String visibility) {
        this.realmSet$visibility(visibility);
    }

    public void setEntryFeeRequired(boolean entryFeeRequired) {
        this.realmSet$entryFeeRequired(entryFeeRequired);
    }

    public void setEntryFeeDesc(String entry_fee_desc) {
        this.realmSet$entryFeeDesc(entry_fee_desc);
    }

    public void setEntryFee(int entry_fee) {
        this.realmSet$entryFee(entry_fee);
    }

    public void setEntryWayUrl(String entryWay) {
        this.realmSet$entryWayUrl(entryWay);
    }

    public void setEntryAuditListUrl(String entryAuditListUrl) {
        this.realmSet$entryAuditListUrl(entryAuditListUrl);
    }

    public void setMembersName(String membersName) {
        this.realmSet$membersName(membersName);
    }

    public void setMemberNicknameFormat(String memberNicknameFormat) {
        // Null is stored as an empty string, so a value set here never reads back as null.
        this.realmSet$memberNicknameFormat(memberNicknameFormat != null ? memberNicknameFormat : "");
    }

    @Override
    public String realmGet$id() {
        // The realmGet$/realmSet$ pairs from here on read and write the plain fields directly; on
        // a managed object Realm's proxy supplies its own versions, so logic placed in these
        // bodies would not run for stored groups.
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$communityId() {
        return communityId;
    }

    @Override
    public void realmSet$communityId(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public String realmGet$roomType() {
        return roomType;
    }

    @Override
    public void realmSet$roomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public String realmGet$ownerId() {
        return ownerId;
    }

    @Override
    public void realmSet$ownerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public int realmGet$memberCount() {
        return memberCount;
    }

    @Override
    public void realmSet$memberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    @Override
    public int realmGet$memberCountLimit() {
        return memberCountLimit;
    }

    @Override
    public void realmSet$memberCountLimit(int memberCountLimit) {
        this.memberCountLimit = memberCountLimit;
    }

    @Override
    public boolean realmGet$certified() {
        return certified;
    }

    @Override
    public void realmSet$certified(boolean certified) {
        this.certified = certified;
    }

    @Override
    public boolean realmGet$hasJoined() {
        return hasJoined;
    }

    @Override
    public void realmSet$hasJoined(boolean hasJoined) {
        this.hasJoined = hasJoined;
    }

    @Override
    public int realmGet$maxUsers() {
        return maxUsers;
    }

    @Override
    public void realmSet$maxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    @Override
    public Date realmGet$userJoinTime() {
        return userJoinTime;
    }

    @Override
    public void realmSet$userJoinTime(Date userJoinTime) {
        this.userJoinTime = userJoinTime;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$membersName() {
        return membersName;
    }

    @Override
    public void realmSet$membersName(String membersName) {
        this.membersName = membersName;
    }

    @Override
    public RealmList realmGet$members() {
        // Uses the raw RealmList type, which is why getShowName casts each element and
        // getSingleChatFriendMember casts the list.
        return members;
    }

    @Override
    public void realmSet$members(RealmList members) {
        this.members = members;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$qrCode() {
        return qrCode;
    }

    @Override
    public void realmSet$qrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(String tags) {
        this.tags = tags;
    }

    @Override
    public RealmGroupNotice realmGet$notice() {
        return notice;
    }

    @Override
    public void realmSet$notice(RealmGroupNotice notice) {
        this.notice = notice;
    }

    @Override
    public Date realmGet$membersUpdateTime() {
        return membersUpdateTime;
    }

    @Override
    public void realmSet$membersUpdateTime(Date membersUpdateTime) {
        this.membersUpdateTime = membersUpdateTime;
    }

    @Override
    public Conversation realmGet$conversation() {
        return conversation;
    }

    @Override
    public void realmSet$conversation(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public RealmGroupConfig realmGet$groupConfig() {
        return groupConfig;
    }

    @Override
    public void realmSet$groupConfig(RealmGroupConfig groupConfig) {
        this.groupConfig = groupConfig;
    }

    @Override
    public RealmList realmGet$plugins() {
        return plugins;
    }

    @Override
    public void realmSet$plugins(RealmList plugins) {
        this.plugins = plugins;
    }

    @Override
    public boolean realmGet$hasNewNotification() {
        return hasNewNotification;
    }

    @Override
    public void realmSet$hasNewNotification(boolean hasNewNotification) {
        this.hasNewNotification = hasNewNotification;
    }

    @Override
    public boolean realmGet$hasNewApplicant() {
        return hasNewApplicant;
    }

    @Override
    public void realmSet$hasNewApplicant(boolean hasNewApplicant) {
        this.hasNewApplicant = hasNewApplicant;
    }

    @Override
    public boolean realmGet$silence() {
        return silence;
    }

    @Override
    public void realmSet$silence(boolean silence) {
        this.silence = silence;
    }

    @Override
    public boolean realmGet$shareMode() {
        return shareMode;
    }

    @Override
    public void realmSet$shareMode(boolean shareMode) {
        this.shareMode = shareMode;
    }

    @Override
    public String realmGet$visibility() {
        return visibility;
    }

    @Override
    public void realmSet$visibility(String visibility) {
        this.visibility = visibility;
    }

    @Override
    public String realmGet$checkinTemplate() {
        return checkinTemplate;
    }

    @Override
    public void realmSet$checkinTemplate(String checkinTemplate) {
        this.checkinTemplate = checkinTemplate;
    }

    @Override
    public boolean realmGet$entryFeeRequired() {
        return entryFeeRequired;
    }

    @Override
    public void realmSet$entryFeeRequired(boolean entryFeeRequired) {
        this.entryFeeRequired = entryFeeRequired;
    }

    @Override
    public String realmGet$entryFeeDesc() {
        return entryFeeDesc;
    }

    @Override
    public void realmSet$entryFeeDesc(String entryFeeDesc) {
        this.entryFeeDesc = entryFeeDesc;
    }

    @Override
    public int realmGet$entryFee() {
        return entryFee;
    }

    @Override
    public void realmSet$entryFee(int entryFee) {
        this.entryFee = entryFee;
    }

    @Override
    public String realmGet$entryWayUrl() {
        return entryWayUrl;
    }

    @Override
    public void realmSet$entryWayUrl(String entryWayUrl) {
        this.entryWayUrl = entryWayUrl;
    }

    @Override
    public String realmGet$entryAuditListUrl() {
        return entryAuditListUrl;
    }

    @Override
    public void realmSet$entryAuditListUrl(String entryAuditListUrl) {
        this.entryAuditListUrl = entryAuditListUrl;
    }

    @Override
    public String realmGet$memberNicknameFormat() {
        // Can hold null when written directly through realmSet$; only setMemberNicknameFormat maps
        // null to an empty string.
        return this.memberNicknameFormat;
    }

    @Override
    public void realmSet$memberNicknameFormat(String memberNicknameFormat) {
        this.memberNicknameFormat = memberNicknameFormat;
    }
    //endregion
}
