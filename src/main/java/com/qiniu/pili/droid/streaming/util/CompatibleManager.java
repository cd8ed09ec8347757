/*
 * Checks the device model from Build.MODEL against the DeviceModels whitelist and blacklist,
 * ignoring case, for one shared instance. Each answer is cached in a three-valued field after its
 * first query, so later calls skip the list scan. A model on neither list is not whitelisted but
 * counts as not blacklisted.
 */
package com.qiniu.pili.droid.streaming.util;

import android.os.Build;

import com.qiniu.pili.droid.streaming.common.Logger;

public class CompatibleManager {

    /**
     * UNKNOWN marks a list that has not been checked yet.
     */
    private enum TriState {
        UNKNOWN,
        YES,
        NO
    }

    private TriState whitelistResult = TriState.UNKNOWN;
    private TriState blacklistResult = TriState.UNKNOWN;

    private static class CompatibleManagerHolder {
        public static final CompatibleManager instance = new CompatibleManager();
    }

    private CompatibleManager() {
        Logger.DEFAULT.i("CompatibleManager", "Build.MODEL:" + Build.MODEL);
    }

    private TriState checkWhitelist() {
        for (String device : DeviceModels.whitelist) {
            if (device.equalsIgnoreCase(Build.MODEL)) {
                return TriState.YES;
            }
        }
        return TriState.NO;
    }

    private TriState checkBlacklist() {
        for (String device : DeviceModels.blacklist) {
            if (device.equalsIgnoreCase(Build.MODEL)) {
                // A blacklisted model yields NO, so isNotBlacklisted returns false; any other
                // model yields YES.
                return TriState.NO;
            }
        }
        return TriState.YES;
    }


    public static CompatibleManager getInstance() {
        return CompatibleManagerHolder.instance;
    }

    public boolean isInWhitelist() {
        if (whitelistResult == TriState.UNKNOWN) {
            whitelistResult = checkWhitelist();
        }

        return (whitelistResult == TriState.YES);
    }

    public boolean isNotBlacklisted() {
        if (blacklistResult == TriState.UNKNOWN) {
            blacklistResult = checkBlacklist();
        }

        return (blacklistResult == TriState.YES);
    }
}
