/*
 * Stand-in for com.pingplusplus.android.ResponseCallback (Ping++ payment SDK, not served): the
 * callback of the copied NetworkUtil's requests.
 */
package com.pingplusplus.android;

public interface ResponseCallback {
    void onResponse(HttpResponse response);
}
