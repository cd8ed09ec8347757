/*
 * Shows the replies under one top comment. A single list is registered with the base adapter once,
 * and setData refills that same list with view models built from raw replies before redrawing
 * everything. Click listeners are handed to the one SubCommentViewBinder, so they apply to every
 * row.
 */
package im.mixbox.magnet.ui.comment;

import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.common.listener.OnItemLongClickListener;
import im.mixbox.magnet.data.model.comment.SubComment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SubCommentAdapter extends MultiTypeAdapter {
    private List<SubCommentViewModel> dataList;

    private SubCommentViewBinder subCommentViewBinder = new SubCommentViewBinder();

    public SubCommentAdapter() {
        register(SubCommentViewModel.class, subCommentViewBinder);
        dataList = new ArrayList<>();
        setItems(dataList);
    }

    /**
     * The position indexes the list filled by setData. An out-of-range position throws.
     */
    public SubCommentViewModel getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<SubComment> subCommentList, String topCommentId,
                        String communityId, CommentType commentType) {
        // The list is cleared in place so the object passed to setItems stays the same, and the
        // new rows are seen without another setItems call.
        dataList.clear();
        for (SubComment subComment : subCommentList) {
            dataList.add(new SubCommentViewModel(subComment, topCommentId, communityId, commentType));
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        subCommentViewBinder.setOnItemClickListener(onItemClickListener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        subCommentViewBinder.setOnItemLongClickListener(onItemLongClickListener);
    }
}
