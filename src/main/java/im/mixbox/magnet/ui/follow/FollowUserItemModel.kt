/*
 * Wraps a User for one follow-list row and turns its follow_state string into the row's label,
 * icon, background and text color. Each getter parses follow_state again through
 * FollowState.fromValue, so no derived state is cached. The model holds the same User object
 * rather than a copy, so setFollowState changes that User and later getter calls reflect it.
 */
package im.mixbox.magnet.ui.follow

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.FollowState
import im.mixbox.magnet.data.model.login.User
import im.mixbox.magnet.data.pref.UserHelper

class FollowUserItemModel(
    val user: User,
    val communityId: String
) {
    val userId: String
        get() = user.id

    val userName: String
        get() = user.nickname

    val selfIntro: String
        get() = user.self_intro

    /**
     * Only UNFOLLOW gets a left icon; FOLLOWING and MUTUAL_FOLLOW return 0.
     */
    @DrawableRes
    fun getDrawableLeft(): Int {
        return FollowState.fromValue(user.follow_state).let { followState ->
            when (followState) {
                FollowState.UNFOLLOW -> {
                    R.drawable.icon_follow
                }
                else -> {
                    0
                }
            }
        }
    }

    /**
     * This when has no else branch, so a new FollowState value needs its own branch here.
     */
    fun getFollowState(): String {
        return FollowState.fromValue(user.follow_state).let {
            when (it) {
                FollowState.UNFOLLOW -> {
                    ResourceHelper.getString(R.string.follow)
                }
                FollowState.FOLLOWING -> {
                    ResourceHelper.getString(R.string.following)
                }
                FollowState.MUTUAL_FOLLOW -> {
                    ResourceHelper.getString(R.string.mutual_follow)
                }
            }
        }
    }

    /**
     * UNFOLLOW uses the primary background, and both followed states share the white one.
     */
    @DrawableRes
    fun getFollowStateBackground(): Int {
        return FollowState.fromValue(user.follow_state).let {
            when (it) {
                FollowState.UNFOLLOW -> {
                    R.drawable.bg_primary_radius_4
                }
                else -> {
                    R.drawable.bg_white_two_corner_4
                }
            }
        }
    }

    /**
     * Goes with the background: white text on primary for UNFOLLOW, azure text on white otherwise.
     */
    @ColorInt
    fun getFollowStateTextColor(): Int {
        return FollowState.fromValue(user.follow_state).let {
            when (it) {
                FollowState.UNFOLLOW -> {
                    ResourceHelper.getColor(R.color.white)
                }
                else -> {
                    ResourceHelper.getColor(R.color.azure)
                }
            }
        }
    }

    /**
     * Compares ids so the signed-in user's own row hides the follow control.
     */
    fun isShowFollowLayout(): Boolean {
        return UserHelper.getUserId() != user.id
    }

    /**
     * Stores the raw string unchecked; the getters parse it on their next call.
     */
    fun setFollowState(newFollowState: String) {
        this.user.follow_state = newFollowState
    }
}
