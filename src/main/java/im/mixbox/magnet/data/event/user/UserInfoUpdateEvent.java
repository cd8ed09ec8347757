/*
 * Carries the nickname, avatar and gender of an updated user as final fields.
 */
package im.mixbox.magnet.data.event.user;

import im.mixbox.magnet.data.model.login.User;

public class UserInfoUpdateEvent {

    public final String nickname;
    public final String avatar;
    public final String gender;

    /**
     * Copies the three fields from the User through the other constructor; a null user throws
     * NullPointerException.
     */
    public UserInfoUpdateEvent(User user) {
        this(user.nickname, user.avatar, user.gender);
    }

    public UserInfoUpdateEvent(String nickname, String avatar, String gender) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
    }
}
