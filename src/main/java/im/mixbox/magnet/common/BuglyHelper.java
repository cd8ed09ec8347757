/*
 * Configures Bugly crash reporting with the channel, version code, Tinker ID and user ID. Feedback
 * messages are sent through the same reporter as caught exceptions.
 */
package im.mixbox.magnet.common;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.app.BuildType;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.Utils;

import java.util.Map;

import timber.log.Timber;

public final class BuglyHelper {

    private static String getAppId() {
        return BuildHelper.getConfig().buglyAppId();
    }

    public static void init(Context context) {
        // Devices on an internal channel are marked as development devices.
        Bugly.setIsDevelopmentDevice(context, BuildHelper.isInternalChannel());
        BuglyHelper.setupUserData();
        Bugly.putUserData(context, "VersionCode", String.valueOf(BuildInfo.VERSION_CODE));
        Bugly.putUserData(context, "TinkerId", ShareTinkerInternals.getManifestTinkerID(context));
        Bugly.setAppChannel(context, BuildHelper.getChannel());

        BuglyStrategy strategy = new BuglyStrategy();
        // Reports are uploaded only from the main process.
        strategy.setUploadProcess(Utils.isInMainProcess(context));
        strategy.setCrashHandleCallback(new BuglyStrategy.a() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                Timber.tag("Bugly");
                Timber.d("App Crash!! crashType: %d", crashType);
                Timber.d("%s: %s", errorType, errorMessage);
                Timber.d(errorStack);
                return null;
            }
        });
        Bugly.init(context, getAppId(), BuildType.isDebug(), strategy);
    }

    public static void sendFeedback(String message) {
        // The message is wrapped in a Throwable so it can go through postCatchedException.
        CrashReport.postCatchedException(new BuglyHelper.Feedback(message));
    }

    public static void setupUserData() {
        // Reads MagnetApplicationContext.context, so this must run after that field is set; init
        // calls it.
        Bugly.setUserId(MagnetApplicationContext.context, UserHelper.getUserId());
    }

    public static class Feedback extends Throwable {

        Feedback(String message) {
            super(message);
        }
    }
}
