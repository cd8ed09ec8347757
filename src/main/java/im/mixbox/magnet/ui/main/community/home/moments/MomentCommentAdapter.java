/*
 * Lists a moment's comments, each as one spannable line in a TextView: the creator's nickname,
 * then, for replies, the reply string and the parent comment creator's nickname, then ": " and the
 * comment text with links turned into spans. Both nicknames are clickable and open
 * UserDetailActivity with the stored community id. Row clicks and long clicks go to the listeners
 * inherited from BaseAdapter, with the holder's position read at the moment of the click.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.RoleUtils;
import im.mixbox.magnet.view.textview.ReplaceLinkHelper;

public class MomentCommentAdapter extends BaseAdapter<Comment, MomentCommentAdapter.ViewHolder> {
    /**
     * Returned for every position, so all rows share one view type and one kind of holder.
     */
    public static final int RECYCLED_VIEW_POOL_VIEW_TYPE = 0;
    /**
     * Passed to UserDetailActivity from the nickname spans; null until setCommunityId is called.
     */
    private String communityId;

    public MomentCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return RECYCLED_VIEW_POOL_VIEW_TYPE;
    }

    /**
     * The spans read this field when tapped, not when bound, so a later call also changes where
     * rows bound earlier navigate.
     */
    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public void onBindViewHolder(final MomentCommentAdapter.ViewHolder holder, int position) {
        final Comment comment = getItem(position);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The builder is new, so start is 0; a creator named "Ann" gets a span over 0 to 3.
        int start = sb.length();
        sb.append(comment.creator.nickname);
        // Color goes by the creator's role: admin or VIP first, then trier, else the default
        // clickable color.
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(UserDetailActivity.getStartIntent(comment.creator.id, communityId));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (RoleUtils.isAdminOrVip(comment.creator.role)) {
                    ds.setColor(ResourceHelper.getColor(R.color.orangish_two));
                } else if (RoleUtils.isTrier(comment.creator.role)) {
                    ds.setColor(ResourceHelper.getColor(R.color.greenish_teal));
                } else {
                    ds.setColor(ResourceHelper.getColor(R.color.text_color_clickable_light));
                }
            }
        }, start, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Added only when both the parent comment and its creator exist; the span starts at
        // descStart, after the two spaces and the reply string, so only the parent's nickname is
        // clickable.
        if (comment.parent_comment != null && comment.parent_comment.creator != null) {
            sb.append(" ");
            sb.append(holder.itemView.getContext().getString(R.string.reply));
            sb.append(" ");
            int descStart = sb.length();
            sb.append(comment.parent_comment.creator.nickname);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(UserDetailActivity.getStartIntent(comment.parent_comment.creator.id, communityId));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The parent's nickname always uses the default clickable color, whatever its
                    // role.
                    ds.setColor(ResourceHelper.getColor(R.color.text_color_clickable_light));
                }
            }, descStart, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended after a span's end out of that span, so ":
        // " and the comment text do not open a profile.
        sb.append(": ");
        sb.append(ReplaceLinkHelper.replaceLinkWithSpan(comment.text));
        holder.comment.setText(sb);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time so the position stays right after
                    // inserts or removals; it is RecyclerView.NO_POSITION (-1) if the row is being
                    // removed.
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long click; with no listener, false lets the view
                // handle it as usual.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public MomentCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_moment_comment, parent, false));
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
