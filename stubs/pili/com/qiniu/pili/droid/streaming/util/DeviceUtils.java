/*
 * Stand-in for com.qiniu.pili.droid.streaming.util.DeviceUtils (Qiniu Pili streaming SDK internals,
 * not served): the permission check its bluetooth helper makes.
 */
package com.qiniu.pili.droid.streaming.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
