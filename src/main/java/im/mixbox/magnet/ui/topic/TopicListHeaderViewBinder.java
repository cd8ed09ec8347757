/*
 * Binds the header row of a group's topic list, which offers two entries, essence and chat record.
 * Each entry opens GroupTopicActivity for the header's group, passing the comment model that was
 * given at construction.
 */
package im.mixbox.magnet.ui.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.ui.BaseActivity;

import me.drakeet.multitype.ItemViewBinder;

@Deprecated
public class TopicListHeaderViewBinder extends ItemViewBinder<TopicListHeaderViewModel, TopicListHeaderViewBinder.ViewHolder> {
    @androidx.annotation.Nullable
    CommentApiHelper.TopicCommentModel topicCommentModel;

    public TopicListHeaderViewBinder(CommentApiHelper.TopicCommentModel topicCommentModel) {
        this.topicCommentModel = topicCommentModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false so that the RecyclerView attaches the view itself.
        return new TopicListHeaderViewBinder.ViewHolder(layoutInflater.inflate(R.layout.item_topic_list_header, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TopicListHeaderViewBinder.ViewHolder holder, @NonNull TopicListHeaderViewModel topicListHeaderViewModel) {
        holder.essenceView.setOnClickListener((v) -> {
            // The item's context must be a BaseActivity, or this cast throws when the entry is
            // clicked.
            BaseActivity baseActivity = (BaseActivity) holder.itemView.getContext();
            // Started for a result with request code 7, the same code the chat record entry uses.
            baseActivity.startActivityForResult(GroupTopicActivity.getEssenceStartIntent(topicListHeaderViewModel.groupId, topicCommentModel), 7);
        });
        holder.chatRecordView.setOnClickListener((v) -> {
            BaseActivity baseActivity = (BaseActivity) holder.itemView.getContext();
            baseActivity.startActivityForResult(GroupTopicActivity.getMessageStartIntent(topicListHeaderViewModel.groupId, topicCommentModel), 7);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.essence)
        View essenceView;
        @BindView(R.id.chat_record)
        View chatRecordView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
