/*
 * Wraps a lecture member for a guest row and exposes its avatar, nickname and user id; deletion
 * and counting match on the user id.
 */
package im.mixbox.magnet.ui.lecture.guest;

import im.mixbox.magnet.data.model.lecture.LectureMember;

public class GuestViewModel {
    private LectureMember lectureMember;

    public GuestViewModel(LectureMember lectureMember) {
        this.lectureMember = lectureMember;
    }

    public String getAvatar() {
        return lectureMember.avatar;
    }

    public String getName() {
        return lectureMember.nickname;
    }

    public String getUserId() {
        return lectureMember.user_id;
    }
}
