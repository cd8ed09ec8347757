/*
 * Starts a Bugly Beta upgrade check when the user asks for one.
 */
package im.mixbox.magnet.common;

import com.tencent.bugly.beta.Beta;

public final class AppUpdateHelper {

    public static void checkUpdateManually() {
        Beta.checkUpgrade();
    }
}
