/*
 * Stores server-provided app configuration in the "app_config" preferences file and serves it
 * back, with fallbacks for values that were never saved. setBasicConfig copies fields from an
 * AppConfig obtained elsewhere, and the getters read them later. needUpdate compares the stored
 * latest version with the running build's version name.
 */
package im.mixbox.magnet.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.BuildInfo;
import im.mixbox.magnet.data.model.AppConfig;
import im.mixbox.magnet.data.model.UserStudyInfo;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.VersionCompareUtil;

public class AppConfigHelper {
    private static final String PREFS_NAME = "app_config";
    private static final String KEY_LATEST_VERSION = "latest_version";
    private static final String KEY_BASIC_CREATE_COMMUNITY_COUNT = "basic_create_community_count";
    private static final String KEY_PLUS_COMMUNITY_URL = "plus_community_url";
    private static final String KEY_CREATE_COMMUNITY_SERVICE_URL = "create_community_service_url";
    private static final String KEY_LOGIN_SERVICE_URL = "login_service_url";
    private static final String KEY_STUDY_REPORT_URL = "study_report_url";
    private static final String KEY_STUDY_REPORT_HELP_DOC_URL = "study_report_help_doc_url";
    private static final String KEY_SUPPORTER_WECHAT = "supporter_wechat";

    private static SharedPreferences getPrefs() {
        return MagnetApplicationContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each field is written through its own editor and apply, so the six writes land one by one
     * rather than as one batch. general_config must be non-null, or the first line throws.
     */
    public static void setBasicConfig(AppConfig appConfig) {
        getPrefs().edit().putInt(
                KEY_BASIC_CREATE_COMMUNITY_COUNT,
                appConfig.general_config.basic_group_create_count_limit_per_user
        ).apply();
        getPrefs().edit().putString(
                KEY_PLUS_COMMUNITY_URL,
                appConfig.general_config.plus_group_application_url
        ).apply();
        getPrefs().edit().putString(
                KEY_CREATE_COMMUNITY_SERVICE_URL,
                appConfig.general_config.terms_of_service_url_for_basic_group_creating
        ).apply();
        getPrefs().edit().putString(
                KEY_LOGIN_SERVICE_URL,
                appConfig.general_config.terms_of_service_url_for_user_login
        ).apply();
        getPrefs().edit().putString(
                KEY_SUPPORTER_WECHAT,
                appConfig.general_config.supporter_wechat
        ).apply();
        // A missing update_config stores null, which SharedPreferences treats as removing the key,
        // so needUpdate then reads its "" default.
        getPrefs().edit().putString(
                KEY_LATEST_VERSION,
                appConfig.update_config != null ? appConfig.update_config.version : null
        ).apply();
    }

    public static boolean needUpdate() {
        String latestVersionName = getPrefs().getString(KEY_LATEST_VERSION, "");
        // The comparison itself is done by VersionCompareUtil; this method only supplies the
        // current VERSION_NAME and the stored target.
        return VersionCompareUtil.INSTANCE.haveNewVersion(BuildInfo.VERSION_NAME, latestVersionName);
    }

    public static String getPlusCommunityUrl() {
        String defaultPlusApplicationUrl = BuildHelper.getServiceScheme() + "://hybrid." +
                BuildHelper.getApiServerHost() + "/applyCommunity";
        return getPrefs().getString(KEY_PLUS_COMMUNITY_URL, defaultPlusApplicationUrl);
    }

    public static int getBasicCreateCommunityCount() {
        // Returns 3 until a config has been stored.
        return getPrefs().getInt(KEY_BASIC_CREATE_COMMUNITY_COUNT, 3);
    }

    public static String getCreateCommunityServiceUrl() {
        return getPrefs().getString(KEY_CREATE_COMMUNITY_SERVICE_URL, "");
    }

    public static String getLoginServiceUrl() {
        // Falls back to the build's configured default login terms URL.
        return getPrefs().getString(KEY_LOGIN_SERVICE_URL, BuildHelper.getConfig().defaultLoginServiceUrl());
    }

    public static void saveStudyInfoUrl(UserStudyInfo userStudyInfo) {
        // Both URLs come from UserStudyInfo. A null value removes its key, so the matching getter
        // then returns "".
        getPrefs().edit().putString(KEY_STUDY_REPORT_URL, userStudyInfo.getStudy_report_url()).apply();
        getPrefs().edit().putString(KEY_STUDY_REPORT_HELP_DOC_URL, userStudyInfo.getHelper_doc_url()).apply();
    }

    @Deprecated
    public static String getStudyReportUrl() {
        return getPrefs().getString(KEY_STUDY_REPORT_URL, "");
    }

    public static String getStudyReportHelpDocUrl() {
        return getPrefs().getString(KEY_STUDY_REPORT_HELP_DOC_URL, "");
    }

    public static String getSupportWechat() {
        return getPrefs().getString(KEY_SUPPORTER_WECHAT, "");
    }
}
