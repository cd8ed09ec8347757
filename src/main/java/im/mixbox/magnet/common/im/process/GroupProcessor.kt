/*
 * Applies incoming group chat messages to the locally stored group data. process ignores
 * conversations that are not groups. It sends group notifications to processGroupNotification,
 * which picks a helper by payload class; each helper changes roles, membership, settings or the
 * notice of the stored group. Other messages only set up the group and update its conversation.
 * The helpers record what they changed as action events in the shared ProcessResult, and
 * membership changes also set the group's joined flag when the current user is a target.
 */
package im.mixbox.magnet.common.im.process

import im.mixbox.magnet.common.im.ChatDataManager
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.RealmGroupHelper
import im.mixbox.magnet.data.db.model.RealmCommunityMember
import im.mixbox.magnet.data.db.model.RealmGroup
import im.mixbox.magnet.data.db.model.RealmGroupMember
import im.mixbox.magnet.data.event.group.GroupMemberUpdateEvent
import im.mixbox.magnet.data.event.group.GroupNotificationUpdateEvent
import im.mixbox.magnet.data.event.group.GroupQuitEvent
import im.mixbox.magnet.data.event.group.GroupUpdateEvent
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.im.message.MessageUserInfo
import im.mixbox.magnet.im.message.groupntf.GroupAddAdminData
import im.mixbox.magnet.im.message.groupntf.GroupChangeNickNameData
import im.mixbox.magnet.im.message.groupntf.GroupChangeOwnerData
import im.mixbox.magnet.im.message.groupntf.GroupEntryAuditData
import im.mixbox.magnet.im.message.groupntf.GroupInviteData
import im.mixbox.magnet.im.message.groupntf.GroupJoinData
import im.mixbox.magnet.im.message.groupntf.GroupKickData
import im.mixbox.magnet.im.message.groupntf.GroupNotification
import im.mixbox.magnet.im.message.groupntf.GroupQuitData
import im.mixbox.magnet.im.message.groupntf.GroupRemoveAdminData
import im.mixbox.magnet.im.message.groupntf.GroupShareModeData
import im.mixbox.magnet.im.message.groupntf.GroupUpdateData
import io.realm.Realm
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import timber.log.Timber

class GroupProcessor : MessageProcessor {

    /**
     * Looks up the user's stored community member in the group's own realm and reuses it. If none
     * is stored, it builds one from the message info. The nickname is then shaped by the group's
     * member nickname format.
     */
    private fun createGroupMemberByUserInfo(group: RealmGroup, userInfo: MessageUserInfo): RealmGroupMember {
        val communityMember = RealmCommunityHelper.findMemberByUserId(group.realm,
                group.communityId, userInfo.userId) ?: RealmCommunityMember(group.communityId, userInfo)
        return RealmGroupMember.createByCommunityMember(group.id, communityMember).apply {
            setupNickname(group.memberNicknameFormat, userInfo.nickname)
        }
    }

    private fun getTargetUserIds(targetUsers: List<MessageUserInfo>): List<String> {
        return targetUsers.map { it.userId }
    }

    /**
     * Targets with no stored member are skipped, but the event still lists every target id.
     */
    private fun processGroupAddAdmin(group: RealmGroup, targetUsers: List<MessageUserInfo>, result: ProcessResult) {
        targetUsers.forEach {
            RealmGroupHelper.findMemberByUserId(group, it.userId)?.setRoleAdmin()
        }
        result.addActionEvent(GroupMemberUpdateEvent(
                GroupMemberUpdateEvent.Type.ADD_ADMIN,
                group.id,
                getTargetUserIds(targetUsers)
        ))
    }

    /**
     * A target that is already stored is not added again, so a repeated join or invite notice adds
     * no duplicate. The joined flag is still set when the current user is a target.
     */
    private fun processGroupAddMembers(group: RealmGroup, targetUsers: List<MessageUserInfo>, result: ProcessResult) {
        targetUsers.forEach {
            if (!RealmGroupHelper.memberExists(group, it.userId)) {
                val member = createGroupMemberByUserInfo(group, it)
                group.members.add(member)
            }
            if (it.userId == UserHelper.getUserId()) {
                group.setHasJoined(true)
            }
        }
        result.addActionEvent(GroupMemberUpdateEvent(
                GroupMemberUpdateEvent.Type.JOIN,
                group.id,
                targetUsers.map { it.userId }
        ))
    }

    /**
     * Only the first target becomes owner; with an empty list nothing changes. The current owner
     * is demoted first, so they do not keep the owner role. A new owner who is not yet stored is
     * created and given the owner role.
     */
    private fun processGroupChangeOwner(group: RealmGroup, targetUsers: List<MessageUserInfo>, result: ProcessResult) {
        val newUser = targetUsers.firstOrNull() ?: return
        RealmGroupHelper.findOwnerMember(group)?.setRoleMember()
        val groupMember = RealmGroupHelper.findMemberByUserId(group, newUser.userId)
        if (groupMember != null) {
            groupMember.setRoleOwner()
        } else {
            group.members.add(createGroupMemberByUserInfo(group, newUser).apply {
                setRoleOwner()
            })
        }
        // ownerId must change together with the member roles above.
        group.ownerId = newUser.userId
        result.addActionEvent(GroupMemberUpdateEvent(
                GroupMemberUpdateEvent.Type.CHANGE_OWNER,
                group.id,
                newUser.userId
        ))
    }

