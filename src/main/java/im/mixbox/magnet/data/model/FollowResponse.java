/*
 * Two follow flags, one for each direction, with no logic.
 */
package im.mixbox.magnet.data.model;

public class FollowResponse {
    public boolean is_following;
    public boolean is_followed;
}
