/*
 * Event carrying the User picked for an @-mention; the field is mutable.
 */
package im.mixbox.magnet.data.event;

import im.mixbox.magnet.data.model.User;

public class AtMemberEvent {
    public User mUser;

    public AtMemberEvent(User user) {
        mUser = user;
    }
}
