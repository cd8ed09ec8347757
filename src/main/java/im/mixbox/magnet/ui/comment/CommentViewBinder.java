/*
 * Binds one top-level comment to a list row: avatar, name, time, like count, either text or a
 * single image, and a nested list of replies. onCreateViewHolder inflates the row, and the
 * ViewHolder sets up its own reply adapter. onBindViewHolder then fills the views from a
 * CommentViewModel and attaches click handlers. Row taps, reply taps and long presses go to the
 * OnActionCallback passed in at construction. Like toggles go through LikeHelper, which writes the
 * returned state back into the view model before the like view is redrawn.
 */
package im.mixbox.magnet.ui.comment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.LikeHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LinkTextView;

import me.drakeet.multitype.ItemViewBinder;

public class CommentViewBinder extends ItemViewBinder<CommentViewModel, CommentViewBinder.ViewHolder> {

    /**
     * Called directly by the row click handlers, so it has to be non-null before any row is
     * tapped.
     */
    private OnActionCallback onActionCallback;

    public CommentViewBinder(OnActionCallback onActionCallback) {
        this.onActionCallback = onActionCallback;
    }

    /**
     * Opens the creator's profile. In a community for which BuildHelper.isPlatformCommunity is
     * true this is the app homepage screen; otherwise it is the user detail screen scoped to the
     * comment's community.
     */
    private void startUserDetail(Context context, CommentViewModel viewModel) {
        if (BuildHelper.isPlatformCommunity(viewModel.getCommunityId())) {
            UserAppHomepageActivity.start(context, viewModel.getCreatorId());
        } else {
            context.startActivity(UserDetailActivity.getStartIntent(viewModel.getCreatorId(), viewModel.getCommunityId()));
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentViewModel viewModel) {
        UserAvatarHelper.displayCircleAvatar(holder.avatar, viewModel.getCreatorId());
        holder.time.setText(viewModel.getTime());
        holder.name.setText(viewModel.getCreatorName());
        holder.updateLikeView(viewModel);

        // Text wins: a comment that has both text and images shows only its text. Both views have
        // their visibility set in every branch because holders are recycled and could still hold
        // another comment's state.
        if (viewModel.isText()) {
            holder.content.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.content.setText(viewModel.getReplaceLinkCommentContent());
        } else if (viewModel.isImage()) {
            holder.image.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.GONE);
            ImageLoaderHelper.displayTopicImage(holder.image, viewModel.getCommentImage());
            // The context is cast to Activity, so the list has to be hosted in an Activity
            // context.
            holder.image.setOnClickListener(v ->
                    ImageActivity.start((Activity) holder.itemView.getContext(), viewModel.getCommentImage()));
        } else {
            // Reached when the comment has neither text nor an image url, so a placeholder message
            // is shown.
            holder.content.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.content.setText(R.string.unknown_comment_type);
        }

        // When there are no replies the nested adapter keeps its old rows and is only hidden.
        // setData is called again before the list is next shown.
        if (ListUtils.isNotEmpty(viewModel.getSubCommentList())) {
            holder.subCommentList.setVisibility(View.VISIBLE);
            holder.subCommentAdapter.setData(viewModel.getSubCommentList(),
                    viewModel.getCommentId(),
                    viewModel.getCommunityId(),
                    viewModel.getCommentType());
        } else {
            holder.subCommentList.setVisibility(View.GONE);
        }

        // Listeners are attached again on every bind so each lambda captures the view model that
        // is currently bound, not one from an earlier use of this recycled holder.
        holder.avatar.setOnClickListener(v -> startUserDetail(holder.itemView.getContext(), viewModel));
        holder.name.setOnClickListener(v -> startUserDetail(holder.itemView.getContext(), viewModel));
        holder.likeCount.setOnClickListener(v -> likeOrCancelLike(holder, viewModel));

        // Tapping the row starts a reply to the top comment. The styled creator name is flattened
        // to plain text for the callback.
        holder.itemView.setOnClickListener(v -> onActionCallback.onReplyTopComment(viewModel.getCommentId(),
                viewModel.getCreatorName().toString()));

        // Returning true consumes the long press, so no click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            CommentLongClickHelper.showTopCommentMenu(holder.itemView.getContext(),
                    viewModel, viewModel.canDelete(), onActionCallback);
            return true;
        });

        // These listeners are stored on the single reply binder of this holder's adapter and
        // replaced on each bind. The position indexes the list built by the setData call above.
        holder.subCommentAdapter.setOnItemClickListener((view, position) -> {
            SubCommentViewModel model = holder.subCommentAdapter.getItem(position);
            onActionCallback.onReplySubComment(viewModel.getCommentId(),
                    model.getCommentId(),
                    model.getCommentCreatorNickname());
        });

        holder.subCommentAdapter.setOnItemLongClickListener((view, position) -> {
            SubCommentViewModel model = holder.subCommentAdapter.getItem(position);
            // A reply can be deleted by an admin, by the author of the commented item, or by the
            // reply's own creator. Unlike viewModel.canDelete(), the creator checked here is the
            // reply's creator, not the top comment's.
            boolean canDelete = viewModel.isGroupOrCommunityAdmin()
                    || UserHelper.getUserId().equals(viewModel.getCommentableAuthorId())
                    || UserHelper.getUserId().equals(model.getCommentCreatorId());

            CommentLongClickHelper.showSubCommentMenu(holder.itemView.getContext(),
                    viewModel, model, canDelete, onActionCallback);
        });
    }

    /**
     * Chooses the request from the current state: cancel if already liked, like otherwise.
     * LikeData carries the current count and liked flag. On success the returned count and flag
     * replace the model's values and the like view is redrawn. On failure only a toast with the
     * error message appears and the model is left as it was.
     */
    public void likeOrCancelLike(ViewHolder holder, CommentViewModel viewModel) {
        LikeHelper.Callback callback = new LikeHelper.Callback() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(LikeHelper.LikeData data) {
                viewModel.setLikeCount(data.likeCount);
                viewModel.setLike(data.liked);
                holder.updateLikeView(viewModel);
            }
        };
        LikeHelper.LikeData likeData = new LikeHelper.LikeData(viewModel.getLikeCount(), viewModel.isLike(), null);

        if (viewModel.isLike()) {
            LikeHelper.cancelLikeComment(viewModel.getCommentId(), likeData, callback);
        } else {
            LikeHelper.likeComment(viewModel.getCommentId(), likeData, callback);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.view_topic_reply_item_new, viewGroup, false));
    }

    /**
     * Holds the row views and a reply adapter that is created once per holder and reused across
     * binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        ImageView avatar;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.like_count)
        TextView likeCount;

        @BindView(R.id.content)
        LinkTextView content;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.sub_comment_list)
        RecyclerView subCommentList;

        private SubCommentAdapter subCommentAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to run before the setup below, because it fills subCommentList.
            ButterKnife.bind(this, itemView);
            subCommentAdapter = new SubCommentAdapter();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // Prefetch is turned off for the inner layout manager, and nested scrolling is turned
            // off so the reply list does not scroll on its own inside the outer list.
            layoutManager.setItemPrefetchEnabled(false);
            subCommentList.setLayoutManager(layoutManager);
            subCommentList.setNestedScrollingEnabled(false);
            subCommentList.setAdapter(subCommentAdapter);
        }

        /**
         * Redraws only the like control: count text (blank when the count is not positive), text
         * colour, and the liked or unliked icon on the right. It runs on bind and after a
         * successful like toggle.
         */
        public void updateLikeView(CommentViewModel viewModel) {
            likeCount.setText(viewModel.getShowLikeCount());
            likeCount.setTextColor(viewModel.getLikeTextColor());
            likeCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, viewModel.getLikeDrawable(), 0);
        }
    }
}
