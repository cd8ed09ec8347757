/*
 * Decides whether to prompt a community member about children and reports the result through a
 * CheckShowCallback. Without the children plugin it answers onNotShow immediately, with no network
 * call. Otherwise it reads the child count from a response header on an IO thread. On the main
 * thread it compares that count with a stored per-community prompt counter.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.db.getChildPromptCount
import im.mixbox.magnet.data.db.hasChildrenPlugin
import im.mixbox.magnet.data.db.setChildPromptCount
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChildAlertPresenter(communityId: String, isShowNext: Boolean) : AlertDataBasePresenter(communityId, isShowNext) {

    override fun checkShow(checkShowCallback: CheckShowCallback) {
        if (!hasChildrenPlugin(communityId)) {
            checkShowCallback.onNotShow()
            return
        }
        // A missing x-total header becomes 0, which is treated the same as having no children.
        API.communityService.getMyChildrenListCount(communityId)
                .map {it -> it.headers()["x-total"]?.toInt()?:0 }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ childCount ->
                    val promptCount = getChildPromptCount(communityId)
                    // A prompt appears only while there are no children and fewer than three
                    // prompts have been counted. With counts 0 and 2 it prompts and stores 3, so
                    // the next check gets onNotShow.
                    if(childCount < 1 && promptCount < 3) {
                        checkShowCallback.onShow(AlertType.TYPE_CHILD, ChildrenAlertData(communityId, childCount))
                        setChildPromptCount(communityId, promptCount + 1)
                    } else {
                        checkShowCallback.onNotShow()
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        checkShowCallback.onFailure()
                    }
                })
    }
}
