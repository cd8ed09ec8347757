/*
 * Renders the header row of a topic detail list inside a multitype RecyclerView.
 * onCreateViewHolder inflates the header layout, and the full bind fills title, content, creator
 * info, images and a nested list of essence messages from a TopicDetailHeaderViewModel. The
 * payload bind handles partial refreshes: an audio play-state event or a download progress event
 * goes to the holder, which touches only the affected rows of the nested list. Any other payload,
 * or no payload, falls back to the full bind. Each holder owns one EssenceMessageAdapter for the
 * nested list, created with the holder and refilled on every full bind.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.LoadManager;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.event.EssenceMessagePlayStateUpdateEvent;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageType;
import im.mixbox.magnet.ui.EssenceVideoViewUpdateHelper;
import im.mixbox.magnet.ui.adapter.EssenceMessageAdapter;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsDetailActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;
import im.mixbox.magnet.view.essencel.EssenceAudioMessageCell;
import im.mixbox.magnet.view.essencel.EssenceVideoMessageCell;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TopicDetailHeaderViewBinder extends ItemViewBinder<TopicDetailHeaderViewModel, TopicDetailHeaderViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false so that the RecyclerView can attach the view itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.view_topic_comment_header, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicDetailHeaderViewModel detailHeaderViewModel) {
        holder.topicTitle.setText(detailHeaderViewModel.getTitle());
        // 内容为空则不进行设置
        if (TextUtils.isEmpty(detailHeaderViewModel.getContent())) {
            holder.topicContentText.setVisibility(View.GONE);
        } else {
            // Visibility is set on both branches because holders are reused. Without it, an
            // earlier bind with empty content would leave this view hidden.
            holder.topicContentText.setVisibility(View.VISIBLE);
            holder.topicContentText.setText(detailHeaderViewModel.getContent());
        }
        UserAvatarHelper.displayCircleAvatar(holder.avatar, detailHeaderViewModel.getCreatorId());
        holder.name.setText(detailHeaderViewModel.getCreatorNickname());
        holder.time.setText(detailHeaderViewModel.getCreateTime());
        holder.medalsView.setMedals(detailHeaderViewModel.getMedals());
        // Opens the medals detail for the creator within the topic's community.
        holder.medalsView.setOnClickListener((v) -> MedalsDetailActivity.start(holder.itemView.getContext(), detailHeaderViewModel.getCommunityId(), detailHeaderViewModel.getCreatorId()));
        // Visibility is decided from the URL list, but the images shown come from the separate
        // Image list, so both must be filled for images to appear.
        if (ListUtils.isNotEmpty(detailHeaderViewModel.getImageList())) {
            holder.showImageView.setVisibility(View.VISIBLE);
            holder.showImageView.setImages(detailHeaderViewModel.getImages());
        } else {
            holder.showImageView.setVisibility(View.GONE);
        }
        // With no essence messages the whole attachment block is hidden and none of the listeners
        // below are set on this bind.
        if (ListUtils.isEmpty(detailHeaderViewModel.getAllEssenceMessageList())) {
            holder.attachmentLayout.setVisibility(View.GONE);
        } else {
            holder.attachmentLayout.setVisibility(View.VISIBLE);
            holder.attachmentTitle.setVisibility(TextUtils.isEmpty(detailHeaderViewModel.getEssenceDesc()) ? View.GONE : View.VISIBLE);
            holder.attachmentTitle.setText(detailHeaderViewModel.getEssenceDesc());
            // See-all shows only when there are more than ten messages. In that case the adapter
            // gets the first ten; otherwise it gets them all.
            holder.seeAll.setText(detailHeaderViewModel.getSeeAllPrompt());
            holder.seeAll.setVisibility(detailHeaderViewModel.isShowSeeAllEssence() ? View.VISIBLE : View.GONE);
            holder.essenceMessageAdapter.setData(detailHeaderViewModel.getShowEssenceMessageList());
            holder.seeAll.setOnClickListener((v) -> holder.itemView.getContext().startActivity(EssenceDetailActivity.getStartIntent(detailHeaderViewModel.getTopic())));
            // A play request passes the adapter's whole current list along with the tapped
            // message.
            holder.essenceMessageAdapter.setOnAudioPlayListener((message) -> FavoriteMessageHelper.playAudioMessage(holder.essenceMessageAdapter.getData(), message));
        }
        // Avatar and name both lead to the same creator page.
        holder.avatar.setOnClickListener((v) -> startUserDetail(holder.itemView.getContext(), detailHeaderViewModel));
        holder.name.setOnClickListener((v) -> startUserDetail(holder.itemView.getContext(), detailHeaderViewModel));
        // A long press offers a one-item copy menu. Returning true consumes the press so no click
        // follows. Only the title text is copied, not the content.
        holder.itemView.setOnLongClickListener((v) -> {
            new MaterialDialog.Builder(holder.itemView.getContext()).items(ResourceHelper.getString(R.string.copy)).itemsCallback((dialog, view, i, charSequence) -> {
                // Index 0 is the copy item, the only item in the list.
                if (i == 0) {
                    IMHelper.copyText(holder.topicTitle.getText().toString());
                }
            }).show();
            return true;
        });
    }

    private void startUserDetail(Context context, TopicDetailHeaderViewModel detailHeaderViewModel) {

        // Creators in the platform community open the app homepage. Everyone else opens the user
        // detail scoped to this community.
        if (BuildHelper.isPlatformCommunity(detailHeaderViewModel.getCommunityId())) {
            UserAppHomepageActivity.start(context, detailHeaderViewModel.getCreatorId());
        } else {
            context.startActivity(UserDetailActivity.getStartIntent(detailHeaderViewModel.getCreatorId(),
                    detailHeaderViewModel.getCommunityId()));
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicDetailHeaderViewModel topicDetailHeaderViewModel, @NonNull List<Object> payloads) {
        // Only the first payload is read; any further payloads in the list are ignored.
        if (payloads.size() > 0) {
            Object o = payloads.get(0);
            if (o instanceof EssenceMessagePlayStateUpdateEvent) {
                EssenceMessagePlayStateUpdateEvent event = (EssenceMessagePlayStateUpdateEvent) o;
                holder.audioMsgPlayStateUpdate(event.curPlayUri, event.isPlaying);
            } else if (o instanceof DownloadProgressEvent) {
                holder.downloadProgressUpdate((DownloadProgressEvent) o);
            } else {
                // A payload of an unknown type gets a full rebind.
                onBindViewHolder(holder, topicDetailHeaderViewModel);
            }
        } else {
            onBindViewHolder(holder, topicDetailHeaderViewModel);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_title)
        LinkTextView topicTitle;
        @BindView(R.id.topic_content_text)
        LinkTextView topicContentText;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.medals_view)
        MedalsView medalsView;
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(R.id.show_image_view)
        ShowImageView showImageView;
        @BindView(R.id.layout_attachment)
        RelativeLayout attachmentLayout;
        @BindView(R.id.attachment_title)
        TextView attachmentTitle;
        @BindView(R.id.message_list_view)
        RecyclerView messageListView;
        @BindView(R.id.see_all)
        TextView seeAll;
        /**
         * Created once in the constructor and reused across binds. Each full bind replaces its
         * data through setData.
         */
        EssenceMessageAdapter essenceMessageAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set up once here rather than per bind, since the image view lives as long as the
            // holder.
            showImageView.registerDefaultClickListener();
            essenceMessageAdapter = new EssenceMessageAdapter(itemView.getContext());
            // Nested scrolling is off, so the inner list does not take part in nested scrolling
            // with the outer list.
            messageListView.setNestedScrollingEnabled(false);
            messageListView.setAdapter(essenceMessageAdapter);
        }

        // 更新当前播放音频消息的状态
        public void audioMsgPlayStateUpdate(String curPlayUri, boolean isPlaying) {
            int index = FavoriteMessageHelper.findAudioMessageIndex(essenceMessageAdapter.getData(), curPlayUri);
            // A negative index means the playing audio is not in this nested list, so there is
            // nothing to update.
            if (index < 0) return;
            View curAudioView = messageListView.getLayoutManager().findViewByPosition(index);
            // findViewByPosition gives null for a row that is not laid out. An on-screen audio
            // cell is updated in place; otherwise the adapter is told the row changed so it is
            // redrawn when next bound.
            if (curAudioView instanceof EssenceAudioMessageCell) {
                ((EssenceAudioMessageCell) curAudioView).updatePlayState(isPlaying);
            } else {
                messageListView.getAdapter().notifyItemChanged(index);
            }
        }

        // 更新下载的状态
        public void downloadProgressUpdate(DownloadProgressEvent downloadProgressEvent) {
            List<FavoriteMessage> msgList = essenceMessageAdapter.getData();
            // Every row is checked. Example: for a task with id 5 whose third message is a video
            // mapping to download id 5, index 2 gets its stored download state updated.
            for (int i = 0; i < msgList.size(); i++) {
                if (msgList.get(i).getType() == FavoriteMessageType.VIDEO
                        && downloadProgressEvent.task.getId() == LoadManager.Video.getDownloadId(msgList.get(i).getContent())) {
                    EssenceVideoViewUpdateHelper.updateDownloadState(msgList.get(i), downloadProgressEvent);
                }
                View view = messageListView.getLayoutManager().findViewByPosition(i);
                // The progress view is updated only when the row is laid out as a video cell and
                // its download id matches the task.
                if (view instanceof EssenceVideoMessageCell) {
                    EssenceVideoMessageCell videoMessageCell = (EssenceVideoMessageCell) view;
                    if (downloadProgressEvent.task.getId() == LoadManager.Video.getDownloadId(msgList.get(i).getContent())) {
                        EssenceVideoViewUpdateHelper.updateProgress(videoMessageCell, downloadProgressEvent);
                    }
                }
            }
        }
    }
}
