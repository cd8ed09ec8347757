/*
 * Loads one page of homework moments for the latest or hot tab, and ignores new requests while one
 * is still running. getData wraps the caller's callback so that the loading flag is cleared on
 * either outcome. Results are dropped once the fragment is no longer added. When the load comes
 * from a tab switch, the fragment's tab is updated after a successful load.
 */
package im.mixbox.magnet.ui.homework

import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.HomeworkApiHelper
import retrofit.client.Response

class AllHomeworkPresenter(val homeworkId: String, val fragment: AllHomeworkFragment) {

    private var isLoading = false

    /**
     * 获取作业区数据列表
     */
    fun getData(perPage: Int,
                page: Int,
                tabType: AllHomeworkHeadTabItemModel.TabType,
                callback: ApiV3Callback<List<Moment>>,
                isChangeTab: Boolean = false) {
        // A call made while another is loading returns at once and never calls its callback, so
        // the caller gets no reply.
        if (isLoading) {
            return
        }
        isLoading = true

        val wapperCallback = object : ApiV3Callback<List<Moment>>() {
            override fun onFailure(error: ApiError) {
                // The flag is cleared before the isAdded check, so a discarded result still lets
                // the next request run.
                isLoading = false
                if (!fragment.isAdded) {
                    return
                }
                callback.onFailure(error)
            }

            override fun onSuccess(data: List<Moment>, apiResponse: Response) {
                isLoading = false
                if (!fragment.isAdded) {
                    return
                }
                callback.onSuccess(data, apiResponse)
                // The tab changes only after the caller's callback has taken the new data, and
                // never on failure.
                if (isChangeTab) {
                    fragment.updateMomentTab(tabType)
                }
            }
        }
        when(tabType) {
            AllHomeworkHeadTabItemModel.TabType.LATEST -> {
                HomeworkApiHelper.getLatestMomentList(homeworkId, perPage, page, wapperCallback)
            }
            AllHomeworkHeadTabItemModel.TabType.HOT -> {
                HomeworkApiHelper.getHotMomentList(homeworkId, perPage, page, wapperCallback)
            }
        }
    }

    interface View {

        fun updateMomentTab(tab: AllHomeworkHeadTabItemModel.TabType)
    }
}
