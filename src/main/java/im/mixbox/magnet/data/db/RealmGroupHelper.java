/*
 * Static helpers that mirror server-side group data into Realm and keep it up to date.
 * createOrUpdate runs inside RealmHelper.autoTransaction and looks the group up by id to choose
 * create or update. Both paths first fill defaults on the incoming Group, then write the scalar
 * fields, plugins, notice, config and conversation, and finally merge profile_in_chatroom into the
 * member list. Group member rows are keyed by group id + user id and their linked community member
 * rows by community id + user id; every lookup, delete and role change here rebuilds those same
 * concatenated keys. Methods that take a Realm use the caller's instance, while the others open
 * the default instance in try-with-resources and close it before returning.
 */
package im.mixbox.magnet.data.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupConfig;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.db.model.RealmGroupNotice;
import im.mixbox.magnet.data.db.model.RealmPlugin;
import im.mixbox.magnet.data.model.GroupMember;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.model.group.Plugin;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.GenderUtil;
import im.mixbox.magnet.util.JsonUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class RealmGroupHelper {
    /**
     * A null list only logs a warning, and an unknown group id returns silently. The update runs
     * on the same realm instance that executeTransaction was called on.
     */
    public static void addGroupMembers(Realm realm, String groupId, @Nullable List<GroupMember> memberList) {
        if (null == memberList) {
            Timber.w("addGroupMembers error, memberList is null");
            return;
        }
        RealmGroup realmGroup = findById(realm, groupId);
        if (null == realmGroup) {
            return;
        }
        realm.executeTransaction(tempRealm -> {
            updateMembers(realm, realmGroup, memberList);
        });
    }

    /**
     * Null members, and members whose isValid() is false, are skipped. The row is upserted first.
     * It is appended only if the group's list does not already hold that primary key, so calling
     * this repeatedly for one user refreshes the row without adding a second list entry.
     */
    private static void addOrUpdateToMembers(@NonNull Realm realm, @NonNull RealmGroup realmGroup, @Nullable GroupMember groupMember) {
        if (groupMember == null || !groupMember.isValid()) {
            return;
        }
        RealmGroupMember realmGroupMember = createOrUpdateGroupMember(realm, realmGroup, groupMember);
        if (realmGroup.getMembers().where().equalTo("primaryKey", realmGroupMember.getPrimaryKey()).findAll().isEmpty()) {
            realmGroup.getMembers().add(realmGroupMember);
        }
    }

    /**
     * Order matters here. processGroupInfo runs first so that conversation, notification and
     * config are non-null. The scalar fields set member_nickname_format before members are built,
     * because createOrUpdateGroupMember reads it. The group is copied into Realm before the
     * two-way conversation link is set and before members are appended, because both need the
     * managed copy.
     */
    private static RealmGroup create(Realm realm, Group groupInfo) {
        processGroupInfo(groupInfo);
        RealmGroup realmGroup = new RealmGroup();
        realmGroup.setId(groupInfo.id);
        updateGroupPrimitiveFieldByGroupInfo(realmGroup, groupInfo);
        realmGroup.setPlugins(processPlugins(realm, groupInfo.plugins));
        realmGroup.setNotice(processNotification(groupInfo));
        realmGroup.setGroupConfig(new RealmGroupConfig(groupInfo.id, groupInfo.config));

        if (groupInfo.profile_in_chatroom != null) {
            realmGroup.setUserJoinTime(groupInfo.profile_in_chatroom.created_at);
        } else {
            // With no profile_in_chatroom, the join time falls back to the current time. update()
            // instead leaves the stored time untouched in that case.
            realmGroup.setUserJoinTime(new Date());
        }
        // groupInfo.conversation was rebuilt by processGroupInfo from the group id and
        // min_speech_words.
        Conversation conversation = ConversationHelper.INSTANCE.insertOrUpdate(realm, groupInfo.conversation);
        conversation.setReferenceType("group");
        conversation.setCommunityId(groupInfo.communityId);
        // From here on only the managed copy is used; the unmanaged realmGroup built above is not
        // touched again.
        RealmGroup generatedRealmGroup = realm.copyToRealmOrUpdate(realmGroup);
        generatedRealmGroup.setConversation(conversation);
        conversation.setGroup(generatedRealmGroup);
        updateMembers(realm, generatedRealmGroup, groupInfo);
        return generatedRealmGroup;
    }

    /**
     * groupInfo.id must be set, because it drives both the lookup and, in create, the new row's
     * id.
     */
    public static RealmGroup createOrUpdate(Realm realm, Group groupInfo) {
        return RealmHelper.autoTransaction(realm, new RealmHelper.RealmAction<RealmGroup>() {
            @Override
            public RealmGroup action() {
                RealmGroup realmGroup = findById(realm, groupInfo.id);
                if (realmGroup == null) {
                    return create(realm, groupInfo);
                } else {
                    return update(realm, realmGroup, groupInfo);
                }
            }
        });
    }

    private static RealmGroupMember createOrUpdateGroupMember(@NonNull Realm realm, @NonNull RealmGroup realmGroup, @NonNull GroupMember groupMember) {
        // user_id is part of both primary keys below, so a null value is rejected before anything
        // is written.
        CommonUtils.checkNotNull(groupMember.user_id, "groupMember.user_id");
        RealmCommunityMember realmCommunityMember = new RealmCommunityMember();
        // For example, community "c1" and user "u9" give "c1u9"; for group "g1" the member key
        // below is "g1u9".
        String communityMemberPrimaryKey = realmGroup.getCommunityId() + groupMember.user_id;
        realmCommunityMember.setPrimaryKey(communityMemberPrimaryKey);
        realmCommunityMember.setCommunityId(realmGroup.getCommunityId());
        realmCommunityMember.setUserId(groupMember.user_id);
        realmCommunityMember.setNickname(groupMember.nickname_in_community);
        realmCommunityMember.setGender(GenderUtil.getIntGender(groupMember.gender));
        realmCommunityMember.setIntro(groupMember.self_intro);

        RealmGroupMember realmGroupMember = new RealmGroupMember();
        String groupMemberPrimaryKey = realmGroup.getId() + groupMember.user_id;
        realmGroupMember.setPrimaryKey(groupMemberPrimaryKey);
        realmGroupMember.setUserId(groupMember.user_id);
        realmGroupMember.setRole(groupMember.role);
        // The display nickname is derived from the group's stored member nickname format, so that
        // format must already be written on the group.
        realmGroupMember.setupNickname(realmGroup.getMemberNicknameFormat(), groupMember.nickname);
        realmGroupMember.setRealmCommunityMember(realmCommunityMember);
        // copyToRealmOrUpdate also upserts the linked RealmCommunityMember, so one user's
        // community profile row is shared by all groups in that community.
        return realm.copyToRealmOrUpdate(realmGroupMember);
    }

    /**
     * The conversation, member rows, plugins and notice are removed while the group row still
     * exists, because each step reads a link from it. The group itself is deleted last. Community
     * member rows are left in place.
     */
    private static void delete(Realm realm, String groupId) {
        RealmHelper.autoTransaction(realm, new RealmHelper.RealmAction<Void>() {
            @Override
            public Void action() {
                RealmGroup realmGroup = findById(realm, groupId);
                if (realmGroup != null) {
                    ConversationHelper.INSTANCE.delete(realm, realmGroup.getConversationId());
                    realmGroup.getMembers().where().findAll().deleteAllFromRealm();
                    realmGroup.getPlugins().deleteAllFromRealm();
                    if (realmGroup.getNotice() != null) {
                        realmGroup.getNotice().deleteFromRealm();
                    }
                    realmGroup.deleteFromRealm();
                }
                return null;
            }
        });
    }

    /**
     * Every group whose communityId matches is removed through delete, along with its
     * conversation, members, plugins and notice.
     */
    public static void deleteAllCommunityGroup(Realm realm, String communityId) {
        RealmHelper.autoTransaction(realm, () -> {
            RealmResults<RealmGroup> realmGroups = findAllCommunityGroup(realm, communityId);
            for (RealmGroup realmGroup : realmGroups) {
                delete(realm, realmGroup.getId());
            }
            return null;
        });
    }

    /**
     * The matching RealmGroupMember objects are deleted from Realm, not just unlinked from the
     * list. User ids that are not present match nothing and are ignored.
     */
    public static void deleteGroupMembers(String groupId, List<GroupMember> memberList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroup realmGroup = findById(realm, groupId);
            if (null == realmGroup || null == realmGroup.getMembers()) {
                return;
            }
            // Each entry is matched by groupId + groupMember.user_id, the same key that other
            // paths build.
            RealmHelper.autoTransaction(realm, () -> {
                for (GroupMember groupMember : memberList) {
                    String primaryKey = groupId + groupMember.user_id;
                    realmGroup.getMembers()
                            .where()
                            .equalTo("primaryKey", primaryKey)
                            .findAll().deleteAllFromRealm();
                }
                return null;
            });
        }
    }

    /**
     * The notice object is kept with its content, title and date cleared, so the group must
     * already have a notice. The unread flag is reset in the same transaction.
     */
    public static void deleteGroupNotification(Realm realm, RealmGroup realmGroup) {
        RealmHelper.autoTransaction(realm, new RealmHelper.RealmAction<Void>() {
            @Override
            public Void action() {
                realmGroup.getNotice().setContent(null);
                realmGroup.getNotice().setTitle(null);
                realmGroup.getNotice().setCreateAt(null);
                realmGroup.setHasNewNotification(false);
                return null;
            }
        });
    }

    public static boolean exists(Realm realm, String groupId) {
        return findById(realm, groupId) != null;
    }

    private static RealmResults<RealmGroup> findAllCommunityGroup(Realm realm, String communityId) {
        return realm.where(RealmGroup.class)
                .equalTo("communityId", communityId)
                .findAll();
    }

    /**
     * Returns the brief nickname when one is set, otherwise the full nickname, and null when the
     * user is not in the group's stored member list.
     */
    public static String findBriefNicknameByUserId(@NonNull RealmGroup realmGroup, @NonNull String userId) {
        RealmGroupMember member = findMemberByUserId(realmGroup, userId);
        if (null != member) {
            return null != member.getBriefNickname() ? member.getBriefNickname() : member.getNickname();
        }
        return null;
    }

    @Nullable
    public static RealmGroup findById(@NonNull Realm realm, @NonNull String groupId) {
        return realm.where(RealmGroup.class)
                .equalTo("id", groupId)
                .findFirst();
    }

    /**
     * The search is limited to this group's member list and uses the same group id + user id key
     * that createOrUpdateGroupMember writes.
     */
    public static RealmGroupMember findMemberByUserId(RealmGroup group, @NonNull String userId) {
        return group.getMembers()
                .where()
                .equalTo("primaryKey", group.getId() + userId)
                .findFirst();
    }

    public static String findNicknameByUserId(@NonNull RealmGroup realmGroup, @NonNull String userId) {
        RealmGroupMember member = findMemberByUserId(realmGroup, userId);
        return member != null ? member.getNickname() : null;
    }

    /**
     * Matches the literal role value "owner". createOrUpdate merges only profile_in_chatroom into
     * the list, so this returns null unless the owner's row was stored by some other path.
     */
    @Nullable
    public static RealmGroupMember findOwnerMember(RealmGroup group) {
        return group.getMembers()
                .where()
                .equalTo("role", "owner")
                .findFirst();
    }

    /**
     * Counts every stored group across all communities.
     */
    public static int getGroupCount(Realm realm) {
        return realm.where(RealmGroup.class)
                .findAll().size();
    }

    /**
     * @return List<String> memberId
     */
    public static ArrayList<String> getGroupMemberIds(RealmGroup realmGroup) {
        // Ids come out in list order. Because addOrUpdateToMembers never appends a key twice, each
        // user id appears at most once.
        ArrayList<String> memberIds = new ArrayList<>();
        for (RealmGroupMember realmGroupMember : realmGroup.getMembers()) {
            memberIds.add(realmGroupMember.getUserId());
        }
        return memberIds;
    }

    /**
     * Returns false when the group is not stored locally.
     */
    public static boolean isGroupOwnerOrAdmin(String groupId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroup realmGroup = findById(realm, groupId);
            if (null == realmGroup || !realmGroup.isOwnerOrAdmin()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Compares the server-reported members_count with the number of member rows held locally. For
     * example, a count of 30 with only the current profile stored (size 1) gives false; it returns
     * true only when the two are equal.
     */
    public static boolean isMemberCountEqualMemberSize(String groupId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroup realmGroup = findById(realm, groupId);
            if (null == realmGroup || null == realmGroup.getMembers() || realmGroup.getMemberCount() != realmGroup.getMembers().size()) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Gives the same answer as findMemberByUserId(...) != null, using the same key.
     */
    public static boolean memberExists(RealmGroup realmGroup, String userId) {
        return realmGroup.getMembers()
                .where()
                .equalTo("primaryKey", realmGroup.getId() + userId)
                .findAll().size() > 0;
    }

    public static void pluginAdd(String groupId, Plugin pluginObject) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The new RealmPlugin is unmanaged; adding it to the managed plugin list inside the
            // transaction copies it into Realm.
            realm.executeTransaction(r -> {
                RealmGroup group = findById(r, groupId);
                if (group != null) {
                    RealmPlugin plugin = new RealmPlugin(pluginObject);
                    group.getPlugins()
                            .add(plugin);
                }
            });
        }
    }

    public static void pluginDelete(String groupId, String pluginId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                RealmGroup group = findById(r, groupId);
                if (group != null) {
                    for (RealmPlugin plugin : group.getPlugins()) {
                        // Only the first plugin with a matching id is deleted. Breaking right away
                        // also stops the loop from iterating further over a list that was just
                        // changed by the delete.
                        if (plugin.getId().equals(pluginId)) {
                            plugin.deleteFromRealm();
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Mutates the passed Group in place. The conversation is always rebuilt from the group id and
     * min_speech_words, and the three null fields get defaults, so later steps can read them
     * without null checks.
     */
    private static void processGroupInfo(Group newGroup) {
        newGroup.conversation = new ConversationInfo(newGroup.id, newGroup.min_speech_words);
        if (newGroup.member_nickname_format == null) {
            newGroup.member_nickname_format = "";
        }
        if (newGroup.notification == null) {
            newGroup.notification = new Group.Notice();
        }
        if (newGroup.config == null) {
            newGroup.config = new Group.Config();
        }
    }

    /**
     * A missing notification date is set to now and written back into newGroup as well. The null
     * branch does not occur when a caller has first run processGroupInfo, as create and update
     * both do.
     */
    private static RealmGroupNotice processNotification(Group newGroup) {
        RealmGroupNotice realmGroupNotice = new RealmGroupNotice();
        realmGroupNotice.setGroupId(newGroup.id);
        if (newGroup.notification != null) {
            realmGroupNotice.setTitle(newGroup.notification.title);
            realmGroupNotice.setContent(newGroup.notification.content);
            if (newGroup.notification.created_at == null) {
                newGroup.notification.created_at = new Date();
            }
            realmGroupNotice.setCreateAt(newGroup.notification.created_at);
        }
        return realmGroupNotice;
    }

    /**
     * A null plugin list yields an empty list. Each plugin is copied into Realm on its own, so the
     * returned list holds managed objects.
     */
    private static RealmList<RealmPlugin> processPlugins(Realm realm, List<Plugin> plugins) {
        RealmList<RealmPlugin> managedList = new RealmList<>();
        if (plugins != null) {
            for (Plugin pluginObject : plugins) {
                RealmPlugin realmPlugin = realm.copyToRealm(new RealmPlugin(pluginObject));
                managedList.add(realmPlugin);
            }
        }
        return managedList;
    }

    /**
     * The group row is kept and marked as not joined, while its conversation is hidden and its
     * messages are deleted.
     */
    public static void quit(Realm realm, RealmGroup realmGroup) {
        RealmHelper.autoTransaction(realm, new RealmHelper.RealmAction<Void>() {
            @Override
            public Void action() {
                realmGroup.setHasJoined(false);
                ConversationHelper.INSTANCE.hideConversationAndDeleteMessages(realm, realmGroup.getConversation());
                return null;
            }
        });
    }

    /**
     * The group must exist locally, because its member list is dereferenced without a null check.
     * The key is groupId + userId, as in the other member paths.
     */
    public static void removeGroupMember(Realm realm, String groupId, String userId) {
        RealmGroup realmGroup = findById(realm, groupId);
        String primaryKey = groupId + userId;
        realm.executeTransaction(r -> {
            realmGroup.getMembers()
                    .where()
                    .equalTo("primaryKey", primaryKey)
                    .findAll().deleteAllFromRealm();
        });
    }

    public static void setProcessNewApplicant(Realm realm, RealmGroup realmGroup) {
        realm.executeTransaction(r -> {
            realmGroup.setHasNewApplicant(false);
        });
    }

    public static void setReadNotification(Realm realm, RealmGroup realmGroup) {
        realm.executeTransaction(r -> {
            realmGroup.setHasNewNotification(false);
        });
    }

    public static void setSelience(Realm realm, RealmGroup realmGroup, boolean isSilence) {
        realm.executeTransaction(r -> {
            realmGroup.setSilence(isSilence);
        });
    }

    /**
     * ownerId is read from the stored row before updateGroupPrimitiveFieldByGroupInfo overwrites
     * it. newGroup.owner_id must be non-null, since equals is called on it.
     */
    private static RealmGroup update(Realm realm, RealmGroup realmGroup, Group newGroup) {
        processGroupInfo(newGroup);

        String oldOwnerId = realmGroup.getOwnerId();
        String newOwnerId = newGroup.owner_id;
        // When ownership moves, for example from "a" to "b", row g1a is set to member and row g1b
        // to owner. Either change is skipped if that user's row is not in the list.
        if (!newOwnerId.equals(oldOwnerId)) {
            RealmGroupMember oldOwner = findMemberByUserId(realmGroup, oldOwnerId);
            if (null != oldOwner)
                oldOwner.setRoleMember();

            RealmGroupMember newOwner = findMemberByUserId(realmGroup, newOwnerId);
            if (null != newOwner)
                newOwner.setRoleOwner();
        }

        updateGroupPrimitiveFieldByGroupInfo(realmGroup, newGroup);
        ConversationHelper.INSTANCE.update(realm, realmGroup.getConversation(), newGroup.conversation);
        // Old plugin rows are deleted outright before the list is rebuilt from the payload, so
        // plugins missing from the payload disappear.
        realmGroup.getPlugins().deleteAllFromRealm();
        realmGroup.setPlugins(processPlugins(realm, newGroup.plugins));
        // A fresh notice is built from the payload, upserted, and then linked to the group.
        realmGroup.setNotice(realm.copyToRealmOrUpdate(processNotification(newGroup)));
        // The config is updated in place rather than replaced with a new object.
        realmGroup.getGroupConfig().update(newGroup.config);

        GroupMember profile_in_chatroom = newGroup.profile_in_chatroom;
        if (null != profile_in_chatroom) {
            realmGroup.setUserJoinTime(newGroup.profile_in_chatroom.created_at);
        }
        // As in create, only profile_in_chatroom is merged here; other stored members are kept as
        // they are.
        updateMembers(realm, realmGroup, newGroup);
        return realmGroup;
    }

    /**
     * Clearing and refilling happen in one transaction, so no reader sees an empty list in
     * between. Community member rows are not deleted, and the refill upserts them.
     */
    public static void updateAllGroupMember(String groupId, @NonNull List<GroupMember> groupMembers) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroup realmGroup = findById(realm, groupId);
            if (null == realmGroup) {
                return;
            }
            realm.executeTransaction(r -> {
                realmGroup.getMembers().deleteAllFromRealm();
                updateMembers(r, realmGroup, groupMembers);
            });
        }
    }

    public static void updateConversationNickname(Realm realm, @NonNull RealmGroupMember realmGroupMember, @NonNull String conversationNickname) {
        realm.executeTransaction(r -> {
            realmGroupMember.setConversationNickname(conversationNickname);
        });
    }

    /**
     * The existing notice object must be present. Its fields are overwritten, including with
     * nulls, and the unread flag is not changed.
     */
    public static void updateGroupNotification(Realm realm, RealmGroup realmGroup, Group.Notice notification) {
        realm.executeTransaction(r -> {
            realmGroup.getNotice().setTitle(notification.title);
            realmGroup.getNotice().setCreateAt(notification.created_at);
            realmGroup.getNotice().setContent(notification.content);
        });
    }

    /**
     * RealmGroup object 修改
     */
    private static void updateGroupPrimitiveFieldByGroupInfo(RealmGroup realmGroup, Group groupInfo) {
        // Every field is copied as-is, so a null or missing value in the payload overwrites the
        // stored one. tags_array is stored as a JSON string.
        realmGroup.setOwnerId(groupInfo.owner_id);
        realmGroup.setCommunityId(groupInfo.communityId);
        realmGroup.setRoomType(groupInfo.room_type);
        realmGroup.setName(groupInfo.name);
        realmGroup.setMembersName(groupInfo.members_name);
        realmGroup.setAvatar(groupInfo.avatar);
        realmGroup.setDesc(groupInfo.desc);
        realmGroup.setQrCode(groupInfo.qrcode);
        realmGroup.setMemberCount(groupInfo.members_count);
        realmGroup.setMemberCountLimit(groupInfo.members_count_limit);
        realmGroup.setMaxUsers(groupInfo.maxusers);
        realmGroup.setUpdatedAt(groupInfo.updated_at);
        realmGroup.setHasJoined(groupInfo.has_joined);
        realmGroup.setMemberNicknameFormat(groupInfo.member_nickname_format);
        realmGroup.setEntryFeeRequired(groupInfo.entry_fee_required);
        realmGroup.setTags(JsonUtils.stringListToJson(groupInfo.tags_array));
        realmGroup.setVisibility(groupInfo.visibility);
        realmGroup.setCertified(groupInfo.certified);
        realmGroup.setEntryFee(groupInfo.entry_fee);
        realmGroup.setEntryFeeDesc(groupInfo.entry_fee_desc);
        realmGroup.setEntryWayUrl(groupInfo.entry_way_url);
        realmGroup.setEntryAuditListUrl(groupInfo.entry_audit_list_url);
        realmGroup.setSilence(groupInfo.silence);
        realmGroup.setShareMode(groupInfo.share_mode);
        realmGroup.setCheckinTemplate(groupInfo.checkin_template);
    }

    /**
     * This overload merges only profile_in_chatroom; the list overload below merges each given
     * member.
     */
    private static void updateMembers(@NonNull Realm realm, @NonNull RealmGroup realmGroup,@NonNull Group newGroup) {
        addOrUpdateToMembers(realm, realmGroup, newGroup.profile_in_chatroom);
    }

    /**
     * relationships holds user ids. Each stored member gets the role when its user id appears in
     * that list, and the inner break stops at the first match. The group must exist locally.
     */
    public static void updateMembersRole(Realm realm, String groupId, ArrayList<String> relationships, String role) {
        RealmGroup realmGroup = findById(realm, groupId);
        realm.executeTransaction(r -> {
            for (RealmGroupMember realmGroupMember : realmGroup.getMembers()) {
                for (String userId : relationships) {
                    if (realmGroupMember.getUserId().equals(userId)) {
                        realmGroupMember.setRole(role);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Stamps the current time; an unknown group id returns without writing.
     */
    public static void updateMembersUpdateTime(String groupId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroup realmGroup = RealmGroupHelper.findById(realm, groupId);
            if (null == realmGroup) {
                return;
            }
            realm.executeTransaction(r -> {
                realmGroup.setMembersUpdateTime(new Date());
            });
        }
    }

    /**
     * Each entry goes through addOrUpdateToMembers, so null or invalid entries are skipped and
     * existing keys are refreshed rather than duplicated.
     */
    private static void updateMembers(Realm realm, RealmGroup realmGroup, @NonNull List<GroupMember> groupMembers) {
        for (GroupMember groupMember : groupMembers) {
            addOrUpdateToMembers(realm, realmGroup, groupMember);
        }
    }


}
