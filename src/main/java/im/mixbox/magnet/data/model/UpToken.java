/*
 * Holds an upload token and its deadline, and treats the token as expired 60 units before that
 * deadline.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.util.DateTimeUtils;

import com.google.gson.annotations.SerializedName;

/**
 * UpToken
 */

public class UpToken {

    @SerializedName("uptoken")
    private String token;

    @SerializedName("deadline")
    private long deadline;

    /**
     * Null-safe: a missing token counts as invalid.
     */
    public static boolean isVaild(UpToken token) {
        return token != null && !token.isExpired();
    }

    public long getDeadline() {
        return deadline;
    }

    public String getToken() {
        return token;
    }

    /**
     * 判断是否过时
     */
    public boolean isExpired() {
        // The token counts as expired once now plus 60 passes the deadline; e.g. deadline 1000 and
        // now 941 give 1001 > 1000.
        return DateTimeUtils.getTimestamp() + 60 > deadline;
    }
}
