/*
 * Static shortcuts that each call getCoupons on the user income service with a fixed pattern of
 * arguments and hand the resulting coupon list to the caller's ApiV3Callback.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.income.Coupon;

import java.util.List;

public class CouponApiHelper {

    public static void getAvailableCoupons(String time1, String time2,
                                           ApiV3Callback<List<Coupon>> callback) {
        // Only the last two arguments carry values here: time1 and time2 fill those positions, and
        // all six before them are null.
        ApiHelper.getUserIncomeService().getCoupons(null, null, null, null, null, null,
                time1, time2, callback);
    }

    public static void getAllCoupons(ApiV3Callback<List<Coupon>> callback) {
        ApiHelper.getUserIncomeService().getCoupons(false, false, null, null, null, null,
                null, null, callback);
    }

    public static void getExpiredAndUsedCoupons(ApiV3Callback<List<Coupon>> callback) {
        ApiHelper.getUserIncomeService().getCoupons(null, null, true, null, null, null,
                null, null, callback);
    }
}
