/*
 * Shows lectures as LectureItemView rows and passes the constructor's community flag and show type
 * to every row it binds. The item list and click listener come from BaseAdapter. Clicks are
 * reported with the row's current adapter position.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.view.lecture.LectureItemShowType;
import im.mixbox.magnet.view.lecture.LectureItemView;

public class LectureAdapter extends BaseAdapter<Lecture, LectureAdapter.LectureViewHolder> {
    private boolean isShowCommunity;
    private Context context;
    private LectureItemShowType showType;

    public LectureAdapter(Context context, boolean isShowCommunity, LectureItemShowType showType) {
        super(context);
        this.context = context;
        this.isShowCommunity = isShowCommunity;
        this.showType = showType;
    }

    @Override
    public void onBindViewHolder(final LectureViewHolder holder, int position) {
        // Rebinding a recycled holder replaces both the lecture shown and the click listener.
        holder.lectureItemView.setLecture(data.get(position), isShowCommunity, showType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because rows
                // can move after binding. NO_POSITION, returned for holders being removed or
                // awaiting layout, is ignored.
                final int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public LectureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LectureViewHolder(new LectureItemView(context));
    }

    class LectureViewHolder extends RecyclerView.ViewHolder {

        LectureItemView lectureItemView;

        public LectureViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes a LectureItemView.
            lectureItemView = (LectureItemView) itemView;
        }
    }

}
