/*
 * One extension on an RxJava 2 Single for callers that want plain success and error lambdas.
 */
package im.mixbox.magnet.data.net

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on the io scheduler and delivers the result or error on the main thread; the
 * subscription joins compositeDisposable, so disposing that (e.g. when the screen goes) drops the
 * callbacks.
 */
fun <T> Single<T>.handleData2(compositeDisposable: CompositeDisposable,
                              onSuccess: (T) -> Unit,
                              onError: (Throwable) -> Unit) {
    // If the container was already disposed, CompositeDisposable disposes the new subscription at
    // once and neither callback runs; because an error handler is always given, errors reach
    // onError and are not raised as unhandled.
    compositeDisposable.add(
            subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onSuccess(it) }, { onError(it) })
    )
}
