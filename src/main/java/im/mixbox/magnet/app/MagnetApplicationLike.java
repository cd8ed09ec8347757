/*
 * Runs the app's start-up as a Tinker application delegate. Tinker patching is installed once the
 * base context is attached. onCreate then fills the shared application context and starts logging,
 * crash reporting, networking, user state and analytics helpers in a fixed order. The database,
 * routing, player and notification channels start only in the main process, through
 * initMainProcess. Several SDKs start only when TermsRepository says the first-time terms need not
 * be shown, and onTerminate closes XLogManager.
 */
package im.mixbox.magnet.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import com.github.moduth.blockcanary.BlockCanary;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

import com.squareup.leakcanary.LeakCanary;

import im.mixbox.magnet.StethoHelper;
import im.mixbox.magnet.common.AppBlockCanaryContext;
import im.mixbox.magnet.common.BasePlayManager;
import im.mixbox.magnet.common.BuglyHelper;
import im.mixbox.magnet.common.DebugHelper;
import im.mixbox.magnet.common.FileDownloadHelper;
import im.mixbox.magnet.common.JMLinkHelper;
import im.mixbox.magnet.common.MatisseHelper;
import im.mixbox.magnet.common.MusicLocalCache;
import im.mixbox.magnet.common.MusicPlayHistory;
import im.mixbox.magnet.common.RxJavaHelper;
import im.mixbox.magnet.common.SensorsDataHelper;
import im.mixbox.magnet.common.SentryManager;
import im.mixbox.magnet.common.StorageManager;
import im.mixbox.magnet.common.UmengHelper;
import im.mixbox.magnet.common.XLogManager;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.common.log.LogHelper;
import im.mixbox.magnet.common.notification.NotificationChannelManager;
import im.mixbox.magnet.common.router.MagnetRouteManager;
import im.mixbox.magnet.data.AppGsonRegister;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.OkHttpManager;
import im.mixbox.magnet.data.net.PVUVHelper;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.player.PlayerManager;
import im.mixbox.magnet.receiver.NetworkChangeManger;
import im.mixbox.magnet.ui.app.terms.TermsRepository;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.Utils;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

@SuppressWarnings("unused")
public class MagnetApplicationLike extends DefaultApplicationLike {

    /**
     * Passes the Tinker launch arguments to the superclass unchanged.
     */
    public MagnetApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * Forwards to the real Application, because this delegate is not itself an Application.
     */
    @TargetApi(14)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @TargetApi(14)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Tinker is installed right after the base context is attached, which is before onCreate
        // runs.
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These fields are set first because later helpers read them; for example,
        // BuglyHelper.setupUserData reads MagnetApplicationContext.context.
        MagnetApplicationContext.application = getApplication();
        MagnetApplicationContext.context = getApplication();
        AndroidUtilities.init(getApplication());
        LogHelper.INSTANCE.init(getApplication());
        Timber.tag("onCreate");

        SentryManager.INSTANCE.init();
        setupLeakCanary();
        BaseModuleManager.INSTANCE.init();
        FileDownloadHelper.init(getApplication());
        RxJavaHelper.init();
        AppGsonRegister.INSTANCE.init();
        OkHttpManager.init();
        UserHelper.init();
        API.INSTANCE.init();
        PVUVHelper.INSTANCE.init();

        // Bugly starts in every process, but only when the first-time terms no longer need to be
        // shown.
        if (!TermsRepository.INSTANCE.isShowFirstTerms()) {
            BuglyHelper.init(getApplication());
        }
        // Other processes of the app stop after the shared helpers above; only the main process
        // goes on.
        if (Utils.isInMainProcess(getApplication())) {
            initMainProcess();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        XLogManager.INSTANCE.close();
    }

    private void initMainProcess() {
        // checkData runs before RealmHelper.init, so a login whose database directory is missing
        // is cleared first.
        checkData();

        RealmHelper.init(getApplication());
        initStrictMode();

        PageManager.INSTANCE.init(getApplication());
        BlockCanary.install(getApplication(), new AppBlockCanaryContext()).start();
        JodaTimeAndroid.init(getApplication());

        ApiHelper.init();

        StethoHelper.initStetho(getApplication());
        DebugHelper.initWebViewDebug();

        MagnetRouteManager.init();
        StorageManager.INSTANCE.init();

        SensorsDataHelper.INSTANCE.init();
        PlayerManager.INSTANCE.init(new MusicLocalCache(), new MusicPlayHistory());
        MatisseHelper.INSTANCE.init();
        BasePlayManager.INSTANCE.init();
        NetworkChangeManger.INSTANCE.init();
        NotificationChannelManager.INSTANCE.init();

        // preInit always runs in the main process; the full Umeng, JMLink and IM setup waits until
        // the first-time terms no longer need to be shown.
        UmengHelper.preInit();
        if (!TermsRepository.INSTANCE.isShowFirstTerms()) {
            UmengHelper.init();
            JMLinkHelper.INSTANCE.init(getApplication());
            IMHelper.init(getApplication());
        }
    }

    private void initStrictMode() {
        // StrictMode runs only in debug builds, and penaltyLog means violations are logged rather
        // than crashing the app.
        if (BuildType.isDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        }
    }

    private void setupLeakCanary() {
        // Returns early inside LeakCanary's own analyzer process, and also for production flavor
        // builds, so LeakCanary is installed only in the remaining cases.
        if (LeakCanary.isInAnalyzerProcess((Context) getApplication())) {
            return;
        }
        if (ProductFlavor.isProduction()) {
            return;
        }
        LeakCanary.install(getApplication());
    }

    /**
     * Clears stored preferences when UserHelper reports a login but RealmHelper finds no database
     * directory, so a logged-in state never outlives its missing database.
     */
    public void checkData() {
        if (UserHelper.isLogin() && !RealmHelper.databaseDirExists()) {
            UserHelper.clearPrefs();
        }
    }
}
