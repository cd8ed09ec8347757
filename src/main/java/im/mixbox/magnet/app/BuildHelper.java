/*
 * Gathers build and environment values for the app. The distribution channel is read from the APK
 * by Walle and cached. Server hosts, domains, protocol URLs, the IM address and the analytics URL
 * come from the EnvironmentConfig that EnvironmentManagerImpl supplies. Looking up the channel
 * needs MagnetApplicationContext.context to be set first.
 */
package im.mixbox.magnet.app;

import com.meituan.android.walle.WalleChannelReader;

import im.mixbox.magnet.EnvironmentManagerImpl;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BuildInfo;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.pref.AppConfigHelper;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;

import java.util.List;

public class BuildHelper {
    private static String channel;
    private static final String DEFAULT_CHANNEL = "internal";

    /**
     * Resolved once and cached; falls back to "internal" when the APK carries no channel, and later
     * calls never re-read it.
     */
    public static String getChannel() {
        if (channel == null) {
            channel = WalleChannelReader.getChannel(MagnetApplicationContext.context, DEFAULT_CHANNEL);
        }
        return channel;
    }

    public static EnvironmentConfig getConfig() {
        // The config is fetched fresh on every call, so each getter below reflects whatever
        // EnvironmentManagerImpl currently returns.
        return EnvironmentManagerImpl.INSTANCE.config();
    }

    public static boolean isInternalChannel() {
        // This is also true when the APK has no channel, because getChannel falls back to the same
        // "internal" value.
        return getChannel().equals(DEFAULT_CHANNEL);
    }

    public static String getServiceScheme() {
        return "https";
    }

    public static List<String> getWebServerDomainList() {
        return getConfig().webServerDomainList();
    }


    public static List<String> getWebServerMobileDomainList() {
        return getConfig().webServerMobileDomainList();
    }

    public static String getApiServerHost() {
        return getConfig().apiServer();
    }

    public static String getUserProtocolUrl() {
        return getConfig().userProtocolUrl();
    }

    public static String getProtocolUrl() {
        // Unlike the neighbouring URLs, this one comes from stored app config rather than the
        // environment config.
        return AppConfigHelper.getCreateCommunityServiceUrl();
    }

    public static String getPrivacyProtocolUrl() {
        return getConfig().privacyProtocolUrl();
    }

    public static String getIMAddress() {
        return getConfig().imService();
    }

    public static String getPlatformCommunity() {
        return getConfig().getPlatformCommunityId();
    }

    public static boolean isPlatformCommunity(String communityId) {
        return getConfig().getPlatformCommunityId().equals(communityId);
    }

    public static String getAppScheme() {
        return ResourceHelper.getString(R.string.app_scheme);
    }

    public static String getSensorsDataServerUrl() {
        return getConfig().sensorsDataServerUrl();
    }

    public static String getBuildTime() {
        // Integer division by 1000 drops the last three digits before formatting, e.g. 2500
        // becomes 2.
        return DateTimeUtils.timestampFormatFullTime(BuildInfo.TIMESTAMP / 1000);
    }
}
