/*
 * Stand-in for com.tencent.mobileqq.openpay.api.IOpenApi (QQ wallet open-pay SDK, not served). Plain
 * billing stand-in: there is no QQ client here, so nothing is installed or supported, no payment is
 * opened and no result ever comes back (the payment stays unpaid).
 */
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

import com.tencent.mobileqq.openpay.data.pay.PayApi;

public class IOpenApi {
    IOpenApi() {
    }

    public boolean isMobileQQInstalled() {
        return false;
    }

    public boolean isMobileQQSupportApi(String apiName) {
        return false;
    }

    /** Would open the QQ client to pay; with none there it opens nothing. */
    public boolean execApi(PayApi api) {
        return false;
    }

    /** Only an intent coming back from the QQ client carries a response; none can come here. */
    public boolean handleIntent(Intent intent, IOpenApiListener listener) {
        return false;
    }
}
