/*
 * Play events go into a PublishSubject, and one long-lived subscription started by init() turns
 * each of them into a visit-log request. A PublishSubject keeps nothing for later subscribers, so
 * plays reported before init() runs are lost.
 */
package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.net.api.API
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Counts plays of media for the server's page view / unique visitor statistics
 * (v4/stats/visit_logs). Reports are queued and sent one after another off the main thread; a
 * failed report is only logged.
 */
object PVUVHelper {

    private const val ACTION_PLAY = "play"

    private val visits = PublishSubject.create<Pair<String, String>>()
    private var sender: Disposable? = null

    fun init() {
        // Makes init() idempotent: a second call keeps the existing sender instead of adding
        // another that would post every visit twice.
        if (sender != null) return
        sender = visits
                .observeOn(Schedulers.io())
                .concatMap { visit: Pair<String, String> ->
                    API.userService.updateVisitLogs(visit.first, visit.second)
                            .doOnError { Timber.w(it, "visit log failed: %s", visit.first) }
                            .onErrorResumeNext(Observable.empty<EmptyData>())
                }
                .subscribe({}, { Timber.e(it, "visit log sender stopped") })
    }

    /**
     * One more play of the media with this resource uri; nothing for an empty uri.
     */
    fun updatePlayTimes(resourceUri: String?) {
        if (resourceUri.isNullOrEmpty()) return
        visits.onNext(resourceUri to ACTION_PLAY)
    }
}
