/*
 * Stand-in for com.pingplusplus.android.ResponseCallback (Ping++ payment SDK, not served): the
 * callback of the copied NetworkUtil's requests, which passes its HttpResponse. The parameter is an
 * Object so that this stand-in compiles without the copied HttpResponse.
 */
package com.pingplusplus.android;

public interface ResponseCallback {
    void onResponse(Object response);
}
