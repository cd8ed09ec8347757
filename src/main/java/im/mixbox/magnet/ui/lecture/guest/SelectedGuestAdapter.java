/*
 * Shows the current picks as avatars; tapping one asks the SelectMemberRepository to drop that
 * user. The tap does not remove the row here. The row disappears only when remove is called with
 * that user_id, and add appends rows in call order.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.View;

import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.model.lecture.LectureMember;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SelectedGuestAdapter extends MultiTypeAdapter {
    private SelectMemberRepository mSelectMemberRepository;
    private List<SelectedGuestViewModel> dataList;

    public SelectedGuestAdapter(SelectMemberRepository selectMemberRepository) {
        this.mSelectMemberRepository = selectMemberRepository;
        dataList = new ArrayList<>();

        register(SelectedGuestViewModel.class, new SelectedGuestViewBinder(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getAdapterPosition returns -1 for a holder that has no current position, for
                // example while its removal is pending, and such taps are ignored.
                if (position < 0) {
                    return;
                }
                mSelectMemberRepository.removeMember(dataList.get(position).getUserId());
            }
        }));
        setItems(dataList);
    }

    public void add(LectureMember data) {
        int lastIndex = dataList.size();
        dataList.add(new SelectedGuestViewModel(data));
        notifyItemInserted(lastIndex);
    }

    /**
     * Returns the first row whose user_id matches, or -1.
     */
    public int getIndex(String userId) {
        for (int i = 0; i < dataList.size(); ++i) {
            if (dataList.get(i).getUserId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An unknown id is ignored; otherwise only the removed position is notified, so the other rows
     * keep their views.
     */
    public void remove(String userId) {
        int index = getIndex(userId);
        if (index < 0) {
            return;
        }
        dataList.remove(index);
        notifyItemRemoved(index);
    }
}
