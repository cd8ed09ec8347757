/*
 * Loads one page of a community's moments for the repository's tag and turns the response into a
 * flat Items list for the callback. On the first page, when the tag is non-empty, it also requests
 * the tag's recommended moments. It zips both results so that the recommendations and a title item
 * come before the moments. The network work is subscribed on the io scheduler and results reach
 * the callback on the main thread.
 */
package im.mixbox.magnet.ui.main.community.space

import android.text.TextUtils
import im.mixbox.magnet.data.net.MomentApiHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.moment.RecommendMomentContainerModel
import im.mixbox.magnet.util.ListUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Items

class TagAndRecommendMomentRepository(val tag: String?) {

    fun getMomentList(communityId: String?, isFirstPage: Boolean, perPage: Int, page: Int, callback: MomentPresenter.LoadDataCallback) {
        // A null community id returns silently, so neither onSuccess nor onFailure is ever called.
        if (communityId == null) {
            return
        }
        val observable = MomentApiHelper.getMomentByTag(communityId, tag, perPage, page, true)
                .map {
                    Items().apply {
                        if (ListUtils.isNotEmpty(it.moments)) {
                            addAll(it.moments)
                        }
                    }
                }
        // A null tag is passed as an empty string here, but this stream is only combined into the
        // result when the tag is non-empty.
        val recommendObservable = API.communityService.getTagRecommendMoment(tag ?: "", communityId)
                .map {
                    Items().apply {
                        if (ListUtils.isNotEmpty(it)) {
                            add(RecommendMomentContainerModel(it!!, true))
                        }
                    }
                }
                .onErrorReturn {
                    Items()
                }
        // Recommendations are only merged in on the first page of a tagged list
        (if (isFirstPage && !TextUtils.isEmpty(tag)) {
            Observable.zip(observable, recommendObservable, BiFunction<Items, Items, Items> { moments, recommends ->
                Items().apply {
                    // With zero recommendations the title item is skipped too, and the list is
                    // only the moments.
                    if (recommends.isNotEmpty()) {
                        addAll(recommends)
                        add(TagMomentTitleItemModel())
                    }
                    addAll(moments)
                }
            })
        } else {
            observable
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onSuccess(it)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        callback.onFailure(apiError.errorMessage)
                    }
                })
    }
}
