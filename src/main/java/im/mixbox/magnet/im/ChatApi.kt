/*
 * Exposes a Retrofit service, created from the shared Retrofit instance on first use, with one
 * call that fetches the current user's RongCloud token.
 */
package im.mixbox.magnet.im

import im.mixbox.magnet.data.net.RetrofitManager

import im.mixbox.magnet.im.model.RongCloudInfo

import io.reactivex.Observable

import retrofit2.http.GET

object ChatApi {

    val chatService: ChatService by lazy {
        RetrofitManager.retrofit.create(ChatService::class.java)
    }

    interface ChatService {

        @GET("v4/users/me/rongcloud_token")
        fun getRongCloudToken(): Observable<RongCloudInfo>
    }
}
