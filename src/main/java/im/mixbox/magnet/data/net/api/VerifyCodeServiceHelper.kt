/*
 * Sends a verification code in two requests: verifyCodeInit first yields a nonce, which flatMap
 * passes with the category, phone or email and optional region code to sendVerifyCode. The
 * bind-phone and reset-password helpers pass a fixed category and a null region code.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.verify.VerifyCodeResponse
import im.mixbox.magnet.ui.account.VerifyCodeCategory

import io.reactivex.Observable

object VerifyCodeServiceHelper {

    private fun getSendVerifyCodeObservable(
        nonce: String,
        categroy: String,
        phoneOrEmail: String,
        regionCode: String?
    ): Observable<VerifyCodeResponse> {
        return API.verifyCodeService.sendVerifyCode(nonce, categroy, phoneOrEmail, regionCode)
    }

    fun createBindPhoneVerifyCode(phone: String): Observable<VerifyCodeResponse> {
        return sendVerifyCode(VerifyCodeCategory.BINDING_PHONE.value, phone, null)
    }

    fun createRestPasswordVerifyCode(phone: String): Observable<VerifyCodeResponse> {
        return sendVerifyCode(VerifyCodeCategory.REST_PASSWORD.value, phone, null)
    }

    fun sendVerifyCode(categroy: String, phoneOrEmail: String, regionCode: String?):
        Observable<VerifyCodeResponse> {
        // Nothing is requested until the result is subscribed, and an init error ends the chain
        // before any send.
        return API.verifyCodeService
            .verifyCodeInit()
            .flatMap {
                getSendVerifyCodeObservable(it.nonce, categroy, phoneOrEmail, regionCode)
            }
    }
}
