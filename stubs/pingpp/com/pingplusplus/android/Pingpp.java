/*
 * Stand-in for com.pingplusplus.android.Pingpp (Ping++ payment SDK, not served). Plain billing
 * stand-in: createPayment opens the stand-in PaymentActivity, which charges nothing and answers
 * "cancel" through onActivityResult (request code REQUEST_CODE_PAYMENT, extras pay_result,
 * error_msg, extra_msg). Only a test's own call to setTestPayResult gives another answer.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0x1401;

    static String testPayResult;

    private Pingpp() {}

    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(paymentIntent(activity, charge), REQUEST_CODE_PAYMENT);
    }

    public static void createPayment(Fragment fragment, String charge) {
        fragment.startActivityForResult(paymentIntent(fragment.requireContext(), charge), REQUEST_CODE_PAYMENT);
    }

    /** For tests only: the pay_result the next payments answer ("success", "fail", ...); null = "cancel". */
    public static void setTestPayResult(String payResult) {
        testPayResult = payResult;
    }

    private static Intent paymentIntent(Context context, String charge) {
        return new Intent(context, PaymentActivity.class).putExtra(PaymentActivity.EXTRA_CHARGE, charge);
    }
}
