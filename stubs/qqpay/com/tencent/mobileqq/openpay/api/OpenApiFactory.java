/*
 * Stand-in for com.tencent.mobileqq.openpay.api.OpenApiFactory (QQ wallet open-pay SDK, not served):
 * hands out the stand-in IOpenApi.
 */
package com.tencent.mobileqq.openpay.api;

import android.content.Context;

public final class OpenApiFactory {
    private OpenApiFactory() {}

    public static IOpenApi getInstance(Context context, String appId) {
        return new IOpenApi();
    }
}
