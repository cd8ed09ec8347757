/*
 * Hosts a list of camps or book clubs for one community. start puts the community id and a
 * PageType into the intent extras. initViews reads them back under the same keys, picks the title
 * for that type, and places a CampsFragment built from the same two values in the content
 * container.
 */
package im.mixbox.magnet.ui.community.camps

import android.content.Context
import android.content.Intent
import android.os.Bundle

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.community.camps.CampsFragment.PageType

import kotlinx.android.synthetic.main.activity_community_camp.*

class CommunityCampsActivity : BaseActivity() {
    companion object {
        /**
         * communityId may be null and is passed on to the fragment unchanged.
         */
        fun start(context: Context, communityId: String?, type: PageType) {
            val intent = Intent(context, CommunityCampsActivity::class.java).apply {
                putExtra("im.mixbox.magnet.community_id", communityId)
                putExtra("im.mixbox.magnet.type", type)
            }
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_community_camp)
        val communityId = intent.getStringExtra("im.mixbox.magnet.community_id")
        // The non-null cast needs the type extra, so the screen must be opened through start.
        val type = intent.getSerializableExtra("im.mixbox.magnet.type") as PageType

        // Example: MY_BOOK_CLUB gives the my_book_club string as the title.
        val title = when (type) {
            PageType.CAMPS -> ResourceHelper.getString(R.string.camp_list_title)
            PageType.BOOK_CLUB -> ResourceHelper.getString(R.string.book_club_list_title)
            PageType.MY_CAMPS -> ResourceHelper.getString(R.string.my_camp)
            PageType.MY_BOOK_CLUB -> ResourceHelper.getString(R.string.my_book_club)
        }
        appbar.setTitle(title)
        // commitAllowingStateLoss commits the transaction even if the activity state has already
        // been saved.
        this.supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, CampsFragment.newInstance(communityId, type))
                .commitAllowingStateLoss()

    }
}
