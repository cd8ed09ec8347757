/*
 * Follow relation between users, mapped to and from its wire string.
 */
package im.mixbox.magnet.data.model;

public enum FollowState {
    // 未关注
    UNFOLLOW("unfollow"),
    // 已关注
    FOLLOWING("following"),
    // 相互关注
    MUTUAL_FOLLOW("mutual_follow");

    String value;

    FollowState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null or unrecognized strings fall back to UNFOLLOW; for example "blocked" gives UNFOLLOW.
     */
    public static FollowState fromValue(String value) {
        for (FollowState t : values()) {
            if (t.value.equals(value)) {
                return t;
            }
        }
        return UNFOLLOW;
    }
}
