/*
 * Shows conversations as rows with avatar, name and, for non-private chats, a member count, and
 * lets the user pick one. onCreateViewHolder inflates a row, and onBindViewHolder fills it from
 * the inherited data list and attaches a click handler. A tap writes the chosen conversation or
 * user id into a result Intent, sets RESULT_OK on the host activity and finishes it. The context
 * given to the constructor must be a BaseActivity, because the click handler casts it.
 */
package im.mixbox.magnet.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.ui.BaseActivity;

public class GroupOrLectureAdapter extends BaseAdapter<Conversation, GroupOrLectureAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and, cast to BaseActivity, to return the selection.
     */
    private Context mContext;

    public GroupOrLectureAdapter(Context context)
    {
        super(context);
        this.mContext = context;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final Conversation conversation = data.get(position);
        ImageLoaderHelper.displayRoundGroupAvatar(holder.conversationAvatar, conversation.getAvatarUrl(), 3);
        holder.conversationName.setText(conversation.getShowName());
        // Visibility is set in both branches because a recycled holder may still carry GONE or
        // VISIBLE from the row it showed before.
        if (conversation.isPrivateChat())
            holder.conversationNum.setVisibility(View.GONE);
        else {
            holder.conversationNum.setVisibility(View.VISIBLE);
            // For example, a member count of 12 is shown as "(12人)".
            holder.conversationNum.setText(String.format("(%s人)", String.valueOf(conversation.getMemberCount())));
        }
        // A new listener is set on every bind and captures this row's conversation, so a recycled
        // row never reports an earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Private chats return the user id of getSingleChatFriendMember under the user_id
                // key, and all others return the conversation id under the conversation_id key.
                // The caller has to check which of the two extras is present.
                if (conversation.isPrivateChat())
                    intent.putExtra("im.mixbox.magnet.user_id",conversation.getGroup().getSingleChatFriendMember().getUserId());
                else
                    intent.putExtra("im.mixbox.magnet.conversation_id",conversation.getId());
                ((BaseActivity)mContext).setResult(Activity.RESULT_OK, intent);
                ((BaseActivity)mContext).finish();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_group_or_lecture_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.conversation_avatar)
        ImageView conversationAvatar;
        @BindView(R.id.conversation_name)
        TextView conversationName;
        @BindView(R.id.conversation_num)
        TextView conversationNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching ViewBinding class for this holder and fills the three
            // annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
