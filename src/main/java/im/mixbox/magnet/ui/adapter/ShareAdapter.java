/*
 * Feeds a RecyclerView with the conversations a user can share into, split into two titled
 * sections. setData flattens the input into rows: a chat header followed by non-lecture
 * conversations, then a lecture header followed by lectures, with each row carrying its view type.
 * getItemViewType reads that type back from the row, onCreateViewHolder picks the row layout from
 * it, and onBindViewHolder either fills a conversation row or sets the header text. Clicks on
 * conversation rows go to the listener set from outside, which can fetch the conversation through
 * getItem.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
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
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.data.db.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享页面Adapter
 */

public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Flat row list rebuilt by setData, in which header rows hold a null conversation.
     */
    private List<AdapterData> adapterDataList = new ArrayList<>();
    private Context context;
    /**
     * Only type 0 gets the conversation layout; every other type shares the header layout and
     * SplitViewHolder.
     */
    private final int VIEW_TYPE_CONVERSATION = 0;
    private final int VIEW_TYPE_SPLIT_CHAT = 1;
    private final int VIEW_TYPE_SPLIT_LECTURE = 2;

    private OnItemClickListener onItemClickListener;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CONVERSATION) {
            return new ConversationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_friend_conversation_item, parent, false));
        } else {
            return new SplitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_split_conversation, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_CONVERSATION:
                ConversationViewHolder viewHolder = (ConversationViewHolder)holder;
                viewHolder.textViewConversationName.setText(adapterDataList.get(position).conversation.getShowName());
                // Private chats get a circular avatar and an empty count. Group chats get a
                // rounded avatar with corner value 3 and the member count formatted into
                // num_people. Clearing the count matters because holders are recycled between
                // private and group rows.
                if (adapterDataList.get(position).conversation.isPrivateChat()) {
                    ImageLoaderHelper.displayCircleGroupAvatar(viewHolder.imageViewConversationAvatar, adapterDataList.get(position).conversation.getAvatarUrl());
                    viewHolder.textViewConversationNum.setText("");
                } else {
                    ImageLoaderHelper.displayRoundGroupAvatar(viewHolder.imageViewConversationAvatar, adapterDataList.get(position).conversation.getAvatarUrl(), 3);
                    viewHolder.textViewConversationNum.setText(String.format(context.getString(R.string.num_people), adapterDataList.get(position).conversation.getMemberCount()));
                }
                // The position is read from the holder at click time rather than captured from the
                // bind position, so the listener gets the row's current place even if items have
                // moved since binding.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(viewHolder.itemView, holder.getAdapterPosition());
                        }

                    }
                });
                break;
            // The two header types differ only in the prompt text.
            case VIEW_TYPE_SPLIT_CHAT:
                ((SplitViewHolder)holder).textViewPrompt.setText(context.getString(R.string.share_recent_chat));
                break;
            case VIEW_TYPE_SPLIT_LECTURE:
                ((SplitViewHolder)holder).textViewPrompt.setText(context.getString(R.string.share_recent_lecture));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return adapterDataList.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }

    /**
     * dataList must not be null. Input order is kept within each section; for example, [lecture A,
     * chat B, chat C] becomes [chat header, B, C, lecture header, A]. A section with no items gets
     * no header, and an empty input leaves the list empty.
     */
    public void setData(List<Conversation> dataList) {
        adapterDataList.clear();
        List<AdapterData> lecturesAdapterData = new ArrayList<>();
        List<AdapterData> conversationsAdapterData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Conversation conversation = dataList.get(i);
            if (conversation.isLecture()) {
                lecturesAdapterData.add(new AdapterData(conversation, VIEW_TYPE_CONVERSATION));
            } else {
                conversationsAdapterData.add(new AdapterData(conversation, VIEW_TYPE_CONVERSATION));
            }
        }
        if (!conversationsAdapterData.isEmpty()) {
            adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPLIT_CHAT));
            adapterDataList.addAll(conversationsAdapterData);
        }
        if (!lecturesAdapterData.isEmpty()) {
            adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPLIT_LECTURE));
            adapterDataList.addAll(lecturesAdapterData);
        }
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return adapterDataList.isEmpty();
    }

    /**
     * Returns null for header positions, so callers must make sure the row is a conversation.
     */
    public Conversation getItem(int position) {
        return adapterDataList.get(position).conversation;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    static class ConversationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.conversation_name)
        TextView textViewConversationName;
        @BindView(R.id.conversation_num)
        TextView textViewConversationNum;
        @BindView(R.id.conversation_avatar)
        ImageView imageViewConversationAvatar;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SplitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_prompt)
        TextView textViewPrompt;

        public SplitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Pairs a conversation with the view type that selects its layout; header rows use a null
     * conversation.
     */
    private static class AdapterData {
        Conversation conversation;
        int viewType;

        public AdapterData(Conversation conversation, int viewType) {
            this.conversation = conversation;
            this.viewType = viewType;
        }
    }
}
