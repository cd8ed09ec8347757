/*
 * Connects the analytics and device-ID SDK to the app, but only in production builds. init sets
 * the install channel, debug flag and current user id, registers activity lifecycle callbacks,
 * starts the stat service, and then turns off the SDK's Java crash handler. In debug mode it also
 * requests the device ID and logs it.
 */
package im.mixbox.magnet.common;

import android.app.Application;
import android.content.Context;

import com.tencent.mid.api.MidCallback;
import com.tencent.mid.api.MidService;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatService;

import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.app.BuildVariant;
import im.mixbox.magnet.data.pref.UserHelper;

import timber.log.Timber;

public class MTAHelper {
    /**
     * Only the production release and production debug variants report; in any other variant, init
     * returns at once.
     */
    private static boolean enable() {
        return BuildVariant.isProductionRelease() || BuildVariant.isProductionDebug();
    }

    public static void init(Application application, boolean debug) {
        if (!enable()) {
            return;
        }

        StatConfig.setInstallChannel(BuildHelper.getChannel());
        StatConfig.setDebugEnable(debug);
        // This runs before startStatService, so the user id is already configured when the service
        // starts.
        setCustomUserId(application, UserHelper.getUserId());

        try {
            StatService.registerActivityLifecycleCallbacks(application);
            StatService
                    .startStatService(application, StatConfig.getAppKey(application),
                            "3.3.1");
        } catch (MtaSDkException e) {
            // A failed start is only logged, and init goes on to disable the crash handler anyway.
            Timber.e(e);
        }

        StatCrashReporter.getStatCrashReporter(application).setJavaCrashHandlerStatus(false);

        if (debug) {
            requestMidEntity(application);
        }
    }

    /**
     * The request is asynchronous, and both outcomes are only logged through Timber.e. No enable()
     * check runs here, so a direct call works in any build variant.
     */
    public static void requestMidEntity(Context context) {
        MidService.requestMid(context, new MidCallback() {

            @Override
            public void onFail(int code, String message) {
                Timber.e("MID request fail：" + message);
            }

            @Override
            public void onSuccess(Object param) {
                Timber.e("MTA-MID：" + param.toString());
            }
        });
    }

    /**
     * This is not gated by enable(), so callers can update the tracked user after login in any
     * variant.
     */
    public static void setCustomUserId(Context context, String userId) {
        StatConfig.setCustomUserId(context, userId);
    }
}
