/*
 * Wraps one selected Member so its row can be drawn and found by user id.
 */
package im.mixbox.magnet.ui.event;

import im.mixbox.magnet.data.model.event.Member;

public class SelectedVolunteerViewModel {

    public SelectedVolunteerViewModel(Member member) {
        this.member = member;
    }

    public String getUserId() {
        return member.user_id;
    }

    public Member member;
}
