/*
 * Reads the community id and the list's filters from the launching activity's intent once, when
 * the presenter is built. It then derives the screen title and fetches pages of groups through the
 * group service. Results are delivered asynchronously to the caller's callback.
 */
package im.mixbox.magnet.ui.group.list

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.ui.BaseActivity

/**
 * The community's groups as the list screen was asked for them: recommended, certified, with a
 * tag, or all, in the order `sort` names.
 */
class GroupListPresenter(activity: BaseActivity) {
    /**
     * The !! makes construction throw if the intent has no community id.
     */
    private val communityId: String = activity.intent.getStringExtra("im.mixbox.magnet.community_id")!!
    private val recommended = activity.intent.getBooleanExtra("im.mixbox.magnet.recommended", false)
    private val certified = activity.intent.getBooleanExtra("im.mixbox.magnet.certified", false)
    private val tag: String? = activity.intent.getStringExtra("im.mixbox.magnet.tag")
    private val sort: String? = activity.intent.getStringExtra("im.mixbox.magnet.sort")

    /**
     * A tag takes priority over recommended. For example, tag "design" gives the title "# design"
     * even when recommended is also set.
     */
    fun getTitle(): String = when {
        tag != null -> "# $tag"
        recommended -> ResourceHelper.getString(R.string.recommend_group)
        else -> ResourceHelper.getString(R.string.group)
    }

    fun getGroupList(page: Int, perPage: Int, callback: APICallback<List<GroupChat>>) {
        // Recommended wins when both flags are set. With neither flag set the filter is null.
        val filter = when {
            recommended -> "recommended"
            certified -> "certified"
            else -> null
        }
        // The second argument is always null. perPage and page are passed in the reverse of this
        // method's parameter order.
        API.groupService.getGroup(communityId, null, filter, tag, sort, perPage, page).enqueue(callback)
    }
}
