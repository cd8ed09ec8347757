/*
 * Stores the signed-in user's session and profile data in the "user" preferences file and runs
 * logout. Sign-in takes two steps: setUserInfo writes the id, token and phone binding, then
 * loginFinish sets the login flag and posts LoginEvent. isLogin reports true only once all three
 * of flag, id and token are present. logout stops playback, clears network caches, cookies and
 * this file, cancels notifications, logs out the local database and restarts the main screen.
 */
package im.mixbox.magnet.data.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.app.UserManager;
import im.mixbox.magnet.app.UserManagerI;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.MediaNotificationHelper;
import im.mixbox.magnet.common.im.ChatNotificationHelper;
import im.mixbox.magnet.common.learntime.PlayDurationManager;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.event.LoginEvent;
import im.mixbox.magnet.data.event.LogoutEvent;
import im.mixbox.magnet.data.model.MyInfo;
import im.mixbox.magnet.data.model.user.Address;
import im.mixbox.magnet.data.net.OkHttpManager;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.player.PlayerManager;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.util.GenderUtil;
import im.mixbox.magnet.util.MagnetApplicationContext;

import timber.log.Timber;

public class UserHelper {
    private static final String PREFS_NAME = "user";
    private static final String KEY_USER_LOGIN = "user_login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_INTEGER_ID = "user_integer_id";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_BIND_PHONE = "bind_phone";
    private static final String KEY_USER_GENDER = "user_gender";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_REFER_USER_ID = "user_refer_user_id";
    private static final String KEY_RECENT_COMMUNITY_ID = "recent_community_id";
    private static final String KEY_RONG_CLOUD_TOKEN = "rong_cloud_token";
    private static final String KEY_IS_REALM_DELETE_LOGOUT = "is_realm_delete_logout";
    private static final String KEY_USER_ADDRESS = "user_address";
    private static final String KEY_USER_DRAFT_TITLE = "user_draft_title";
    private static final String KEY_USER_DRAFT_CONTENT = "user_draft_content";
    private static final String KEY_USER_MOMENT_DRAFT = "user_moment_draft";
    private static final String KEY_USER_CHECK_IN_DRAFT = "user_check_in_draft";

    /**
     * All session and profile keys share this one file; CacheHelper and UserConfigHelper keep
     * their own files.
     */
    private static SharedPreferences getPrefs() {
        return MagnetApplicationContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init() {
        // Hands UserManager an implementation that forwards to this class, so code that only sees
        // UserManager can still check login and log out.
        UserManager.INSTANCE.inject(new UserManagerI() {
            @Override
            public boolean isLogin() {
                return UserHelper.isLogin();
            }

            @Override
            public void logout(@NonNull Context context, @NonNull String moduleName) {
                UserHelper.logout(context, moduleName);
            }
        });
    }

    public static boolean isLogin() {
        SharedPreferences prefs = getPrefs();
        boolean userLogin = prefs.getBoolean(KEY_USER_LOGIN, false);
        String userId = prefs.getString(KEY_USER_ID, null);
        String userToken = prefs.getString(KEY_USER_TOKEN, null);
        // All three must hold: a set flag with an empty id or token still counts as logged out.
        return userLogin && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userToken);
    }

    public static void loginFinish() {
        setUserLogin(true);
        // The flag is applied before the event is posted, so subscribers calling isLogin see true,
        // provided the id and token were already stored.
        BusProvider.getInstance().post(new LoginEvent());
    }

    private static void setUserLogin(boolean isLogin) {
        getPrefs().edit().putBoolean(KEY_USER_LOGIN, isLogin).apply();
    }

    public static void setUserInfo(String userId, int userIntegerId, String userToken, boolean isBindPhone) {
        // One editor writes all four values at once. This method does not set the login flag.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(KEY_USER_ID, userId);
        editor.putInt(KEY_USER_INTEGER_ID, userIntegerId);
        editor.putString(KEY_USER_TOKEN, userToken);
        editor.putBoolean(KEY_BIND_PHONE, isBindPhone);
        editor.apply();
        onUserInfoUpdate();
    }

    public static void setUserInfo(MyInfo myInfo) {
        // Updates only the name and gender from the fetched profile; the session keys stay as they
        // are.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(KEY_USER_NAME, myInfo.getNickname());
        editor.putInt(KEY_USER_GENDER, GenderUtil.getIntGender(myInfo.getGender()));
        editor.apply();
    }

    public static String getUserId() {
        return getPrefs().getString(KEY_USER_ID, "");
    }

    public static int getUserIntegerId() {
        return getPrefs().getInt(KEY_USER_INTEGER_ID, 0);
    }

    public static String getUserToken() {
        // Returns "" rather than null when no token is stored, so callers such as
        // UploadFileListTask pass an empty token.
        return getPrefs().getString(KEY_USER_TOKEN, "");
    }

    public static boolean isMine(String userId) {
        // With no stored id this compares against "", so isMine("") is true and isMine(null) is
        // false.
        return getUserId().equals(userId);
    }

    public static boolean isBindPhone() {
        return getPrefs().getBoolean(KEY_BIND_PHONE, false);
    }

