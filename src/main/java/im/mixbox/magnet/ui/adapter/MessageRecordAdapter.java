/*
 * Lists the message records found by a search inside one conversation, with the matched text
 * highlighted. setData stores the search key and the conversation id and replaces the records.
 * onBindViewHolder shows sender, time and content, colouring the first case-insensitive match of
 * the key. A tap hides the keyboard, looks up the conversation by the stored id and opens the chat
 * at that record's chat id.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.GlobalSearchRepository;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.searchmodel.MessageRecord;
import im.mixbox.magnet.data.model.searchmodel.MessageRecordSearchData;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息搜索列表
 */
public class MessageRecordAdapter extends RecyclerView.Adapter<MessageRecordAdapter.ViewHolder> {

    /**
     * Created empty in the constructor and refilled in place by setData and clearData, so it is
     * never null.
     */
    private List<MessageRecord> recordList;
    private Context context;
    private GlobalSearchRepository searchRepository;
    /**
     * Set only by setData. Until then the list is empty and no bind runs, so the field is never
     * read while unset.
     */
    private String searchKey;
    /**
     * One id for every record, taken from the search result; a tap reads it when the tap happens,
     * not when the row is bound.
     */
    private String conversationId;

    public MessageRecordAdapter(Context context, GlobalSearchRepository searchRepository) {
        this.context = context;
        this.searchRepository = searchRepository;
        recordList = new ArrayList<>();

    }

    /**
     * Keeps searchKey and conversationId; only the rows are removed.
     */
    public void clearData() {
        recordList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the stored one.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conversation_message_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageRecord messageRecord = recordList.get(position);
        UserAvatarHelper.displayRoundAvatar(holder.imageViewAvatar, messageRecord.userId, 3);
        holder.textViewName.setText(messageRecord.userName);
        holder.messageTime.setText(DateTimeUtils.messageRecordTime(messageRecord.timeStamp));
        SpannableString spannableString = new SpannableString(messageRecord.getContent());
        // Both sides are lowercased, so the match ignores case. For example, content "Hello World"
        // and key "wor" give index 6, and characters 6 to 9 ("Wor") are coloured.
        String s = messageRecord.getContent().toLowerCase();
        String key = searchKey.toLowerCase();
        // Only the first occurrence is found; a result of -1 leaves the text uncoloured.
        int start = s.indexOf(key);
        if (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
                    start, start + searchKey.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        holder.textViewMessage.setText(spannableString);

        // A new listener is set on each bind; it captures this record but reads conversationId
        // from the adapter.
        holder.itemView.setOnClickListener(v -> {
            // Closes the keyboard from the search box before the chat screen opens.
            CommonUtils.hideSoftInput(v.getContext(), holder.itemView);
            Conversation conversation = searchRepository.findConversation(conversationId);
            // The record's chat id is passed so that the chat can be opened at that message.
            ChatManager.startChat(context, conversation, messageRecord.getChatId());
        });
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    /**
     * The key is stored before notifyDataSetChanged, so every rebind highlights against the new
     * key.
     */
    public void setData(MessageRecordSearchData data, String searchKey) {
        this.searchKey = searchKey;
        recordList.clear();
        this.conversationId = data.getConversationId();
        // The records are copied into the adapter's own list instead of keeping the caller's list.
        recordList.addAll(data.getRecordList());
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_avatar)
        ImageView imageViewAvatar;
        @BindView(R.id.textview_name)
        TextView textViewName;
        @BindView(R.id.textview_message)
        TextView textViewMessage;
        @BindView(R.id.message_time)
        TextView messageTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through MessageRecordAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }
}
