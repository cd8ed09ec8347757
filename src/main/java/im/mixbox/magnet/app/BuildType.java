/*
 * Compares BuildInfo's build-type string against fixed names; an unmatched type makes both checks
 * false.
 */
package im.mixbox.magnet.app;

import im.mixbox.magnet.common.BuildInfo;

/**
 * Build Type
 */

public final class BuildType {
    private static final String TYPE_DEBUG = "debug";
    private static final String TYPE_RELEASE = "release";

    public static boolean isDebug() {
        return TYPE_DEBUG.equals(BuildInfo.BUILD_TYPE);
    }

    public static boolean isRelease() {
        return TYPE_RELEASE.equals(BuildInfo.BUILD_TYPE);
    }
}
