/*
 * Turns Retrofit callbacks into two abstract hooks. A non-2xx response is wrapped in HttpException
 * and sent through onFailure, which converts it to APIError, logs it, runs the token check, then
 * calls failure.
 */
package im.mixbox.magnet.data.net.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

abstract class APICallback<Data> : Callback<Data> {

    override fun onFailure(call: Call<Data>, t: Throwable) {
        val error = APIError.handleError(t)
        Timber.d(error, "API request failure")
        error.checkToken()
        failure(call, error)
    }

    override fun onResponse(call: Call<Data>, response: Response<Data>) {
        if (response.isSuccessful) {
            // The body may still be null here, so success receives a nullable Data.
            success(call, response.body(), response)
        } else {
            onFailure(call, HttpException(response))
        }
    }

    abstract fun failure(call: Call<Data>, error: APIError)

    abstract fun success(call: Call<Data>, data: Data?, response: Response<Data>)
}
