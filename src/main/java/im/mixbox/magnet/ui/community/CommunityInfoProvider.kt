package im.mixbox.magnet.ui.community

import androidx.annotation.DrawableRes

/**
 * Supplies community info, a message icon drawable resource and whether an unread hint shows.
 */
interface CommunityInfoProvider {

    fun getCommunityInfo(): CommunityInfo?

    @DrawableRes
    fun getMessageIcon(): Int

    fun isShowUnreadHint(): Boolean

}
