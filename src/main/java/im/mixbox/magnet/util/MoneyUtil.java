/*
 * Converts between integer cent amounts and yuan strings with BigDecimal, so no floating-point
 * rounding enters, and builds the display forms with a yuan sign or suffix.
 */
package im.mixbox.magnet.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts travel as whole cents (int); the user sees and types yuan with two decimals.
 */
public final class MoneyUtil {

    private static final String RMB_SIGN = "¥";

    private MoneyUtil() {
    }

    /**
     * 1250 gives "12.50", 1200 gives "12.00".
     */
    public static String convertAmountToString(int amount) {
        // movePointLeft(2) on an int always yields scale 2, so UNNECESSARY never throws here; e.g.
        // -5 gives "-0.05".
        return BigDecimal.valueOf(amount).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
    }

    /**
     * "12.5" gives 1250. Digits past the cent are dropped, and empty or malformed text gives 0.
     */
    public static int convertUserInputToAmount(String input) {
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        try {
            // E.g. "12.999" becomes 1299.9 and then 1299; DOWN truncates toward zero, so "-1.005"
            // gives -100. A value beyond the int range fails in intValueExact and gives 0.
            return new BigDecimal(input.trim()).movePointRight(2).setScale(0, RoundingMode.DOWN).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return 0;
        }
    }

    /**
     * For stored yuan text such as "12.50"; malformed text throws NumberFormatException.
     */
    public static int convertStringToAmount(String yuan) {
        // Unlike user input this rounds half up, so "12.345" gives 1235; a value past the int
        // range throws ArithmeticException.
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
    }

    /**
     * 1250 gives "¥12.50".
     */
    public static String getShowContentWithSign(int amount) {
        return RMB_SIGN + convertAmountToString(amount);
    }

    /**
     * Like getShowContentWithSign, for withdrawals and rewards received.
     */
    public static String getWithdrawalMoneyCount(int amount) {
        return getShowContentWithSign(amount);
    }

    /**
     * The bare number, e.g. a total over a list of rewards.
     */
    public static String getStringMoneyCount(int amount) {
        return convertAmountToString(amount);
    }

    /**
     * 1250 gives "12.50元".
     */
    public static String getRewardAmountWithRMB(int amount) {
        return convertAmountToString(amount) + "元";
    }
}
