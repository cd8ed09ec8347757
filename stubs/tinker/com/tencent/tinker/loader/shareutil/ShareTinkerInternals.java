/*
 * Stand-in for com.tencent.tinker.loader.shareutil.ShareTinkerInternals (Tinker hot-patch SDK, not
 * served): the Tinker id is the manifest meta-data TINKER_ID, or null when the manifest has none.
 */
package com.tencent.tinker.loader.shareutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ShareTinkerInternals {
    private ShareTinkerInternals() {}

    public static String getManifestTinkerID(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("TINKER_ID");
            return id == null ? null : String.valueOf(id);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
