/*
 * Stand-in for com.pingplusplus.android.PaymentActivity (Ping++ payment SDK, not served). Plain
 * billing stand-in: no channel is contacted and nothing is charged. It answers at once with
 * pay_result "cancel" (error_msg "user_cancelled") unless a test set another answer through
 * Pingpp.setTestPayResult; a "success" marks the charge paid on the API server stand-in
 * (ApiServer.chargeSucceeded). The members below it are the ones the copied SDK pieces
 * (PingppWebPage, QqPayHelper) call.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    public String payResult = "cancel";
    public int payState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String answer = Pingpp.testPayResult;
        if (answer == null) {
            notifyResult("cancel", "user_cancelled");
        } else {
            // A charge that succeeds is reported to the API server stand-in, as Ping++ notifies
            // the app's server of a paid charge.
            if ("success".equals(answer)) apiserver.ApiServer.chargeSucceeded(getIntent().getStringExtra(EXTRA_CHARGE));
            notifyResult(answer);
        }
    }

    public void notifyResult(String result) {
        notifyResult(result, "");
    }

    public void notifyResult(String result, String errorMsg) {
        payResult = result;
        setResult(RESULT_OK, new Intent()
                .putExtra("pay_result", result)
                .putExtra("error_msg", errorMsg)
                .putExtra("extra_msg", ""));
        finish();
    }

    public void setPayResult(boolean success, String message, int code) {
        notifyResult(success ? "success" : "fail", message);
    }
}
