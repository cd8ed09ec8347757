/*
 * Stand-in for com.pingplusplus.android.PayChannel (Ping++ payment SDK, not served): the channel
 * interface the copied QqPayHelper implements.
 */
package com.pingplusplus.android;

import android.content.Intent;

import org.json.JSONObject;

public interface PayChannel {
    void handleIntent(Intent intent);

    boolean isQqPaySupported();

    boolean isQqInstalled();

    void setPayActivity(PaymentActivity activity);

    void requestPay(JSONObject credential);
}
