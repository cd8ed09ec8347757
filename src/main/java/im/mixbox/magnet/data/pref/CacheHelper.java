/*
 * Reads and writes values in the "cache" preferences file through static getters and setters: the
 * last entered email, the last clipboard URL seen, saved bank withdrawal details and the chosen
 * visibility for new square moments. Every call opens the file through MagnetApplicationContext,
 * so the application context must be set before any use.
 */
package im.mixbox.magnet.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;

/**
 * Cache values kept outside the per-user prefs; UserHelper.clearPrefs does not clear this file, so
 * they survive logout, except the withdraw fields, which UserHelper.logout clears.
 */
public class CacheHelper {

    private static final String PRE_NAME = "cache";
    private static final String KEY_LAST_EMAIL = "last_email";
    private static final String KEY_LAST_CLIPBOARD_URL = "user_last_clipboard_url";
    private static final String KEY_WITHDRAW_CARDHOLDER = "withdraw_cardholder";
    private static final String KEY_WITHDRAW_CARD_NUMBER = "withdraw_card_number";
    private static final String KEY_WITHDRAW_BANK_CODE = "withdraw_bank_code";
    private static final String KEY_CREATE_SQUARE_MOMENT_VISIBILITY = "key_create_square_moment_visibility";

    /**
     * Called on every access; Android caches the SharedPreferences instance per name, so repeated
     * lookups return the same object.
     */
    private static SharedPreferences getSharePreference() {
        return MagnetApplicationContext.context.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
    }

    public static void setLastEmail(String email) {
        getSharePreference().edit().putString(KEY_LAST_EMAIL, email).apply();
    }

    public static String getLastEmail() {
        return getSharePreference().getString(KEY_LAST_EMAIL, "");
    }

    public static String getUserLastClipboardUrl() {
        return getSharePreference().getString(KEY_LAST_CLIPBOARD_URL, "");
    }

    public static void setUserLastClipboardUrl(String url) {
        getSharePreference().edit().putString(KEY_LAST_CLIPBOARD_URL, url).apply();
    }

    public static void saveWithdrawInfo(String cardholder, String cardNumber, String bankCode) {
        // One editor commits the three withdrawal fields together, so a reader never sees a mix of
        // old and new details.
        SharedPreferences.Editor editor = getSharePreference().edit();
        editor.putString(KEY_WITHDRAW_CARDHOLDER, cardholder);
        // Only the card number is Base64-encoded before storage; getWithdrawCardNumber reverses
        // the encoding.
        editor.putString(KEY_WITHDRAW_CARD_NUMBER, CommonUtils.encodeBase64String(cardNumber));
        editor.putString(KEY_WITHDRAW_BANK_CODE, bankCode);
        editor.apply();
    }

    public static void clearWithdrawInfo() {
        SharedPreferences.Editor editor = getSharePreference().edit();
        editor.remove(KEY_WITHDRAW_CARDHOLDER);
        editor.remove(KEY_WITHDRAW_CARD_NUMBER);
        editor.remove(KEY_WITHDRAW_BANK_CODE);
        editor.apply();
    }

    public static String getWithdrawCardholder() {
        return getSharePreference().getString(KEY_WITHDRAW_CARDHOLDER, "");
    }

    public static String getWithdrawCardNumber() {
        return CommonUtils.decodeBase64String(getSharePreference().getString(KEY_WITHDRAW_CARD_NUMBER, ""));
    }

    public static String getWithdrawBankCode() {
        return getSharePreference().getString(KEY_WITHDRAW_BANK_CODE, "");
    }

    /**
     * Named visibility values; getCreateMomentVisibility returns "" when nothing has been stored.
     */
    public static final String SQUARE_MOMENT_PUBLIC = "square_moment_public";
    public static final String SQUARE_MOMENT_PRIVATE = "square_moment_private";
    /**
     * Passing null removes the key, so the next read falls back to "".
     */
    public static void setCreateMomentVisibility(@Nullable String visibility) {
        getSharePreference().edit().putString(KEY_CREATE_SQUARE_MOMENT_VISIBILITY, visibility).apply();
    }

    public static String getCreateMomentVisibility() {
        return getSharePreference().getString(KEY_CREATE_SQUARE_MOMENT_VISIBILITY, "");
    }

}
