/*
 * Stand-in for com.tencent.mid.api.MidCallback (Tencent MID device-id SDK, not served).
 */
package com.tencent.mid.api;

public interface MidCallback {
    void onSuccess(Object mid);

    void onFail(int code, String message);
}
