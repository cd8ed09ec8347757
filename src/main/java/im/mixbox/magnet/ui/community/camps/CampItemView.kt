/*
 * Renders one camp or book-club card from a CampItemModel. Either constructor inflates the card
 * layout into this view, and setData then copies text, visibility flags, backgrounds and the state
 * icon into the child views and installs a click listener. A click either shows a toast, chosen by
 * page type, when the model says joining is not allowed, or opens the model's url through
 * LinkHelper.
 */
package im.mixbox.magnet.ui.community.camps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.image.Qiniu
import im.mixbox.magnet.ui.community.camps.CampsFragment.PageType
import im.mixbox.magnet.util.ToastUtils

import kotlinx.android.synthetic.main.item_camp.view.*

class CampItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // The layout is attached to this view, so the child views used in setData exist only after
        // this runs.
        LayoutInflater.from(context).inflate(R.layout.item_camp, this)
    }

    fun setData(campItemModel: CampItemModel) {
        name.text = campItemModel.name
        desc.text = campItemModel.desc
        // The cover address goes through Qiniu.centerCropWH with 330 by 390 before it is shown
        // with rounded corners.
        ImageLoaderHelper.displayRoundRadius4(cover, Qiniu.centerCropWH(campItemModel.cover, 330, 390))
        dayAndJoinedCount.text = campItemModel.dayAndJoinedCount
        state.isVisible = campItemModel.isShowState
        state.text = campItemModel.statePrompt
        state.setBackgroundResource(campItemModel.stateBackground)
        // The icon sits on the left of the text, and a value of 0 shows no icon.
        state.setCompoundDrawablesWithIntrinsicBounds(campItemModel.stateIcon, 0, 0, 0)

        endTime.isVisible = campItemModel.isShowEndTime
        endTime.text = campItemModel.endTime

        startTime.isVisible = campItemModel.isShowStartTime
        startTime.text = campItemModel.startTime

        actionPrompt.isVisible = campItemModel.isShowAction
        actionPrompt.text = campItemModel.actionText
        actionPrompt.setBackgroundResource(campItemModel.actionBackground)

        // Each setData call replaces the listener, so a reused card acts on the model it was last
        // given.
        setOnClickListener {
            if (campItemModel.isShowNotAllowPrompt) {
                // All four page types are covered: the two camp types share one message and the
                // two book-club types share the other.
                val msg = when(campItemModel.pageType) {
                    PageType.CAMPS, PageType.MY_CAMPS ->
                        R.string.not_allow_join_camp_prompt
                    PageType.BOOK_CLUB, PageType.MY_BOOK_CLUB ->
                        R.string.not_allow_join_book_club_prompt
                }
                ToastUtils.shortT(msg)
            } else {
                LinkHelper.startLink(context, campItemModel.url)
            }
        }
    }
}
