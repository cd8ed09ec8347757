/*
 * Shows search results as one sectioned list: setData flattens up to four result lists into
 * AdapterData rows that each carry a view type, and RecyclerView reads them back through
 * getItemViewType, onCreateViewHolder and onBindViewHolder. Each non-empty section gets a header
 * row and its item rows; when the adapter's type is ALL and the section has more than four items,
 * the items are cut to four and a trailing "more" row is added. A spacer row goes before every
 * section except the first one present. Bind methods highlight searchKey and attach click handlers
 * that open a chat, a message record screen, or a search screen limited to one section.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.searchmodel.BaseSearchData;
import im.mixbox.magnet.data.model.searchmodel.ConversationMemberSearch;
import im.mixbox.magnet.data.model.searchmodel.GroupChatOrLectureSearchData;
import im.mixbox.magnet.data.model.searchmodel.MessageRecordSearchData;
import im.mixbox.magnet.ui.GlobalSearchActivity;
import im.mixbox.magnet.ui.MessageRecordActivity;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.view.ProfileItemView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import com.binaryfork.spanny.Spanny;

public class GlobalSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes stored per row: each section has an item, a header (SPLIT) and a MORE code, and SPACE
     * separates sections. Several codes share one holder class, so a new code needs a case in
     * onCreateViewHolder and, if it shows content, in onBindViewHolder.
     */
    private static final int VIEW_TYPE_SINGLE_CHAT = 0;
    private static final int VIEW_TYPE_SPLIT_SINGLE_CHAT = 1;
    private static final int VIEW_TYPE_MORE_SINGLE_CHAT = 2;
    private static final int VIEW_TYPE_GROUP_CHAT = 3;
    private static final int VIEW_TYPE_SPLIT_GROUP_CHAT = 4;
    private static final int VIEW_TYPE_MORE_GROUP_CHAT = 5;
    private static final int VIEW_TYPE_LECTURE = 6;
    private static final int VIEW_TYPE_SPLIT_LECTURE = 7;
    private static final int VIEW_TYPE_MORE_LECTURE = 8;
    private static final int VIEW_TYPE_MSG_RECORD = 9;
    private static final int VIEW_TYPE_SPLIT_MSG_RECORD = 10;
    private static final int VIEW_TYPE_MORE_MSG_RECORD = 11;
    private static final int VIEW_TYPE_SPACE = 12;

    private final Context context;
    /**
     * Used only inside click handlers, to look up a Conversation by id before starting a chat.
     */
    private final Realm realm;
    /**
     * Only ALL caps each section at four rows and adds a more row; any other value shows every
     * item of each list.
     */
    private final Type type;
    /**
     * Handed on to MessageRecordActivity and GlobalSearchActivity when a row or a more row is
     * clicked.
     */
    private final String communityId;
    /**
     * Set only by setData; read while binding for highlights and again inside click handlers,
     * which read the field at click time rather than at bind time.
     */
    private String searchKey;

    /**
     * One entry per visible row, rebuilt by setData and emptied by clearData; header, spacer and
     * more rows carry null data.
     */
    private List<AdapterData> adapterDataList = new ArrayList<>();

    /**
     * bindMoreView maps each more row to one of the single-section values so the next screen shows
     * only that section.
     */
    public enum Type {
        ALL,
        SINGLE_CHAT,
        GROUP_CHAT,
        LECTURE,
        MESSAGE_RECORD
    }

    public GlobalSearchAdapter(Context context, Realm realm, Type type, String communityId) {
        this.context = context;
        this.realm = realm;
        this.type = type;
        this.communityId = communityId;
    }

    @Override
    public int getItemViewType(int position) {
        return adapterDataList.get(position).viewType;
    }

    /**
     * Group chats and lectures share one layout and holder, as do the four more rows and the four
     * header rows; the spacer row gets a Space view built in code instead of an inflated layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GROUP_CHAT:
            case VIEW_TYPE_LECTURE:
                return new GroupChatOrLectureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_group_chat_or_lecture, parent, false));
            case VIEW_TYPE_MSG_RECORD:
                return new MsgRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_record, parent, false));
            case VIEW_TYPE_MORE_SINGLE_CHAT:
            case VIEW_TYPE_MORE_GROUP_CHAT:
            case VIEW_TYPE_MORE_LECTURE:
            case VIEW_TYPE_MORE_MSG_RECORD:
                return new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_more, parent, false));
            case VIEW_TYPE_SINGLE_CHAT:
                return new SingleChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_single_chat, parent, false));
            case VIEW_TYPE_SPLIT_GROUP_CHAT:
            case VIEW_TYPE_SPLIT_LECTURE:
            case VIEW_TYPE_SPLIT_SINGLE_CHAT:
            case VIEW_TYPE_SPLIT_MSG_RECORD:
                return new SplitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_split_conversation, parent, false));
            case VIEW_TYPE_SPACE:
                return SpaceViewHolder.create(parent.getContext());

        }
        return null;
    }


    /**
     * Dispatches on the row's stored type and casts the holder to the class onCreateViewHolder
     * made for that same type; spacer rows have no case because they show nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_GROUP_CHAT:
            case VIEW_TYPE_LECTURE:
                bindGroupChatOrLectureView((GroupChatOrLectureViewHolder) holder, position);
                break;
            case VIEW_TYPE_MSG_RECORD:
                bindMsgRecordView((MsgRecordViewHolder) holder, position);
                break;
            case VIEW_TYPE_MORE_SINGLE_CHAT:
            case VIEW_TYPE_MORE_GROUP_CHAT:
            case VIEW_TYPE_MORE_LECTURE:
            case VIEW_TYPE_MORE_MSG_RECORD:
                bindMoreView((MoreViewHolder) holder, position);
                break;
            case VIEW_TYPE_SINGLE_CHAT:
                bindSingleChatView((im.mixbox.magnet.ui.adapter.GlobalSearchAdapter.SingleChatViewHolder) holder, position);
                break;
            case VIEW_TYPE_SPLIT_GROUP_CHAT:
            case VIEW_TYPE_SPLIT_LECTURE:
            case VIEW_TYPE_SPLIT_SINGLE_CHAT:
            case VIEW_TYPE_SPLIT_MSG_RECORD:
                bindSplitView((SplitViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }

    /**
     * True before the first setData, after clearData, or after setData received four empty lists.
     */
    public boolean isEmpty() {
        return adapterDataList.isEmpty();
    }


    public static class SpaceViewHolder extends RecyclerView.ViewHolder {

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Builds the section gap directly as a Space with a minimum height of 10 dp, converted to
         * pixels by PixelUtils.
         */
        public static SpaceViewHolder create(Context context) {
            Space space = new Space(context);
            space.setMinimumHeight(PixelUtils.dp2px(10f));
            return new SpaceViewHolder(space);
        }
    }

    public static class SingleChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_avatar)
        ImageView imageViewAvatar;

        @BindView(R.id.textview_name)
        TextView textViewName;

        public SingleChatViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
            // so each @BindView id must exist in the layout inflated for this holder.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Shared by group chat and lecture rows; the video mark and the member-match line are shown or
     * hidden per row in bindGroupChatOrLectureView.
     */
    public static class GroupChatOrLectureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_avatar)
        ImageView imageViewAvatar;

        @BindView(R.id.imageview_video_mark)
        ImageView imageViewVideoMark;

        @BindView(R.id.textview_name)
        TextView textViewName;

        @BindView(R.id.textview_count)
        TextView textViewCount;

        @BindView(R.id.textview_message)
        TextView textViewMessage;

        public GroupChatOrLectureViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MsgRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_avatar)
        ImageView imageViewAvatar;

        @BindView(R.id.textview_name)
        TextView textViewName;

        @BindView(R.id.textview_message)
        TextView textViewMessage;

        public MsgRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Section header row; its text is picked from the row's view type in bindSplitView.
     */
    public static class SplitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_prompt)
        TextView textViewPrompt;

        public SplitViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Last row of a capped section; bindMoreView sets its label and the section type to open on
     * click.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemview_more)
        ProfileItemView profileItemView;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Loads the avatar with a rounding argument of 3 and builds the name text with Spanny so
     * matches of searchKey are colored with the primary color.
     */
    private void bindSingleChatView(SingleChatViewHolder holder, final int position) {
        final BaseSearchData data = getItem(position);
        ImageLoaderHelper.displayRoundGroupAvatar(holder.imageViewAvatar, data.getAvatarUrl(),
                3);
        Spanny builder = new Spanny(data.getName());
        // highlights the search key inside the name
        builder.findAndSpan(searchKey, () -> new ForegroundColorSpan(ResourceHelper.getColor(R.color.primary)));
        holder.textViewName.setText(builder);

        // Only the conversation id is held by the row; the Conversation is fetched from realm when
        // the row is clicked.
        holder.itemView.setOnClickListener(view -> {
            Conversation conversation = ConversationHelper.findById(realm, data.getConversationId());
            ChatManager.startChat(context, conversation);
        });
    }


    private void bindGroupChatOrLectureView(GroupChatOrLectureViewHolder holder, final int position) {
        // The cast holds because GROUP_CHAT and LECTURE rows are created only from groupChatList
        // and lectureList in setData, both of which hold GroupChatOrLectureSearchData.
        final GroupChatOrLectureSearchData data = (GroupChatOrLectureSearchData) getItem(position);

        ImageLoaderHelper.displayRoundGroupAvatar(holder.imageViewAvatar, data.getAvatarUrl(),
                3);
        holder.textViewCount.setText(String.format(context.getString(R.string.num_people), data.getMemberCount()));
        holder.imageViewVideoMark.setVisibility(data.isVideoLecture() ? View.VISIBLE : View.GONE);

        SpannableString name = new SpannableString(data.getName());
        // The name is highlighted only when no member matched; otherwise the highlight goes on the
        // member line below. indexOf gives the first match only, e.g. name "Design Team" with key
        // "Team" colors offsets 7 to 11.
        if (data.getMatchMemberList().isEmpty()) {
            int nameStart = data.getName().indexOf(searchKey);
            if (nameStart >= 0) {
                name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)), nameStart, nameStart + searchKey.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        holder.textViewName.setText(name);

        // With no matching members the message line is hidden, so the row shows just name and
        // count.
        if (data.getMatchMemberList().isEmpty()) {
            holder.textViewMessage.setVisibility(View.GONE);
        } else {

            holder.textViewMessage.setVisibility(View.VISIBLE);
            SpannableStringBuilder message = new SpannableStringBuilder();
            // The fixed prefix is 3 characters long, so the first member name starts at offset 3.
            message.append("包含:");
            for (int i = 0; i < data.getMatchMemberList().size(); i++) {
                ConversationMemberSearch searchData = data.getMatchMemberList().get(i);
                // start is the match offset within the member's shown name; adding messageFlag,
                // the builder length before the append, moves it into the whole message. Example:
                // prefix of 3, name "Ann", key "An" gives messageFlag 3 and a span from 3 to 5;
                // the comma then makes the next name start at 7.
                int start = searchData.getShowName(searchKey).indexOf(searchKey);
                int messageFlag = message.length();
                message.append(searchData.getShowName(searchKey));
                if (start >= 0) {
                    start += messageFlag;
                    ForegroundColorSpan ss = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary));
                    message.setSpan(ss, start, start + searchKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                // Commas go between names only, never after the last one.
                if (i < data.getMatchMemberList().size() - 1) {
                    message.append(",");
                }
            }
            holder.textViewMessage.setText(message);
        }


        holder.itemView.setOnClickListener(view -> {
            Conversation conversation = ConversationHelper.findById(realm, data.getConversationId());
            ChatManager.startChat(context, conversation);
        });
    }


    /**
     * Shows no highlight; the second line formats the record's messageCount into the
     * message_record_count string.
     */
    private void bindMsgRecordView(MsgRecordViewHolder holder, final int position) {
        final MessageRecordSearchData data = (MessageRecordSearchData) getItem(position);

        ImageLoaderHelper.displayRoundGroupAvatar(holder.imageViewAvatar, data.getAvatarUrl(),
                3);
        holder.textViewName.setText(data.getName());
        String msg = String.format(context.getString(R.string.message_record_count), data.messageCount);
        holder.textViewMessage.setText(msg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent gets communityId, the searchKey held at click time and the row's
                // data.
                context.startActivity(MessageRecordActivity.getStartIntent(communityId, searchKey, data));
            }
        });
    }

    /**
     * The header text depends only on the stored view type, which is why header rows need no data;
     * msg stays empty for any other type.
     */
    private void bindSplitView(SplitViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        String msg = "";
        switch (viewType) {
            case VIEW_TYPE_SPLIT_SINGLE_CHAT:
                msg = context.getString(R.string.single_chat);
                break;
            case VIEW_TYPE_SPLIT_GROUP_CHAT:
                msg = context.getString(R.string.group_chat);
                break;
            case VIEW_TYPE_SPLIT_LECTURE:
                msg = context.getString(R.string.lecture);
                break;
            case VIEW_TYPE_SPLIT_MSG_RECORD:
                msg = context.getString(R.string.message_record);
        }

        holder.textViewPrompt.setText(msg);
    }

    private void bindMoreView(MoreViewHolder holder, final int position) {
        String msg = "";
        // Starts as SINGLE_CHAT so the single-chat more row needs no assignment; the other three
        // more rows override it.
        Type type = Type.SINGLE_CHAT;
        switch (getItemViewType(position)) {
            case VIEW_TYPE_MORE_SINGLE_CHAT:
                msg = context.getString(R.string.more_single_chat);
                break;
            case VIEW_TYPE_MORE_GROUP_CHAT:
                msg = context.getString(R.string.more_group_chat);
                type = Type.GROUP_CHAT;
                break;
            case VIEW_TYPE_MORE_LECTURE:
                msg = context.getString(R.string.more_lecture);
                type = Type.LECTURE;
                break;
            case VIEW_TYPE_MORE_MSG_RECORD:
                msg = context.getString(R.string.more_message_record);
                type = Type.MESSAGE_RECORD;
        }

        holder.profileItemView.setName(msg);
        // Copied into a final local because the lambda below can only capture an effectively final
        // variable.
        final Type finalType = type;
        holder.profileItemView.setOnClickListener((l) -> {
            GlobalSearchActivity.startType(context, finalType, searchKey, communityId);
        });
    }

    /**
     * Empties the rows and redraws everything; searchKey keeps its last value.
     */
    public void clearData() {
        adapterDataList.clear();
        notifyDataSetChanged();
    }


    /**
     * Gives 4 when the section is capped, else the full size; e.g. seven items give 4 under type
     * ALL and 7 under GROUP_CHAT.
     */
    private int getShowCount(List<?> list) {
        if (isOutnumberShowCountMax(list)) {
            return 4;
        } else {
            return list.size();
        }
    }

    /**
     * Only an ALL screen caps sections. Exactly four items are not over the cap, so that section
     * shows all four with no more row.
     */
    private boolean isOutnumberShowCountMax(List<?> list) {
        if (type != Type.ALL) {
            return false;
        }
        if (list.size() > 4) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * One row: the result it shows, or null for header, spacer and more rows, plus its view type.
     */
    private static class AdapterData {
        BaseSearchData baseSearchData;
        int viewType;

        public AdapterData(BaseSearchData baseSearchData, int viewType) {
            this.baseSearchData = baseSearchData;
            this.viewType = viewType;
        }
    }

    /**
     * Returns null at header, spacer and more positions, so only item positions may be passed
     * where data is read.
     */
    public BaseSearchData getItem(int position) {
        return adapterDataList.get(position).baseSearchData;
    }


    /**
     * Rebuilds the rows in the fixed order single chat, group chat, lecture, message record.
     * Example with type ALL, six single chats and two lectures: header, four chats, more, spacer,
     * header, two lectures, giving ten rows.
     */
    public void setData(List<BaseSearchData> singleChatList, List<GroupChatOrLectureSearchData> groupChatList,
                        List<GroupChatOrLectureSearchData> lectureList, List<MessageRecordSearchData> msgRecordList, String searchKey) {
        this.adapterDataList.clear();
        // Replaced before notifyDataSetChanged so rebinding highlights and click handlers use the
        // new key.
        this.searchKey = searchKey;
        if (!singleChatList.isEmpty()) {
            // The spacer check runs before each header, so the first non-empty section never gets
            // a gap above it.
            if (!adapterDataList.isEmpty()) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPACE));
            }
            adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPLIT_SINGLE_CHAT));
            for (int i = 0; i < getShowCount(singleChatList); i++) {
                adapterDataList.add(new AdapterData(singleChatList.get(i), VIEW_TYPE_SINGLE_CHAT));
            }
            if (isOutnumberShowCountMax(singleChatList)) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_MORE_SINGLE_CHAT));
            }
        }
        if (!groupChatList.isEmpty()) {
            if (!adapterDataList.isEmpty()) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPACE));
            }
            adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPLIT_GROUP_CHAT));
            for (int i = 0; i < getShowCount(groupChatList); i++) {
                adapterDataList.add(new AdapterData(groupChatList.get(i), VIEW_TYPE_GROUP_CHAT));
            }
            if (isOutnumberShowCountMax(groupChatList)) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_MORE_GROUP_CHAT));
            }
        }

        if (!lectureList.isEmpty()) {
            if (!adapterDataList.isEmpty()) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPACE));
            }
            adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPLIT_LECTURE));
            for (int i = 0; i < getShowCount(lectureList); i++) {
                adapterDataList.add(new AdapterData(lectureList.get(i), VIEW_TYPE_LECTURE));
            }
            if (isOutnumberShowCountMax(lectureList)) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_MORE_LECTURE));
            }

        }

        if (!msgRecordList.isEmpty()) {
            if (!adapterDataList.isEmpty()) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPACE));
            }
            adapterDataList.add(new AdapterData(null, VIEW_TYPE_SPLIT_MSG_RECORD));
            for (int i = 0; i < getShowCount(msgRecordList); i++) {
                adapterDataList.add(new AdapterData(msgRecordList.get(i), VIEW_TYPE_MSG_RECORD));
            }
            if (isOutnumberShowCountMax(msgRecordList)) {
                adapterDataList.add(new AdapterData(null, VIEW_TYPE_MORE_MSG_RECORD));
            }

        }


        // A full refresh, since any position may now hold a row of a different type.
        notifyDataSetChanged();
    }

}
