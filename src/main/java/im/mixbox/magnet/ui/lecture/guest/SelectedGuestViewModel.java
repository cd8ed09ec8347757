/*
 * Wraps a picked member and exposes only its user_id, which is used to load the avatar and to find
 * the row for removal.
 */
package im.mixbox.magnet.ui.lecture.guest;

import im.mixbox.magnet.data.model.lecture.LectureMember;

public class SelectedGuestViewModel {
    private LectureMember lectureMember;
    public SelectedGuestViewModel(LectureMember data) {
        lectureMember = data;
    }

    public String getUserId() {
        return lectureMember.user_id;
    }
}
