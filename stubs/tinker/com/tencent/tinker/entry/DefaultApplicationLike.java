/*
 * Stand-in for com.tencent.tinker.entry.DefaultApplicationLike (Tinker hot-patch SDK, not served).
 * Plain: it loads no patch; it holds the Application it was created for and gives it the lifecycle
 * calls of MagnetApplicationLike.
 */
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class DefaultApplicationLike {
    private final Application application;

    /**
     * Flags, start times and result intent are dropped; Tinker's class keeps them for getters.
     */
    public DefaultApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
            long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void onBaseContextAttached(Context base) {
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }
}
