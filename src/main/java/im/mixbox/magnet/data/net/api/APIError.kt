/*
 * Turns any Retrofit or network failure into one APIError holding its kind, HTTP status, raw
 * response and the server's error code. handleError picks the kind from the throwable's type. For
 * HTTP errors it parses the error body with the shared Retrofit converter, so RetrofitManager.init
 * must already have run. errorMessage gives user-facing text per kind, and checkToken logs the
 * user out on auth failures.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.R
import im.mixbox.magnet.common.CommonPrompt
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.net.ApiErrorResponse
import im.mixbox.magnet.data.net.RetrofitManager
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.MagnetApplicationContext
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class APIError private constructor(
        cause: Throwable?,
        message: String,
        val kind: Kind,
        val statusCode: Int,
        val response: Response<*>? = null,
        val errorCode: Int
) : RuntimeException(message, cause) {

    val errorMessage: String
        get() = when (kind) {
            // Any 5xx status shows the generic server hint instead of the server's text; for
            // example, a 503 hides whatever message the body carried.
            Kind.HTTP -> if (statusCode >= 500) CommonPrompt.SERVER_ERROR_HINT else message.toString()
            Kind.NETWORK -> ResourceHelper.getString(R.string.network_error)
            else -> message.toString()
        }


    fun checkToken() {
        // Either the server error code 10006 or HTTP 401 forces a logout with the token hint.
        if (this.errorCode == 10006 || statusCode == APIError.AUTHORIZATION_ERROR) {
            UserHelper.logout(MagnetApplicationContext.context, ResourceHelper.getString(R.string.api_token_error_hint))
        }
    }

    fun isAccessError(): Boolean {
        return statusCode == APIError.ACCESS_ERROR
    }

    companion object {

        const val ACCESS_ERROR = 403
        const val AUTHORIZATION_ERROR = 401

        private const val DEFAULT_ERROR_CODE = -1
        private const val DEFAULT_HTTP_STATUS_CODE = -1

        fun handleError(throwable: Throwable): APIError {

            val kind: Kind
            val statusCode: Int
            val response: Response<*>?
            val msg: String
            var code: Int

            if (throwable is HttpException) {
                kind = Kind.HTTP
                statusCode = throwable.code()
                response = throwable.response()
                code = DEFAULT_ERROR_CODE

                val converter = RetrofitManager.retrofit.responseBodyConverter<ApiErrorResponse>(ApiErrorResponse::class.java, arrayOf<Annotation>())
                msg = try {
                    val errorBody = response?.errorBody()
                    if (errorBody != null) {
                        val errorResponse = converter.convert(errorBody)
                        // The code stays -1 when the body has no code, and a missing msg gives an
                        // empty message rather than the HTTP reason.
                        code = errorResponse?.code ?: code
                        errorResponse?.msg ?: ""
                    } else
                        throwable.message()

                } catch (e: IOException) {
                    // If the error body fails to parse, the message falls back to the HTTP reason
                    // text.
                    Timber.e(e, "body parsing failure")
                    throwable.message()
                }

            } else if (throwable is IOException) {
                // Any other IOException counts as a network failure, with status and code left at
                // -1.
                kind = Kind.NETWORK
                // A null exception message becomes the literal string "null" through toString.
                msg = throwable.message.toString()
                statusCode = DEFAULT_HTTP_STATUS_CODE
                response = null
                code = DEFAULT_ERROR_CODE
            } else {
                kind = Kind.UNEXPECTED
                msg = throwable.message.toString()
                statusCode = DEFAULT_HTTP_STATUS_CODE
                response = null
                code = DEFAULT_ERROR_CODE
            }

            return APIError(throwable, msg, kind, statusCode, response, code)
        }
    }

}
