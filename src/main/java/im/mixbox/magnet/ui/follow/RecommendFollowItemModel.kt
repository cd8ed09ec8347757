/*
 * Pairs a user with a check state that RecommendFollowViewBinder reads and writes as the row's box
 * toggles.
 */
package im.mixbox.magnet.ui.follow

import android.widget.CompoundButton
import im.mixbox.magnet.data.model.login.User

/**
 * A recommended user on CommunityRecommendFollowActivity; isChecked marks the user for the batch
 * follow, and the listener hears each change of the check box.
 */
class RecommendFollowItemModel(
    val user: User,
    val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
) {
    /**
     * Starts unchecked, and the binder updates it before calling the listener, so the listener
     * reads the new value.
     */
    var isChecked = false

    val userId: String
        get() = user.id
}
