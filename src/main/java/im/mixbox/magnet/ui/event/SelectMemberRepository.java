/*
 * Holds the picked members in pick order and pushes each add or removal to one optional
 * OnDataChangeListener. Callers change the selection only through addMember and removeMember, so
 * the listener sees every change. getSelectUserIdList returns a snapshot of the ids.
 */
package im.mixbox.magnet.ui.event;

import im.mixbox.magnet.data.model.event.Member;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberRepository {

    private List<Member> selectMemberList = new ArrayList<>();
    private OnDataChangeListener onDataChangeListener;

    public interface OnDataChangeListener {
        void onAdd(Member member);
        void onRemove(String userId);
    }

    /**
     * Scans linearly by user_id and returns the first match, or -1 if there is none.
     */
    private int findIndex(String userId) {
        for (int i = 0; i < selectMemberList.size(); i++) {
            if (selectMemberList.get(i).user_id.equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * There is no duplicate check: adding the same member twice stores two entries and fires onAdd
     * twice.
     */
    public void addMember(Member member) {
        selectMemberList.add(member);
        if (null != onDataChangeListener) {
            onDataChangeListener.onAdd(member);
        }
    }

    public List<String> getSelectUserIdList() {
        // A new list is built on each call, so editing it does not change the selection, and each
        // call costs one pass over all members.
        List<String> userIdList = new ArrayList<>();
        for (Member member: selectMemberList) {
            userIdList.add(member.user_id);
        }
        return userIdList;
    }

    public void removeMember(String id) {
        int index = findIndex(id);
        // An unknown id is ignored, and no listener call is made.
        if (index < 0) {
            return;
        }
        selectMemberList.remove(index);
        if (null != onDataChangeListener) {
            // Passes on the id the caller gave, not the stored member.
            onDataChangeListener.onRemove(id);
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
