/*
 * Renders one reply as a single line of styled text: the replier's name, optionally the reply word
 * and the replied-to user's name, then a colon and the content with links turned into spans. Each
 * name is a ClickableSpan that opens that user's profile. Row taps and long presses go to
 * listeners set through SubCommentAdapter and are identified by adapter position.
 */
package im.mixbox.magnet.ui.comment;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.common.listener.OnItemLongClickListener;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;

import com.binaryfork.spanny.Spanny;

import me.drakeet.multitype.ItemViewBinder;

public class SubCommentViewBinder extends ItemViewBinder<SubCommentViewModel, SubCommentViewBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Uses the same rule as top comments: a platform community opens the app homepage, and any
     * other community opens the user detail screen scoped to that community.
     */
    private void startUserDetail(Context context, SubCommentViewModel viewModel, String userId) {
        if (BuildHelper.isPlatformCommunity(viewModel.getCommunityId())) {
            UserAppHomepageActivity.start(context, userId);
        } else {
            context.startActivity(UserDetailActivity.getStartIntent(userId, viewModel.getCommunityId()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SubCommentViewModel item) {
        Spanny urlBuilder = new Spanny();
        // updateDrawState is overridden without calling super, so the default link colour and
        // underline are dropped and the name is drawn only in its own colour.
        urlBuilder.append(item.getCommentCreatorNickname(), new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startUserDetail(holder.itemView.getContext(), item, item.getCommentCreatorId());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(item.getCommentCreatorNameColor());
            }
        });

        // With showReply() true the text reads "A reply B: content"; otherwise it reads "A:
        // content".
        if (item.showReply()) {
            urlBuilder.append(" ");
            urlBuilder.append(holder.itemView.getContext().getString(R.string.reply));
            urlBuilder.append(" ");
            urlBuilder.append(item.getParentCommentCreatorNickname(), new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    startUserDetail(holder.itemView.getContext(), item, item.getParentCommentCreatorId());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(item.getParentCommentCreatorNameColor());
                }
            });
        }

        urlBuilder.append(": ");
        urlBuilder.append(item.getReplaceLinkContent());

        holder.comment.setText(urlBuilder);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than at bind time, so it stays current
                // after other rows move. It can be RecyclerView.NO_POSITION (-1) while the adapter
                // is updating.
                onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                return true;
            }
            // With no listener set, returning false leaves the long press unconsumed.
            return false;
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_moment_comment, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_comment)
        TextView comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