    public static void setBindPhone(boolean isBindPhone) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(KEY_BIND_PHONE, isBindPhone);
        editor.apply();
    }

    public static boolean userIsMale() {
        // Reads the same stored int as getUserGender, falling back to 1 when unset.
        return GenderUtil.isMale(getPrefs().getInt(KEY_USER_GENDER, 1));
    }

    public static int getUserGender() {
        return getPrefs().getInt(KEY_USER_GENDER, 1);
    }

    public static void setUserGender(int gender) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(KEY_USER_GENDER, gender);
        editor.apply();
    }

    public static String getUserName() {
        return getPrefs().getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String name) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(KEY_USER_NAME, name);
        editor.apply();
    }

    public static String getReferUserId() {
        return getPrefs().getString(KEY_USER_REFER_USER_ID, "");
    }

    public static void setReferUserId(String userId) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(KEY_USER_REFER_USER_ID, userId);
        editor.apply();
    }

    public static void setRecentCommunityId(String communityId) {
        Timber.d("setRecentCommunityId=%s", communityId);
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(KEY_RECENT_COMMUNITY_ID, communityId);
        editor.apply();
    }

    public static String getRecentCommunityId() {
        return getPrefs().getString(KEY_RECENT_COMMUNITY_ID, "");
    }

    public static boolean hasRecentCommunityId() {
        // Returns false both when no id is set and when it is set to an empty string.
        return !TextUtils.isEmpty(getRecentCommunityId());
    }

    public static String getRongCloudToken() {
        return getPrefs().getString(KEY_RONG_CLOUD_TOKEN, "");
    }

    public static void setRongCloudToken(String token) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(KEY_RONG_CLOUD_TOKEN, token);
        editor.apply();
    }

    private static void onUserInfoUpdate() {
    }

    public static boolean isRealmDeleteLogout() {
        return getPrefs().getBoolean(KEY_IS_REALM_DELETE_LOGOUT, false);
    }

    public static void setRealmDeleteLogout(boolean isRealmDeleteLogout) {
        getPrefs().edit().putBoolean(KEY_IS_REALM_DELETE_LOGOUT, isRealmDeleteLogout).apply();
    }

    @Nullable
    public static Address getUserAddress() {
        // With nothing stored, "{}" is handed to Address.fromJson; the result may be null.
        return Address.fromJson(getPrefs().getString(KEY_USER_ADDRESS, "{}"));
    }

    public static void setUserAddress(@Nullable Address address) {
        getPrefs().edit().putString(KEY_USER_ADDRESS, Address.toJson(address)).apply();
    }

    public static String getDraftTitle() {
        return getPrefs().getString(KEY_USER_DRAFT_TITLE, "");
    }

    public static String getDraftContent() {
        return getPrefs().getString(KEY_USER_DRAFT_CONTENT, "");
    }

    public static void setDraft(String title, String content) {
        // Title and content are written in one edit, and clearDraft removes them together.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(KEY_USER_DRAFT_TITLE, title);
        editor.putString(KEY_USER_DRAFT_CONTENT, content);
        editor.apply();
    }

    public static void clearDraft() {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(KEY_USER_DRAFT_TITLE);
        editor.remove(KEY_USER_DRAFT_CONTENT);
        editor.apply();
    }


    public static void setMomentDraft(String draft) {
        getPrefs().edit().putString(KEY_USER_MOMENT_DRAFT, draft).apply();
    }

    public static String getMomentDraft() {
        // Unlike the title and content draft, the moment draft has no clear method here; only
        // clearPrefs removes it.
        return getPrefs().getString(KEY_USER_MOMENT_DRAFT, "");
    }

    public static void logout(Context context) {
        // Passes a null module name through to AppMainActivity.startNewTask.
        logout(context, null);
    }

    public static void logout(Context context, String moduleName) {
        // Playback tracking is stopped and uploaded before clearPrefs, while the user id and token
        // are still stored. The event and the restart come last, after the database has been
        // logged out.
        Timber.i("logout");

        // player
        PlayDurationManager.INSTANCE.stopAndUploadAll();
        PlayerManager.INSTANCE.clear(context);

        // request
        OkHttpManager.clearAllCache();
        clearWebviewCookie();
        UploadHelper.INSTANCE.clearTokenCache();

        // preference
        clearPrefs();
        // clearPrefs empties only the "user" file, so the withdrawal details in the cache file are
        // removed separately.
        CacheHelper.clearWithdrawInfo();

        // notification
        ChatNotificationHelper.INSTANCE.cancelAll();
        MediaNotificationHelper.INSTANCE.cancel();

        // db
        RealmHelper.logout();
        // Subscribers get LogoutEvent after prefs and database are cleared, and then the main
        // activity restarts as a new task with the given module name.
        BusProvider.getInstance().post(new LogoutEvent());
        AppMainActivity.startNewTask(context, moduleName);
    }

    public static void clearPrefs() {
        // Removes every key in the "user" file, including the login flag, drafts, per-check-in
        // drafts, the recent community id and the realm-delete flag.
        getPrefs().edit().clear().apply();
    }

    private static void clearWebviewCookie() {
        // 清除WebView的cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // The null callback means nothing is notified when the asynchronous removal finishes.
        cookieManager.removeAllCookies(null);
    }

    public static void setCheckInDraft(String checkInId, @Nullable String draft) {
        // The key joins the prefix and the id directly, so check-in id "42" uses
        // "user_check_in_draft42". A null draft removes that key.
        getPrefs().edit().putString(KEY_USER_CHECK_IN_DRAFT + checkInId, draft).apply();
    }

    public static String getCheckInDraft(String checkInId) {
        return getPrefs().getString(KEY_USER_CHECK_IN_DRAFT + checkInId, "");
    }
}
