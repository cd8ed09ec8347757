/*
 * Renders the comment-count row with its label and two sort toggles, by time and by likes. The
 * chosen sort is stored in the binder and shared by every holder it binds. Each holder records the
 * sort it last drew. Tapping the inactive option updates the binder's sort, tells the listener,
 * and then recolors the toggles. Tapping the option that is already active does nothing.
 */
package im.mixbox.magnet.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.net.CommentApiHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 评论数量和排序
 */
public class CommentCountViewBinder extends ItemViewBinder<CommentCountModel, CommentCountViewBinder
        .ViewHolder> {

    /**
     * Kept across binds, so a rebound or recycled row shows the sort the user last picked rather
     * than the one from the constructor.
     */
    private CommentApiHelper.SortType sortType;

    private OnSortChangeListener onSortChangeListener;

    public CommentCountViewBinder(CommentApiHelper.SortType sortType,
                                  OnSortChangeListener onSortChangeListener) {
        this.sortType = sortType;
        this.onSortChangeListener = onSortChangeListener;
    }

    /**
     * Click listeners are set again on every bind, and they compare against holder.sortType, which
     * updateSortView has just set from the binder's sort.
     */
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull
            CommentCountModel item) {
        holder.commentCount.setText(item.getCommentCountPrompt());
        holder.updateSortView(sortType);
        holder.sortByTime.setOnClickListener(v -> {
            // Comparing with the holder's state stops repeated taps from asking for the sort that
            // is already shown.
            if (holder.sortType != CommentApiHelper.SortType.SORT_BY_TIME) {
                sortType = CommentApiHelper.SortType.SORT_BY_TIME;
                onSortChangeListener.onSortChange(sortType);
                holder.updateSortView(sortType);
            }
        });

        holder.sortByLike.setOnClickListener(v -> {
            if (holder.sortType != CommentApiHelper.SortType.SORT_BY_LIKE) {
                sortType = CommentApiHelper.SortType.SORT_BY_LIKE;
                onSortChangeListener.onSortChange(sortType);
                holder.updateSortView(sortType);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup
            parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        return new ViewHolder(inflater.inflate(R.layout.item_comment_count, parent, false));
    }

    /**
     * 排序切换回调
     */
    public interface OnSortChangeListener {
        void onSortChange(CommentApiHelper.SortType sortType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_count)
        TextView commentCount;
        @BindView(R.id.sort_by_like)
        TextView sortByLike;
        @BindView(R.id.sort_by_time)
        TextView sortByTime;

        /**
         * The sort this holder last drew, which the click handlers check.
         */
        private CommentApiHelper.SortType sortType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Highlights the active option with the clickable color and dims the other one; any other
         * value is still recorded but leaves both colors unchanged.
         */
        public void updateSortView(CommentApiHelper.SortType sortType) {
            this.sortType = sortType;
            if (sortType == CommentApiHelper.SortType.SORT_BY_TIME) {
                sortByTime.setTextColor(ResourceHelper.getColor(R.color.text_color_clickable));
                sortByLike.setTextColor(ResourceHelper.getColor(R.color.black_alpha_30));
            } else if (sortType == CommentApiHelper.SortType.SORT_BY_LIKE) {
                sortByTime.setTextColor(ResourceHelper.getColor(R.color.black_alpha_30));
                sortByLike.setTextColor(ResourceHelper.getColor(R.color.text_color_clickable));
            }
        }
    }
}
