package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.login.LoginResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 用于登录注册相关服务
 */
interface NewLoginService {
    /**
     * 快速登录
     */
    @POST("v4/login/quick")
    @FormUrlEncoded
    fun quickLogin(@Field("phone")phone: String?,
                   @Field("login")login: String?,
                   @Field("region_code")regionCode: String?,
                   @Field("verify_code")verifyCode: String): Single<LoginResponse>

    /**
     * 获取电话号码对于的区号（60、86 等）
     */
    @GET("v4/regions")
    fun getPhoneCode(): Single<RegionPhoneCode>
}
