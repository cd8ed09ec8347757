/*
 * Pairs a screen with its presenter: the presenter reaches the host activity and root view through
 * View, and receives the filled-in CommunityInfo through finish.
 */
package im.mixbox.magnet.ui.app

import im.mixbox.magnet.data.db.model.RealmCommunity
import im.mixbox.magnet.data.model.CommunityInfo
import im.mixbox.magnet.ui.BaseActivity

class CommunityInfoContract {
    interface View {

        fun getActivity(): BaseActivity


        fun getRootView(): android.view.View

        /**
         * CreateCommunityPresenter passes null here for a blank form.
         */
        fun setupView(community: RealmCommunity?)
    }

    interface Presenter {

        /**
         * 处理结束事件
         *
         * @param communityInfo 社区信息
         */
        fun finish(communityInfo: CommunityInfo)
    }
}
