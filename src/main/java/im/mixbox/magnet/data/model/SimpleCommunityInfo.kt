/*
 * Holds a reduced set of community fields; create copies them from a Block.Community, leaving
 * min_fans_for_reward unset.
 */
package im.mixbox.magnet.data.model

import java.util.Date

class SimpleCommunityInfo(
        var id: String,
        var name: String,
        var info: String,
        var icon: String,
        var users_counter:Int,
        var created_at: Date,
        val simple_desc: String?=null,
        val show_url:String?=null,
        val min_fans_for_reward:Int?=null
) {

    companion object {
        fun create(community: Block.Community):
                SimpleCommunityInfo {
            // min_fans_for_reward is not passed here, so instances built by create always have it
            // null.
            return SimpleCommunityInfo(community.id,community.name,community.info,community.icon,community.users_counter,community.created_at,community.simple_desc,community.show_url)
        }
    }

}
