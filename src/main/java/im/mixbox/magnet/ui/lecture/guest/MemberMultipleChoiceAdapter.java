/*
 * Turns lecture members into MemberViewModel rows for a MultiTypeAdapter and routes each row's
 * check changes into the SelectMemberRepository it was given. A check adds the member, and an
 * uncheck removes it by user_id. Each row receives the same repository and the current size of
 * guestIdList, which its view model uses to decide whether one more pick is allowed.
 */
package im.mixbox.magnet.ui.lecture.guest;

import im.mixbox.magnet.data.model.lecture.LectureMember;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MemberMultipleChoiceAdapter extends MultiTypeAdapter {
    private SelectMemberRepository mSelectMemberRepository;
    private List<MemberViewModel> memberList;
    private List<String> mGuestIdList;

    public MemberMultipleChoiceAdapter(SelectMemberRepository selectMemberRepository, List<String> guestIdList) {
        this.mSelectMemberRepository = selectMemberRepository;
        this.mGuestIdList = guestIdList;
        register(MemberViewModel.class, new MemberViewBinder(new MemberViewBinder.OnSelectChangeListener() {
            @Override
            public void onSelectChange(LectureMember member, boolean isSelect) {
                if (isSelect) {
                    mSelectMemberRepository.addMember(member);
                } else {
                    mSelectMemberRepository.removeMember(member.user_id);
                }
            }
        }));
        // The adapter keeps this one list instance as its items, so addData and setData change it
        // in place and never replace it.
        memberList = new ArrayList<>();
        setItems(memberList);
    }

    public void addData(List<LectureMember> data) {
        // New rows go after the old ones; for example, 20 existing rows plus 10 new ones notify an
        // insert of 10 starting at position 20.
        int lastIndex = memberList.size();
        for (LectureMember member : data) {
            memberList.add(new MemberViewModel(member, mSelectMemberRepository, mGuestIdList.size()));
        }
        notifyItemRangeInserted(lastIndex, data.size());
    }

    public void setData(List<LectureMember> data) {
        // Rebuilds every row, but picks survive because selection lives in the repository, not in
        // the rows.
        memberList.clear();
        for (LectureMember member : data) {
            memberList.add(new MemberViewModel(member, mSelectMemberRepository, mGuestIdList.size()));
        }
        notifyDataSetChanged();
    }
}
