/*
 * Holds one shared Retrofit instance that init builds with the OkHttp client, the Gson converter
 * and the RxJava2 call adapter. init must run before retrofit or newBuilder is read, or the
 * lateinit access throws.
 */
package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.process.GsonManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    lateinit var retrofit: Retrofit
            private set

    fun init(baseUrl: String) {
        retrofit = Retrofit.Builder()
                .client(OkHttpProvider.getOkHttp())
                .addConverterFactory(GsonConverterFactory.create(GsonManager.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
    }

    fun newBuilder() = retrofit.newBuilder()
}
