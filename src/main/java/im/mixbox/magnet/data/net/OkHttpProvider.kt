/*
 * Keeps one OkHttpClient in a mutable field. inject() stores it, and a later inject() replaces it.
 * getOkHttp() reads it as a static call from Java or Kotlin.
 */
package im.mixbox.magnet.data.net

import okhttp3.OkHttpClient

/**
 * Hands the app's one OkHttp client (built by OkHttpManager, which injects it) to the Retrofit 2
 * setup, so both Retrofit versions share headers, cache and connections.
 */
object OkHttpProvider {

    private var okHttpClient: OkHttpClient? = null

    fun inject(client: OkHttpClient) {
        okHttpClient = client
    }

    /**
     * Fails when nothing was injected yet: OkHttpManager.init() has to run first.
     */
    @JvmStatic
    fun getOkHttp(): OkHttpClient {
        return checkNotNull(okHttpClient) { "OkHttpManager.init() has not run" }
    }
}
