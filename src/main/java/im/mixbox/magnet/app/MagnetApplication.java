/*
 * Starts the app by initializing its helpers in a fixed order. Every process sets the shared
 * context, logging, Sentry, LeakCanary and the network, user and API layers. Only the main process
 * goes on to set up the database, routing, storage, analytics, playback and notifications. The
 * Umeng, JMLink and IM SDKs are fully started only when the first-run terms screen does not need
 * to be shown.
 */
package im.mixbox.magnet.app;

import android.app.Application;
import android.os.StrictMode;

import com.github.moduth.blockcanary.BlockCanary;

import com.squareup.leakcanary.LeakCanary;

import im.mixbox.magnet.StethoHelper;
import im.mixbox.magnet.common.AppBlockCanaryContext;
import im.mixbox.magnet.common.BasePlayManager;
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

public class MagnetApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The context is stored before any other setup because helpers such as
        // BuildHelper.getChannel read MagnetApplicationContext.context.
        MagnetApplicationContext.application = this;
        MagnetApplicationContext.context = this;
        AndroidUtilities.init(this);
        LogHelper.INSTANCE.init(this);

        Timber.d("onCreate");
        // 哨报
        SentryManager.INSTANCE.init();


        setupLeakCanary();

        /**
         * 开始初始化 Module
         */
        BaseModuleManager.INSTANCE.init();
        // These steps run in every process, not just the main one.
        FileDownloadHelper.init(this);
        RxJavaHelper.init();
        AppGsonRegister.INSTANCE.init();
        OkHttpManager.init();
        UserHelper.init();
        API.INSTANCE.init();
        PVUVHelper.INSTANCE.init();

        Timber.d("processName:%s", Utils.getProcessName(this));
        // Secondary processes stop here and skip the database and UI-related setup.
        if (Utils.isInMainProcess(this)) {
            initMainProcess();
        }
    }

    private void initMainProcess() {
        // Runs before RealmHelper.init, so a logged-in state without its database directory is
        // reset first.
        checkData();
        RealmHelper.init(this);

        initStrictMode();
        PageManager.INSTANCE.init(this);
        BlockCanary.install(this, new AppBlockCanaryContext()).start();
        JodaTimeAndroid.init(this);
        ApiHelper.init();
        // StethoHelper.initStetho has an empty body, so this call does nothing.
        StethoHelper.initStetho(this);
        DebugHelper.initWebViewDebug();

        MagnetRouteManager.init();
        StorageManager.INSTANCE.init();
        SensorsDataHelper.INSTANCE.init();
        // The player gets fresh local-cache and play-history instances.
        PlayerManager.INSTANCE.init(new MusicLocalCache(), new MusicPlayHistory());

        MatisseHelper.INSTANCE.init();

        BasePlayManager.INSTANCE.init();
        NetworkChangeManger.INSTANCE.init();
        NotificationChannelManager.INSTANCE.init();
        // preInit always runs; the full Umeng init waits for the terms check below.
        UmengHelper.preInit();

        // While the first terms still need to be shown, Umeng, JMLink and IM stay uninitialized.
        if (!TermsRepository.INSTANCE.isShowFirstTerms()) {
            UmengHelper.init();
            JMLinkHelper.INSTANCE.init(this);
            IMHelper.init(MagnetApplication.this);
        }
    }

    /**
     * Clears user prefs when the user counts as logged in but the Realm database directory is
     * gone, so the stale login is dropped.
     */
    public void checkData() {
        // 用户已登录，但数据库文件夹被误删的情况，直接清除Prefs
        if (UserHelper.isLogin()) {
            if (!RealmHelper.databaseDirExists()) {
                UserHelper.clearPrefs();
            }
        }
    }

    /**
     * Skips setup when LeakCanary.isInAnalyzerProcess reports this process should be excluded, and never installs in
     * production flavors.
     */
    private void setupLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        if (ProductFlavor.isProduction()) {
            return;
        }
        LeakCanary.install(this);
    }


    private void initStrictMode() {
        // Applies to debug builds only: every detectable thread and VM violation is logged rather
        // than made fatal.
        if (BuildType.isDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
    }
}
