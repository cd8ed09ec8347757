/*
 * Starts a QQ wallet payment from server-issued credentials and routes the QQ app's result back to
 * a PaymentActivity. requestPay fills a PayApi from the credential JSON and executes it through
 * the IOpenApi created for appId. The QQ app later answers with an intent, which handleIntent
 * passes back into openApi with this object as listener, ending in onOpenResponse. That method
 * resets the activity's pay state, stores the return code in PingppObject and reports the result
 * to the activity captured at construction, first finishing any different activity registered
 * through setPayActivity.
 */
package com.pingplusplus.android

import android.content.Context
import android.content.Intent
import com.tencent.mobileqq.openpay.api.IOpenApi
import com.tencent.mobileqq.openpay.api.IOpenApiListener
import com.tencent.mobileqq.openpay.api.OpenApiFactory
import com.tencent.mobileqq.openpay.data.base.BaseResponse
import com.tencent.mobileqq.openpay.data.pay.PayApi
import com.tencent.mobileqq.openpay.data.pay.PayResponse
import org.json.JSONObject
import java.util.Locale

/**
 * Functions for QQ client payment
 */
class QqPayHelper(context: Context, private var appId: String) : IOpenApiListener, PayChannel {
    private val openApi: IOpenApi = OpenApiFactory.getInstance(context.applicationContext, appId)
    private var paymentActivity: PaymentActivity? = null
    private var pendingActivity: PaymentActivity? = null

    init {
        if (context is PaymentActivity) {
            paymentActivity = context
        }
    }

    /**
     * Concatenates the current milliseconds and a four-digit random number; for example 123456 and
     * 4321 give "1234564321".
     */
    private fun generateSerialNumber(): String {
        return String.format(Locale.ENGLISH, "%d%d", System.currentTimeMillis(), NetworkUtil.randomInt(1000, 9999))
    }
    override fun handleIntent(intent: Intent?) {
        openApi.handleIntent(intent, this)
    }

    override fun isQqPaySupported(): Boolean {
        return openApi.isMobileQQSupportApi("pay")
    }

    /**
     * A response that is not a PayResponse is reported as a failure with code 0 and an empty
     * message.
     */
    override fun onOpenResponse(response: BaseResponse) {
        var isSuccess = false
        var retMsg = ""
        var retCode = 0
        var extraMsg: String
        if (response is PayResponse) {
            extraMsg = " apiName:" + response.apiName + " serialnumber:" + response.serialNumber + " isSucess:" + response.isSuccess +
                    " retCode:" + response.retCode + " retMsg:" + response.retMsg
            isSuccess = response.isSuccess
            retMsg = response.retMsg

            retCode = response.retCode
            // Transaction details are logged only for a successful payment that was not made
            // through WeChat.
            if (isSuccess && !response.isPayByWeChat) {
                extraMsg = extraMsg + " transactionId:" + response.transactionId + " payTime:" + response.payTime + " callbackUrl:" +
                        response.callbackUrl + " totalFee:" + response.totalFee + " spData:" + response.spData
            }
        } else {
            extraMsg = "response is not PayResponse."
        }
        PingppLog.d(extraMsg)

        // payState is reset to 0 and the return code is stored globally before the result is
        // delivered.
        paymentActivity!!.payState = 0
        PingppObject.instance.qpayErrCode = retCode

        // When a different activity was registered, that activity is finished and the result is
        // still passed to the original one.
        if (pendingActivity != null) {
            pendingActivity!!.finish()
            pendingActivity = null
            paymentActivity!!.setPayResult(isSuccess, retMsg, retCode)
        } else {
            paymentActivity!!.setPayResult(isSuccess, retMsg, retCode)
        }
    }

    override fun setPayActivity(payActivity: PaymentActivity) {
        // The activity given at construction always remains the one that receives the result; a
        // different activity is only kept as pending so it can be finished.
        if (payActivity != paymentActivity) {
            PingppLog.log("payActivity not equals paymentActivity")
            pendingActivity = payActivity
        }
    }

    override fun requestPay(credentialData: JSONObject) {
        val payApi = PayApi()

        payApi.serialNumber = generateSerialNumber()
        // Without a configured scheme, the callback scheme is "qwallet" followed by the app id,
        // for example "qwallet123" for app id "123".
        payApi.callbackScheme = if (PingppObject.instance.qpayScheme == null)
            "qwallet" + appId
        else
            PingppObject.instance.qpayScheme
        payApi.pubAcc = ""
        payApi.pubAccHint = ""

        // The timestamp is in seconds, not milliseconds.
        payApi.timeStamp = System.currentTimeMillis() / 1000

        payApi.sigType = "HMAC-SHA1"

        // optString yields an empty string for a missing key, so absent credential fields reach
        // checkParams as empty values.
        payApi.bargainorId = credentialData.optString("bargainor_id")
        payApi.appId = appId
        payApi.nonce = credentialData.optString("nonce")
        payApi.sig = credentialData.optString("sign")
        payApi.tokenId = credentialData.optString("token_id")
        // When checkParams fails, no payment starts and no result is reported.
        if (payApi.checkParams()) {
            openApi.execApi(payApi)
        }
    }

    override fun isQqInstalled(): Boolean {
        return openApi.isMobileQQInstalled
    }
}
