/*
 * Stand-in for cn.jiguang.api.utils.JCollectionAuth (JiGuang JCore SDK, not served). Plain: nothing
 * is collected, so the switch changes nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {}

    public static void setAuth(Context context, boolean enable) {
    }
}
