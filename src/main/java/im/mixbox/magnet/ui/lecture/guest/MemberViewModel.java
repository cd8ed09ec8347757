/*
 * Answers, for one member row, what to display and whether it may be picked. Selection is read
 * live from the SelectMemberRepository on every call, while guestSize is fixed when the row is
 * built.
 */
package im.mixbox.magnet.ui.lecture.guest;

import im.mixbox.magnet.data.model.lecture.LectureMember;

public class MemberViewModel {
    private LectureMember lectureMember;
    private SelectMemberRepository selectMemberRepository;
    private int guestSize;
    public MemberViewModel(LectureMember member, SelectMemberRepository selectMemberRepository, int guestSize) {
        this.lectureMember = member;
        this.selectMemberRepository = selectMemberRepository;
        this.guestSize = guestSize;
    }

    public LectureMember getLectureMember() {
        return lectureMember;
    }

    public String getName() {
        return lectureMember.nickname;
    }

    public String getUserId() {
        return lectureMember.user_id;
    }

    /**
     * 是否允许选择嘉宾
     */
    public boolean isAllowSelect() {
        // Adds current guests to picks so far and returns true only while the sum is below 5.
        return (guestSize + selectMemberRepository.getSelectUserIdList().size()) < 5;
    }

    /**
     * 是否选中
     */
    public boolean isChecked() {
        // Guests and speakers report as checked even though they are never added to the
        // repository.
        return selectMemberRepository.getSelectUserIdList().contains(getUserId()) || lectureMember.isGuest() || lectureMember.isSpeaker();
    }

    /**
     * 是否可点击
     */
    public boolean isClickEnable() {
        return !lectureMember.isGuest() && !lectureMember.isSpeaker();
    }
}
