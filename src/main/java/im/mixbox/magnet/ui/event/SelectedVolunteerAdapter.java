/*
 * Shows the currently selected volunteers as avatar rows backed by its own list of
 * SelectedVolunteerViewModel. Tapping a row only asks the SelectMemberRepository to drop that
 * user. The row leaves dataList only when remove(userId) is called, and add(member) appends rows,
 * so these two calls are what keep the list in step with the repository.
 */
package im.mixbox.magnet.ui.event;

import android.view.View;

import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.model.event.Member;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SelectedVolunteerAdapter extends MultiTypeAdapter {

    private List<SelectedVolunteerViewModel> dataList;
    private SelectMemberRepository mSelectMemberRepository;

    public SelectedVolunteerAdapter(SelectMemberRepository selectMemberRepository) {
        this.mSelectMemberRepository = selectMemberRepository;
        dataList = new ArrayList<>();
        register(SelectedVolunteerViewModel.class, new SelectedVolunteerViewBinder(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getAdapterPosition gives -1 when the tapped holder has no current position, for
                // example while its removal is being laid out, so such taps are dropped.
                if (position < 0) {
                    return;
                }
                mSelectMemberRepository.removeMember(dataList.get(position).getUserId());
            }
        }));
        // add and remove change this same list and then notify the exact index. For example, with
        // three rows, add appends at index 3 and notifies position 3.
        setItems(dataList);
    }

    public void add(Member model) {
        int size = dataList.size();
        dataList.add(new SelectedVolunteerViewModel(model));
        notifyItemInserted(size);
    }

    public int getIndex(String userId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getUserId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    public void remove(String userId) {
        // Unknown ids are ignored; if ids repeat, only the first matching row is removed.
        int index = getIndex(userId);
        if (index < 0) {
            return;
        }
        dataList.remove(index);
        notifyItemRemoved(index);
    }
}
