/*
 * Wraps one GroupChat together with the click choice and the community flag that GroupViewBinder
 * reads. groupId, name and isFull read through to the chat on each access. With a limit of 50 and
 * 50 members isFull is true. With a limit of 0 it is never true, whatever the member count.
 */
package im.mixbox.magnet.ui.community.search

import im.mixbox.magnet.data.model.GroupChat

/**
 * One group in a group list. Without an onClick a tap opens the group's detail; showCommunity
 * adds the group's community icon, for lists that span communities.
 */
class GroupViewModel @JvmOverloads constructor(
        val groupChat: GroupChat,
        val onClick: ((GroupChat) -> Unit)? = null,
        val showCommunity: Boolean = false
) {
    val groupId: String
        get() = groupChat.id

    val name: String
        get() = groupChat.displayName

    /**
     * True when the group has a member limit and has reached it.
     */
    val isFull: Boolean
        get() = groupChat.members_count_limit > 0 && groupChat.members_count >= groupChat.members_count_limit
}
