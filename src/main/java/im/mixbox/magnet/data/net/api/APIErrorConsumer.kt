/*
 * Subclasses implement only accept(APIError). The Throwable overload is final, so every error
 * passes through the conversion, the logging and the token check first; an error that is already
 * an APIError is used as it is.
 */
package im.mixbox.magnet.data.net.api

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error handler for Rx requests: turns the throwable into an APIError, logs the user out on a
 * token error (as APICallback does), then hands the error to accept(APIError).
 */
abstract class APIErrorConsumer : Consumer<Throwable> {

    final override fun accept(throwable: Throwable) {
        val error = throwable as? APIError ?: APIError.handleError(throwable)
        Timber.d(error, "API request failure")
        error.checkToken()
        accept(error)
    }

    abstract fun accept(apiError: APIError)
}
