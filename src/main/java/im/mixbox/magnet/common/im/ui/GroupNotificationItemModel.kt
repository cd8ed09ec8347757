/*
 * Builds the text shown for one group notification message, once, at construction time, by
 * matching on the concrete type of the notification's data. People are rendered through the show()
 * extensions in NotificationMessageUtil, which put "你" in place of the current user. The result is
 * a plain string in most cases. When a share mode ends, owners and admins instead get a styled
 * builder with a clickable span that calls the optional OnCreateTopicClick. Unrecognised data
 * shows as pretty-printed JSON only in staging debug builds.
 */
package im.mixbox.magnet.common.im.ui

import im.mixbox.magnet.app.BuildVariant
import im.mixbox.magnet.common.MagnetClickableSpan
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.data.process.GsonManager
import im.mixbox.magnet.im.message.groupntf.GroupChangeOwnerData
import im.mixbox.magnet.im.message.groupntf.GroupInviteData
import im.mixbox.magnet.im.message.groupntf.GroupJoinData
import im.mixbox.magnet.im.message.groupntf.GroupKickData
import im.mixbox.magnet.im.message.groupntf.GroupNotification
import im.mixbox.magnet.im.message.groupntf.GroupShareModeData
import im.mixbox.magnet.im.message.groupntf.GroupUnknownData
import im.mixbox.magnet.im.message.groupntf.GroupUpdateData
import com.binaryfork.spanny.Spanny

class GroupNotificationItemModel(
        val notification: GroupNotification,
        val isOwnerOrAdmin: Boolean,
        val onCreateTopicClick: OnCreateTopicClick? = null
) {
    /**
     * Every branch of the init block assigns this, so it is always set once construction finishes.
     * It is a CharSequence so that it can hold the styled builder used for share-mode notices.
     */
    lateinit var content: CharSequence
        private set

    init {
        val data = notification.data
        when (data) {
            is GroupUpdateData -> {
                // Only the first non-null field is reported, checked in the order name, silence,
                // notification. For example, an update that carries both a new name and a silence
                // flag shows only the rename.
                content = when {
                    data.name != null -> {
                        notification.operator.show() + "将群名称更改为“${data.name}”"
                    }
                    data.silence != null -> {
                        // silence has already been checked for null, so this picks between the two
                        // texts. false selects "关闭".
                        notification.operator.show() + (if (data.silence == true) "开启" else "关闭") + "了群禁言"
                    }
                    data.notification != null -> {
                        notification.operator.show() + "更新了群公告"
                    }
                    else -> ""
                }
            }
            is GroupChangeOwnerData -> {
                content = "群主更换为" + data.targetUsers.show()
            }
            is GroupJoinData -> {
                content = data.targetUsers.show() + "加入了聊天室"
            }
            is GroupInviteData -> {
                content = notification.operator.show() + "邀请" + data.targetUsers.show() + "加入了聊天室"
            }
            is GroupKickData -> {
                // 不显示被移除的人
                content = ""

                // The text stays empty unless the current user is one of the removed users.
                // Matching any entry sets the same fixed message, so duplicates change nothing.
                for(info in data.targetUsers){
                    val user = UserHelper.getUserId()
                    if (user == info.userId)
                        content = "你已被移出群组"
                }
            }
            is GroupShareModeData -> {
                val builder = Spanny()
                // content points at the same builder object, so the appends below are what it ends
                // up showing.
                content = builder
                if (data.share_mode) {
                    // 开启群分享模式
                    builder.append(notification.operator.show() + "开启了群分享模式，仅群主和群管理人员可以发言")
                } else {
                    // Only owners and admins get the create-topic link. If no callback was
                    // supplied, tapping the link does nothing.
                    if (isOwnerOrAdmin) {
                        builder.append("点此")
                                .append(" 创建话题", MagnetClickableSpan { onCreateTopicClick?.onClick() })
                                .append("，保存本次分享的聊天记录")
                    } else {
                        builder.append(notification.operator.show() + "结束了分享模式，大家可以自由发言了")
                    }
                }
            }
            is GroupUnknownData -> {
                // Raw payloads are exposed only in staging debug builds. Every other build shows
                // an empty line.
                content = if (BuildVariant.isStagingDebug()) {
                    GsonManager.toPrettyFormat(data.raw)
                } else {
                    ""
                }
            }
            else -> {
                content = ""
            }
        }
    }
}
