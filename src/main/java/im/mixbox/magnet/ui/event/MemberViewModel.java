/*
 * Wraps a Member for one list row and derives its UI state from two shared sources: the fixed list
 * of volunteer user ids and the live selection in SelectMemberRepository. Each call rereads both
 * sources, so the answers follow selection changes without rebuilding the model.
 */
package im.mixbox.magnet.ui.event;

import im.mixbox.magnet.data.model.event.Member;

import java.util.List;

public class MemberViewModel {

    public MemberViewModel(Member member, SelectMemberRepository selectMemberRepository, List<String> volunteerList) {
        this.member = member;
        this.volunteerList = volunteerList;
        this.selectMemberRepository = selectMemberRepository;
    }

    public Member getMember() {
        return member;
    }

    public String getName() {
        return member.nickname;
    }

    public String getUserId() {
        return member.user_id;
    }

    public boolean isAllowSelect() {
        // Existing volunteers and current selections are counted together. For example, 48 + 1 =
        // 49 allows one more, but 48 + 2 = 50 does not.
        return (volunteerList.size() + selectMemberRepository.getSelectUserIdList().size() < 50);
    }

    public boolean isChecked() {
        // A user already in volunteerList reports checked even when not selected.
        return (selectMemberRepository.getSelectUserIdList().contains(getUserId()))
                || !isClickEnable();
    }

    public boolean isClickEnable() {
        return !volunteerList.contains(getUserId());
    }

    private List<String> volunteerList;
    private Member member;
    private SelectMemberRepository selectMemberRepository;
}
