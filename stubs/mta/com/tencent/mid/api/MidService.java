/*
 * Stand-in for com.tencent.mid.api.MidService (Tencent MID device-id SDK, not served). Plain: there is
 * no MID server, so every request fails.
 */
package com.tencent.mid.api;

import android.content.Context;

public final class MidService {
    public static final int ERROR_NO_SERVICE = -1;

    private MidService() {}

    public static void requestMid(Context context, MidCallback callback) {
        callback.onFail(ERROR_NO_SERVICE, "no MID service");
    }
}
