/*
 * Opens a community from its id: start packs the id into a bundle and asks AppMainActivity to run
 * the Community processor, whose process later picks the screen.
 */
package im.mixbox.magnet.ui.app.processor

import android.content.Context
import android.os.Bundle
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.ui.app.AppMainActivity
import im.mixbox.magnet.ui.community.CommunityActivity
import im.mixbox.magnet.ui.community.VisitorCommunityActivity

class CommunityStarter : Processor(type) {

    companion object {
        private val type = Type.Community
        fun start(context: Context, communityId: String) {
            val bundle = Bundle()
            // The key must match the one process reads, and the companion type is also passed to
            // the Processor constructor, so the activity can route this bundle back here.
            bundle.putString("im.mixbox.magnet.community_id", communityId)
            AppMainActivity.startAndProcess(context, type, bundle)
        }

    }


    override fun process(context: AppMainActivity, args: Bundle) {
        // A bundle without the id throws here instead of opening any screen.
        val communityId = args.getString("im.mixbox.magnet.community_id")!!
        // As the community route does: a locally stored (joined) community opens its member
        // screen, any other its visitor page.
        if (RealmCommunityHelper.exists(communityId)) {
            CommunityActivity.start(context, communityId)
        } else {
            VisitorCommunityActivity.start(context, communityId)
        }
    }
}
