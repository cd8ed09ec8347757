/*
 * Holds the members picked so far, in pick order, and reports each add and each effective remove
 * to one optional listener. Calling setOnDataChangeListener replaces any earlier listener, and
 * with none set, changes happen without notice.
 */
package im.mixbox.magnet.ui.lecture.guest;

import im.mixbox.magnet.data.model.lecture.LectureMember;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberRepository {
    public interface OnDataChangeListener {
        void onAdd(LectureMember member);
        void onRemove(String userId);
    }
    private OnDataChangeListener onDataChangeListener;
    private List<LectureMember> selectMemberList = new ArrayList<>();

    /**
     * Linear scan by user_id that returns the first match, or -1 when the user is absent.
     */
    private int findIndex(String userId) {
        for (int i = 0; i < selectMemberList.size(); ++i) {
            if (selectMemberList.get(i).user_id.equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * There is no duplicate check, so adding a member already present stores it twice and fires
     * onAdd again.
     */
    public void addMember(LectureMember member) {
        selectMemberList.add(member);
        if (onDataChangeListener != null) {
            onDataChangeListener.onAdd(member);
        }
    }

    /**
     * Builds a new list on every call, so callers can change it without touching the repository.
     * Each call walks all picks.
     */
    public List<String> getSelectUserIdList() {
        List<String> userIdList = new ArrayList<>();
        for (LectureMember member : selectMemberList) {
            userIdList.add(member.user_id);
        }
        return userIdList;

    }

    /**
     * An unknown id returns early without notifying; a known one loses only its first entry.
     */
    public void removeMember(String userId) {
        int index = findIndex(userId);
        if (index < 0) {
            return;
        }
        selectMemberList.remove(index);
        if (onDataChangeListener != null) {
            onDataChangeListener.onRemove(userId);
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
