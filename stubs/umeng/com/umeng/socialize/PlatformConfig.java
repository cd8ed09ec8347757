/*
 * Stand-in for com.umeng.socialize.PlatformConfig (Umeng share SDK, not served): the platform keys
 * UmengHelper sets. Nothing is shared, so they change nothing.
 */
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {}

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