    /**
     * A payload class with no branch here leaves the group unchanged and adds no event.
     */
    private fun processGroupNotification(group: RealmGroup,
                                         message: Message,
                                         content: GroupNotification,
                                         result: ProcessResult) {
        when (val data = content.data) {
            is GroupChangeOwnerData -> processGroupChangeOwner(group, data.targetUsers, result)
            is GroupUpdateData -> {
                // An update is applied only when its timestamp is not older than the stored one,
                // so a late notice cannot roll back newer data. For example, with 120 stored, a
                // notice at 100 is dropped, while one at 120 or 130 is applied.
                val updatedAt = data.updatedAt
                if (updatedAt == null) {
                    Timber.w("group update notification [updatedAt] not exist!, message discard")
                    return
                }
                if (updatedAt < group.updatedAt) {
                    Timber.i("group update notification updatedAt < group updatedAt, message discard")
                    return
                }
                // The stored time moves forward even when every optional field below is null.
                group.updatedAt = updatedAt

                // A null field leaves the stored value alone. Only a name change raises an update
                // event.
                if (data.name != null) {
                    group.name = data.name
                    result.addActionEvent(GroupUpdateEvent(GroupUpdateEvent.Type.NAME, group.id))
                }

                if (data.format != null) {
                    group.memberNicknameFormat = data.format
                }

                val notification = data.notification
                // A notification with a title replaces the notice and marks it as new. One without
                // a title clears every notice field and the new flag, which counts as a deletion.
                // A missing notification leaves the notice untouched.
                if (notification != null) {
                    if (notification.title != null) {
                        group.notice.title = notification.title
                        group.notice.content = notification.content
                        group.notice.createAt = notification.updateAt
                        group.isHasNewNotification = true
                        result.addActionEvent(GroupNotificationUpdateEvent(
                                GroupNotificationUpdateEvent.Type.UPDATE, group.id))
                    } else {
                        group.notice.title = null
                        group.notice.content = null
                        group.notice.createAt = null
                        group.isHasNewNotification = false
                        result.addActionEvent(GroupNotificationUpdateEvent(
                                GroupNotificationUpdateEvent.Type.DELETE, group.id))
                    }
                }

                if (data.silence != null) {
                    group.isSilence = data.silence == true
                }
            }
            is GroupAddAdminData -> processGroupAddAdmin(group, data.targetUsers, result)

            is GroupRemoveAdminData -> processRemoveAddAdmin(group, data.targetUsers, result)

            is GroupJoinData -> processGroupAddMembers(group, data.targetUsers, result)

            is GroupInviteData -> processGroupAddMembers(group, data.targetUsers, result)

            is GroupKickData -> processGroupRemoveMembers(group, data.targetUsers, result)

            is GroupQuitData -> processGroupRemoveMembers(group, data.targetUsers, result)

            is GroupEntryAuditData -> {
                // 有新的入群申请
                group.isHasNewApplicant = true
            }
            is GroupShareModeData -> {
                group.isShareMode = data.share_mode
            }
            is GroupChangeNickNameData -> {
                // The new nickname belongs to the operator, not to a target list. Without an
                // operator id or a stored member for it, nothing changes, and no event is added in
                // either case.
                val uid = content.operator?.id
                if (uid != null) {
                    val groupMember = RealmGroupHelper.findMemberByUserId(group, uid)
                    groupMember?.setupNickname(group.memberNicknameFormat, data.nickname)
                }

            }
        }
    }

    /**
     * Deletes each stored target member from the realm and skips unknown users. For kick and quit
     * notices alike, a current user among the targets clears the joined flag and adds a quit event
     * before the leave event.
     */
    private fun processGroupRemoveMembers(group: RealmGroup, targetUsers: List<MessageUserInfo>, result: ProcessResult) {
        targetUsers.forEach {
            RealmGroupHelper.findMemberByUserId(group, it.userId)?.deleteFromRealm()
            if (it.userId == UserHelper.getUserId()) {
                group.setHasJoined(false)
            }
        }
        val targetUserIds = getTargetUserIds(targetUsers)
        if (targetUserIds.contains(UserHelper.getUserId())) {
            result.addActionEvent(GroupQuitEvent(group.id))
        }
        result.addActionEvent(GroupMemberUpdateEvent(
                GroupMemberUpdateEvent.Type.LEAVE,
                group.id,
                targetUserIds
        ))
    }

    /**
     * Sets each stored target back to plain member; missing users are skipped but still named in
     * the event.
     */
    private fun processRemoveAddAdmin(group: RealmGroup, targetUsers: List<MessageUserInfo>, result: ProcessResult) {
        targetUsers.forEach {
            RealmGroupHelper.findMemberByUserId(group, it.userId)?.setRoleMember()
        }

        result.addActionEvent(GroupMemberUpdateEvent(
                GroupMemberUpdateEvent.Type.REMOVE_ADMIN,
                group.id,
                getTargetUserIds(targetUsers)
        ))
    }

    override fun process(realm: Realm, message: Message, result: ProcessResult) {
        if (message.conversationType != Conversation.ConversationType.GROUP) {
            return
        }
        val content = message.content
        if (content is GroupNotification) {
            // A notification for a group that is not stored locally is dropped; it does not create
            // the group.
            val group = RealmGroupHelper.findById(realm, message.targetId)
            if (group != null) {
                processGroupNotification(group, message, content, result)
            }
        } else {
            // Any other content makes sure the group exists locally and then updates its
            // conversation with this message. If setupGroup returns null, the update is skipped.
            val group = ChatDataManager.setupGroup(realm, message.targetId)
            if (group != null) {
                ChatDataManager.updateConversation(group.conversation, message)
            }
        }

    }
}
