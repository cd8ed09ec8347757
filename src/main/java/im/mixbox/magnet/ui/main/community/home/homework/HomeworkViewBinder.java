/*
 * Turns one HomeworkViewModel into a row of a multitype RecyclerView list. onCreateViewHolder
 * inflates the row layout, and the ViewHolder binds its child views through ButterKnife.
 * onBindViewHolder then copies the model's display values into those views and makes the whole row
 * open the homework detail screen for that item's id. This class holds no state of its own: text,
 * colors, resources and visibility all come from the view model.
 */
package im.mixbox.magnet.ui.main.community.home.homework;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.ui.homework.HomeworkDetailActivity;
import im.mixbox.magnet.view.HomeworkCommitHintTextView;

import me.drakeet.multitype.ItemViewBinder;

public class HomeworkViewBinder extends ItemViewBinder<HomeworkViewModel, HomeworkViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(
        @NonNull final ViewHolder holder, @NonNull final HomeworkViewModel item) {
        // Visibility is set in both branches because holders are recycled, so a row reused from
        // one that had a cover must hide it again when this item's URL is null or empty.
        if (TextUtils.isEmpty(item.getCoverUrl())) {
            holder.cover.setVisibility(View.GONE);
        } else {
            holder.cover.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayHomeworkCover(holder.cover, item.getCoverUrl());
        }
        holder.title.setText(item.getTitle());
        holder.timeInfo.setText(item.getTimeInfo());

        // This is set on every bind for the same recycling reason; the text is still written when
        // hidden, so it stays consistent if shown later.
        holder.userCount.setVisibility(item.showUserCount() ? View.VISIBLE : View.GONE);
        holder.userCount.setText(item.getUserCount());

        holder.state.setBackgroundResource(item.getStateBackground());
        holder.state.setText(item.getStatePrompt());
        holder.state.setTextColor(item.getStateTextColor());
        holder.commitHint.setCommitCount(item.getCommitCount());

        // The listener is replaced on each bind, so a recycled row always opens the id of the item
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HomeworkDetailActivity.start(holder.itemView.getContext(), item.getHomeworkId());
            }
        });
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(
        @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout's params are resolved against it.
        return new ViewHolder(inflater.inflate(R.layout.item_homework, parent, false));
    }

    /**
     * Fields are package-private so the generated binding class can assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover) ImageView cover;
        @BindView(butterknife.R.id.title) TextView title;
        @BindView(R.id.time_info) TextView timeInfo;
        @BindView(R.id.user_count) TextView userCount;
        @BindView(R.id.commit_hint) HomeworkCommitHintTextView commitHint;
        @BindView(R.id.state) TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
