/*
 * Holds the rows of a member multiple-choice list and feeds checkbox changes into a
 * SelectMemberRepository. Each member becomes a MemberViewModel built with the same repository and
 * volunteer id list. setData replaces the rows and addData extends them.
 */
package im.mixbox.magnet.ui.event;

import im.mixbox.magnet.data.model.event.Member;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MemberMultipleChoiceAdapter extends MultiTypeAdapter {

  private List<String> volunteerList;
  private SelectMemberRepository mSelectMemberRepository;
  private List<MemberViewModel> memberList;

  public MemberMultipleChoiceAdapter(final SelectMemberRepository selectMemberRepository, List<String> volunteerList) {
    mSelectMemberRepository = selectMemberRepository;
    this.volunteerList = volunteerList;
    // Checking a row adds the whole member to the repository; unchecking removes it by user_id.
    register(MemberViewModel.class, new MemberViewBinder((member, selected) -> {
      if (selected) {
        selectMemberRepository.addMember(member);
      } else {
        selectMemberRepository.removeMember(member.user_id);
      }
    }));

    memberList = new ArrayList<>();
    // The adapter is given this very list, so the methods below change what it shows by mutating
    // memberList and then notifying.
    setItems(memberList);
  }

  public void addData(List<Member> memberList) {
    int addStart = this.memberList.size();
    for (Member member : memberList) {
      this.memberList.add(new MemberViewModel(member, mSelectMemberRepository, volunteerList));
    }

    // New rows go after the old end: with 15 rows shown and 15 new members, rows 15 to 29 are
    // reported as inserted.
    notifyItemRangeInserted(addStart, memberList.size());
  }

  public void setData(List<Member> memberList) {
    this.memberList.clear();
    for (Member member : memberList) {
      this.memberList.add(new MemberViewModel(member, mSelectMemberRepository, volunteerList));
    }
    notifyDataSetChanged();
  }
}
