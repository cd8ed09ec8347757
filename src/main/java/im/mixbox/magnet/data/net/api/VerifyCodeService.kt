/*
 * Calls go in order: verifyCodeInit(), then sendVerifyCode() with the nonce from its reply, then
 * checkVerifyCode() with the received code and the same login. All three are Observables that send
 * on subscription.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.model.verify.VerifyCodeResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Verification codes sent by SMS or mail: a nonce first, then the code is sent with it.
 */
interface VerifyCodeService {

    /**
     * POST with no body; the reply parses as VerifyCodeInit below.
     */
    @POST("v4/verify_codes/init")
    fun verifyCodeInit(): Observable<VerifyCodeInit>

    /**
     * login: the phone number or mail address; regionCode only for phones outside the default
     * region (else null).
     */
    @FormUrlEncoded
    @POST("v4/verify_codes")
    fun sendVerifyCode(@Field("nonce") nonce: String,
                       @Field("category") category: String,
                       @Field("login") login: String,
                       @Field("region_code") regionCode: String?): Observable<VerifyCodeResponse>

    /**
     * code and login are both required form fields; the reply carries no data.
     */
    @FormUrlEncoded
    @POST("v4/verify_codes/check")
    fun checkVerifyCode(@Field("code") code: String,
                        @Field("login") login: String): Observable<EmptyData>
}

/**
 * A one-time value that must come with the next code request.
 */
class VerifyCodeInit(val nonce: String)
