/*
 * Drives one chat screen: the list `items` holds a loading row at index 0, then messages from
 * oldest to newest, plus any custom views. ChatAdapter turns each item into a left or right cell.
 * Older pages come from the ChatMessageManager for the conversation's type when the list reaches
 * the top. Otto bus events for inserts, state, playback, revokes and downloads update rows in
 * place. The host forwards ActivityCallback lifecycle calls: onCreate opens the Realm, registers
 * on the bus and wires the list and input bar, and onDestroy releases them. The input bar's
 * callbacks validate and send text, images, voice and cards.
 */
package im.mixbox.magnet.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.PatternsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildType;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.JoinCommunityHelper;
import im.mixbox.magnet.common.LoadManager;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.PermissionHelperExt;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.common.im.ChatNotificationHelper;
import im.mixbox.magnet.common.im.ConversationRepository;
import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.common.pictureselector.LocalMediaHelper;
import im.mixbox.magnet.common.pictureselector.PictureSelectorHelper;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelperKt;
import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.AudioMsgPlayEvent;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.event.MessageInsertEvent;
import im.mixbox.magnet.data.event.MessagePlayStateUpdateEvent;
import im.mixbox.magnet.data.event.MessageRevokeEvent;
import im.mixbox.magnet.data.event.MessageStateUpdateEvent;
import im.mixbox.magnet.data.model.User;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.im.message.CardMessage;
import im.mixbox.magnet.im.message.QuestionMessage;
import im.mixbox.magnet.im.message.TopicComment;
import im.mixbox.magnet.im.message.TopicCreate;
import im.mixbox.magnet.im.message.TopicMessage;
import im.mixbox.magnet.im.message.VoiceMessage;
import im.mixbox.magnet.im.message.groupntf.GroupNotification;
import im.mixbox.magnet.im.message.groupntf.GroupShareModeData;
import im.mixbox.magnet.protobuf.MIMessage;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.SetManagerActivity;
import im.mixbox.magnet.ui.chat.sender.CommonSender;
import im.mixbox.magnet.ui.chat.sender.MessageSender;
import im.mixbox.magnet.ui.group.PrivateChatActivity;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.AudioRecorderButton;
import im.mixbox.magnet.view.BottomInputView;
import im.mixbox.magnet.view.RevokeDialog;
import im.mixbox.magnet.view.chat.ChatAudioCell;
import im.mixbox.magnet.view.chat.ChatBaseCell;
import im.mixbox.magnet.view.chat.ChatCardEventCell;
import im.mixbox.magnet.view.chat.ChatCardGroupCell;
import im.mixbox.magnet.view.chat.ChatCardLectureCell;
import im.mixbox.magnet.view.chat.ChatCardUserCell;
import im.mixbox.magnet.view.chat.ChatCheckInCell;
import im.mixbox.magnet.view.chat.ChatCommonCell;
import im.mixbox.magnet.view.chat.ChatFileCell;
import im.mixbox.magnet.view.chat.ChatImageCell;
import im.mixbox.magnet.view.chat.ChatLectureCell;
import im.mixbox.magnet.view.chat.ChatLinkCell;
import im.mixbox.magnet.view.chat.ChatListView;
import im.mixbox.magnet.view.chat.ChatLoadingCell;
import im.mixbox.magnet.view.chat.ChatNotificationCell;
import im.mixbox.magnet.view.chat.ChatTextCell;
import im.mixbox.magnet.view.chat.ChatTopicCommentCell;
import im.mixbox.magnet.view.chat.ChatTopicCreateCell;
import im.mixbox.magnet.view.chat.ChatUnsupportedCell;
import im.mixbox.magnet.view.chat.ChatUserFaceCell;
import im.mixbox.magnet.view.chat.ChatVideoCell;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmObjectChangeListener;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import timber.log.Timber;

public class ChatPresenter extends ActivityCallback {

    /**
     * Upper bound on images returned by one album pick; startAlbum passes it to setMaxSelectNum.
     */
    private static final int IMAGE_SELECTABLE_MAX = 9;

    /**
     * Page size for history loads. It is also the minimum for the first load when jumping to a
     * target chat id or showing unread messages, so at least 20 messages are always requested.
     */
    private static final int LOAD_PAGE_NUM = 20;

    /**
     * Called at the end of messageSendComplete, after the list has scrolled or the filtered-mode
     * toast has shown. It is not called for card messages, which send straight from their dialogs.
     */
    public static interface MessageSendCallback {
        void onSendComplete();
    }

    /**
     * Predicate for findMessagePosition. Only Message items reach it; the loading row and custom
     * views are skipped.
     */
    interface MessageFinder {
        boolean match(Message message);
    }

    /**
     * Visitor for foreachMessage. The index is the position in items, placeholder included, not a
     * count of messages, so it can go straight to findViewByPosition or notifyItemChanged.
     */
    private interface MessageTraversal {
        void each(int index, Message message);
    }

    /**
     * Marker for the top loading row. It carries no data because bindLoadingHolder reads the load
     * state from messageManager on each bind.
     */
    private static class LoadingItemModel {
    }

    /**
     * Lets a view passed to insertCustomMessage sit in items alongside messages; getItemViewType
     * maps it to TYPE_CUSTOM_MESSAGE.
     */
    private static class CustomMessageItemModel {
        public View view;

        public CustomMessageItemModel(View view) {
            this.view = view;
        }
    }

    /**
     * Holder for every message row; the concrete cell class is fixed at creation by
     * createChatCellItem from the view type.
     */
    private static class MessageHolder extends RecyclerView.ViewHolder {
        public ChatBaseCell chatBaseCell;

        public MessageHolder(ChatBaseCell cell) {
            super(cell);
            chatBaseCell = cell;
        }
    }

    /**
     * Holder for messages that are kept in items but must not be seen, such as uncounted content
     * with no known type.
     */
    private static class HideHolder extends RecyclerView.ViewHolder {
        public HideHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static HideHolder create(Context ctx) {
            FrameLayout frameLayout = new FrameLayout(ctx);
            // Zero height with full width means the row takes no space but keeps its adapter
            // position, so indexes in items still line up with list positions.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new HideHolder(frameLayout);
        }
    }

    private static class CustomMessageViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout containerLayout;

        private CustomMessageViewHolder(FrameLayout frameLayout) {
            super(frameLayout);
            this.containerLayout = frameLayout;
        }

        /**
         * The frame starts empty; bindHeaderHolder fills it with the wrapped view on each bind.
         */
        public static CustomMessageViewHolder create(Context context) {
            FrameLayout frameLayout = new FrameLayout(context);
            return new CustomMessageViewHolder(frameLayout);
        }
    }

    private static class LoadingHolder extends RecyclerView.ViewHolder {
        public ChatLoadingCell loadingCell;

        private LoadingHolder(ChatLoadingCell loadingCell) {
            super(loadingCell);
            this.loadingCell = loadingCell;
        }

        /**
         * One loading cell per holder. Whether it shows the spinner is decided at bind time, not
         * here.
         */
        public static LoadingHolder create(Context context) {
            ChatLoadingCell loadingCell = new ChatLoadingCell(context);
            loadingCell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LoadingHolder(loadingCell);
        }
    }

    /**
     * Adapter over the presenter's own items list; it reads and changes that list directly, so
     * adapter positions equal indexes in items. Message view types come in right/left pairs of
     * non-negative numbers. The negative types mark the structural rows that onCreateViewHolder
     * builds itself.
     */
    public class ChatAdapter extends RecyclerView.Adapter {

        public static final int TYPE_HIDE = -4;
        public static final int TYPE_CUSTOM_MESSAGE = -3;
        public static final int TYPE_LOADING = -2;
        public static final int TYPE_UNSUPPORTED = -1;
        public static final int TYPE_TEXT_RIGHT = 0;
        public static final int TYPE_TEXT_LEFT = 1;
        public static final int TYPE_IMAGE_RIGHT = 2;
        public static final int TYPE_IMAGE_LEFT = 3;
        public static final int TYPE_AUDIO_RIGHT = 4;
        public static final int TYPE_AUDIO_LEFT = 5;
        public static final int TYPE_CARD_USER_RIGHT = 6;
        public static final int TYPE_CARD_USER_LEFT = 7;
        public static final int TYPE_CARD_GROUP_RIGHT = 8;
        public static final int TYPE_CARD_GROUP_LEFT = 9;
        public static final int TYPE_LECTURE_RIGHT = 14;
        public static final int TYPE_LECTURE_LEFT = 15;
        public static final int TYPE_CARD_LECTURE_RIGHT = 18;
        public static final int TYPE_CARD_LECTURE_LEFT = 19;
        public static final int TYPE_CARD_EVENT_RIGHT = 20;
        public static final int TYPE_CARD_EVENT_LEFT = 21;

        public static final int TYPE_LINK_LEFT = 26;
        public static final int TYPE_LINK_RIGHT = 27;

        public static final int TYPE_VIDEO_LEFT = 28;

        public static final int TYPE_VIDEO_RIGHT = 29;
        public static final int TYPE_FILE_LEFT = 30;
        public static final int TYPE_FILE_RIGHT = 31;
        public static final int TYPE_USER_FACE_LEFT = 32;

        public static final int TYPE_USER_FACE_RIGHT = 33;
        public static final int TYPE_TOPIC_CREATE_RIGHT = 34;

        public static final int TYPE_TOPIC_CREATE_LEFT = 35;
        public static final int TYPE_TOPIC_COMMENT_RIGHT = 36;
        public static final int TYPE_TOPIC_COMMENT_LEFT = 37;
        public static final int TYPE_CHECK_IN_LEFT = 38;

        public static final int TYPE_CHECK_IN_RIGHT = 39;

        public static final int TYPE_NOTIFICATION = 100;

        /**
         * Read through isSelectMode() on every bind. openSelectMode and cancelSelectMode set it,
         * then refresh the rows.
         */
        public boolean isSelectMode;

        /**
         * Builds the cell for one message view type from the shared activity and conversation,
         * with the side taken from the type's suffix. Any type without a case, including
         * TYPE_UNSUPPORTED, falls to ChatUnsupportedCell on the left. The notification cell is the
         * only one built without a side or conversation.
         */
        private MessageHolder createChatCellItem(int type) {
            ChatBaseCell cell = null;
            switch (type) {
                case TYPE_TEXT_RIGHT:
                    cell = new ChatTextCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_TEXT_LEFT:
                    cell = new ChatTextCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_IMAGE_RIGHT:
                    cell = new ChatImageCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_IMAGE_LEFT:
                    cell = new ChatImageCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_AUDIO_RIGHT:
                    cell = new ChatAudioCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_AUDIO_LEFT:
                    cell = new ChatAudioCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_CARD_USER_RIGHT:
                    cell = new ChatCardUserCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_CARD_USER_LEFT:
                    cell = new ChatCardUserCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_CARD_GROUP_RIGHT:
                    cell = new ChatCardGroupCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_CARD_GROUP_LEFT:
                    cell = new ChatCardGroupCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_CARD_EVENT_LEFT:
                    cell = new ChatCardEventCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_CARD_EVENT_RIGHT:
                    cell = new ChatCardEventCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_CARD_LECTURE_LEFT:
                    cell = new ChatCardLectureCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_CARD_LECTURE_RIGHT:
                    cell = new ChatCardLectureCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_LINK_LEFT:
                    cell = new ChatLinkCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_LINK_RIGHT:
                    cell = new ChatLinkCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_VIDEO_LEFT:
                    cell = new ChatVideoCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_VIDEO_RIGHT:
                    cell = new ChatVideoCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_FILE_LEFT:
                    cell = new ChatFileCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_FILE_RIGHT:
                    cell = new ChatFileCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_USER_FACE_LEFT:
                    cell = new ChatUserFaceCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_USER_FACE_RIGHT:
                    cell = new ChatUserFaceCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_LECTURE_RIGHT:
                    cell = new ChatLectureCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_LECTURE_LEFT:
                    cell = new ChatLectureCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_TOPIC_CREATE_RIGHT:
                    cell = new ChatTopicCreateCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_TOPIC_CREATE_LEFT:
                    cell = new ChatTopicCreateCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_TOPIC_COMMENT_RIGHT:
                    cell = new ChatTopicCommentCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                case TYPE_TOPIC_COMMENT_LEFT:
                    cell = new ChatTopicCommentCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_NOTIFICATION:
                    cell = new ChatNotificationCell(activity);
                    break;
                case TYPE_CHECK_IN_LEFT:
                    cell = new ChatCheckInCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
                case TYPE_CHECK_IN_RIGHT:
                    cell = new ChatCheckInCell(activity, ChatCommonCell.Type.RIGHT, conversation);
                    break;
                default:
                    cell = new ChatUnsupportedCell(activity, ChatCommonCell.Type.LEFT, conversation);
                    break;
            }
            // Full width with wrapped height, so each row in the vertical list sizes to its own
            // content.
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MessageHolder(cell);
        }

        /**
         * Structural rows (loading, custom, hidden) are created here. Every other type goes to
         * createChatCellItem, so getItemViewType and these two methods must agree on the set of
         * type constants.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == ChatAdapter.TYPE_LOADING) {
                holder = LoadingHolder.create(parent.getContext());
            } else if (viewType == ChatAdapter.TYPE_CUSTOM_MESSAGE) {
                holder = CustomMessageViewHolder.create(parent.getContext());
            } else if (viewType == ChatAdapter.TYPE_HIDE) {
                holder = HideHolder.create(parent.getContext());
            } else {
                holder = createChatCellItem(viewType);
            }
            return holder;
        }

        /**
         * Dispatches on the holder's type and casts the item at the same position to the model
         * that type implies. This relies on items not changing between getItemViewType and bind.
         * Hidden rows need no binding.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (holder.getItemViewType()) {
                case ChatAdapter.TYPE_HIDE:
                    break;
                case ChatAdapter.TYPE_LOADING:
                    bindLoadingHolder((LoadingHolder) holder, (LoadingItemModel) items.get(position));
                    break;
                case ChatAdapter.TYPE_CUSTOM_MESSAGE:
                    bindHeaderHolder((CustomMessageViewHolder) holder, (CustomMessageItemModel) items.get(position));
                    break;
                default:
                    bindMessageHolder((MessageHolder) holder, (Message) items.get(position), position);
                    break;
            }
        }

        private void bindLoadingHolder(LoadingHolder holder, LoadingItemModel model) {
            // The spinner shows only while the manager reports more history. loadHistoryMessages
            // calls notifyItemChanged(0) after each page, which rebinds this row with the new
            // state.
            if (messageManager.getLoadEnabled()) {
                holder.loadingCell.show();
            } else {
                holder.loadingCell.hide();
            }
        }

        private void bindHeaderHolder(CustomMessageViewHolder holder, CustomMessageItemModel model) {
            // A recycled holder may still hold the view from its previous item, so the frame is
            // emptied first.
            holder.containerLayout.removeAllViews();
            // A view can have only one parent, and addView throws if it already has one. If the
            // custom view is still attached to another row's frame, that frame is emptied before
            // the view is moved here.
            if (model.view.getParent() != null) {
                ((ViewGroup) model.view.getParent()).removeAllViews();
            }
            holder.containerLayout.addView(model.view);
        }

        private void bindMessageHolder(MessageHolder holder, final Message message, int position) {
            // Cells receive the realm and conversation with each message, so realm must already be
            // open; onCreate opens it before the adapter is created.
            holder.chatBaseCell.setMessage(realm, conversation, message);
            // Only ChatCommonCell rows get long-press, image and voice listeners and the select
            // state. Other cells, such as notifications, get just the message and time.
            if (holder.chatBaseCell instanceof ChatCommonCell) {
                ChatCommonCell cell = (ChatCommonCell) holder.chatBaseCell;
                cell.setAvatarOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Long-pressing your own avatar does nothing, but it still returns true so
                        // the event is consumed.
                        if (UserHelper.getUserId().equals(message.getUserId())) {
                            return true;
                        }
                        User user = new User();
                        user.setId(message.getUserId());
                        user.setNickname(message.getBriefNickname(conversation));
                        // In a private chat the nickname is inserted as plain text. In every other
                        // chat the user is added as an @ mention through addAtUser.
                        if (conversation.isPrivateChat()) {
                            inputView.insertInputContent(user.getNickname());
                        } else {
                            inputView.addAtUser(user, true);
                        }
                        return true;
                    }
                });
                // Select mode and checked state are reapplied on every bind because holders are
                // reused for different messages.
                cell.setSelectMode(isSelectMode());
                cell.setChecked(message.isSelect());
                // Tapping an image opens the gallery of all loaded images. Tapping a voice message
                // plays it and every later voice item in the list.
                cell.setImageMessageClickListener(v -> openChatImageActivity(message));
                cell.setVoiceMessageClickListener(v -> playChatVoiceMessages(message));
            }
            if (isDisplayTime(message, position)) {
                holder.chatBaseCell.setTime(DateTimeUtils.formatChatTimestamp(message.getTimestamp()));
            } else {
                holder.chatBaseCell.setTime(null);
            }
        }

        /**
         * The time header shows for position 0, after any item that is not a message, or when the
         * previous message is not close in time by DateTimeUtils.isClose. Because index 0 is
         * normally the loading row, the oldest loaded message at index 1 always shows its time.
         */
        private boolean isDisplayTime(Message message, int position) {
            if (position == 0) {
                return true;
            }
            Object obj = items.get(position - 1);
            if (obj instanceof Message) {
                Message preMessage = (Message) obj;
                return !DateTimeUtils.isClose(message.timestamp, preMessage.timestamp);
            }
            return true;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Maps an item to a view type. Loading rows and custom views have fixed types. Any other
         * non-message item throws, so only these three kinds may be put into items.
         */
        @Override
        public int getItemViewType(int position) {
            Object itemModel = items.get(position);
            if (itemModel instanceof LoadingItemModel) {
                return TYPE_LOADING;
            }
            if (itemModel instanceof CustomMessageItemModel) {
                return TYPE_CUSTOM_MESSAGE;
            }
            if (!(itemModel instanceof Message)) {
                throw new IllegalArgumentException("unsupported item: " + itemModel);
            }
            Message message = (Message) itemModel;
            MIMessage.Type type = message.getType();
            if (type == null) {
                // 提示性消息返回TYPE_HIDE隐藏
                MessageTag messageTag = message.rcMessage.getContent().getClass().getAnnotation(MessageTag.class);
                // Content classes flagged as counted get the unsupported cell. Everything else
                // without a MIMessage type is hidden.
                if (messageTag != null && messageTag.flag() == MessageTag.ISCOUNTED) {
                    return TYPE_UNSUPPORTED;
                } else {
                    return TYPE_HIDE;
                }
            }

            // isRight is 1 when messageLayoutManager places the message on the left and 0
            // otherwise, and each case picks the LEFT constant for 1. Text uses arithmetic
            // instead: TYPE_TEXT_RIGHT + 1 gives 1, which is TYPE_TEXT_LEFT.
            int isRight = messageLayoutManager.messageOnTheLeft(conversation, message) ? 1 : 0;

            switch (message.getType()) {
                case TEXT:
                    return TYPE_TEXT_RIGHT + isRight;
                case IMAGE:
                    return isRight == 1 ? TYPE_IMAGE_LEFT : TYPE_IMAGE_RIGHT;
                case VOICE:
                    return isRight == 1 ? TYPE_AUDIO_LEFT : TYPE_AUDIO_RIGHT;
                case VIDEO:
                    return isRight == 1 ? TYPE_VIDEO_LEFT : TYPE_VIDEO_RIGHT;
                case NAMECARD:
                    // A name card picks its cell from the card's type string. Any unrecognized
                    // string shows as unsupported instead of being forced into a card cell.
                    CardMessage cardMessage = (CardMessage) message.rcMessage.getContent();
                    switch (cardMessage.getType()) {
                        case "user":
                            return isRight == 1 ? TYPE_CARD_USER_LEFT : TYPE_CARD_USER_RIGHT;
                        case "group":
                            return isRight == 1 ? TYPE_CARD_GROUP_LEFT : TYPE_CARD_GROUP_RIGHT;
                        case "activity":
                            return isRight == 1 ? TYPE_CARD_EVENT_LEFT : TYPE_CARD_EVENT_RIGHT;
                        case "lecture":
                            return isRight == 1 ? TYPE_CARD_LECTURE_LEFT : TYPE_CARD_LECTURE_RIGHT;
                        default:
                            return TYPE_UNSUPPORTED;
                    }
                case LECTURE:
                    return isRight == 1 ? TYPE_LECTURE_LEFT : TYPE_LECTURE_RIGHT;
                case TOPIC:
                    // Topic messages split on the payload's class. A payload that is neither a
                    // create nor a comment shows as unsupported.
                    TopicMessage topicMessage = (TopicMessage) message.rcMessage.getContent();
                    if (topicMessage.getData() instanceof TopicCreate) {
                        return isRight == 1 ? TYPE_TOPIC_CREATE_LEFT : TYPE_TOPIC_CREATE_RIGHT;
                    } else if (topicMessage.getData() instanceof TopicComment) {
                        return isRight == 1 ? TYPE_TOPIC_COMMENT_LEFT : TYPE_TOPIC_COMMENT_RIGHT;
                    }
                    return TYPE_UNSUPPORTED;
                case LINK:
                    return isRight == 1 ? TYPE_LINK_LEFT : TYPE_LINK_RIGHT;
                case FILE:
                    return isRight == 1 ? TYPE_FILE_LEFT : TYPE_FILE_RIGHT;
                case USER_FACE:
                    return isRight == 1 ? TYPE_USER_FACE_LEFT : TYPE_USER_FACE_RIGHT;
                // Revoke and notification messages share one cell type with no left or right
                // variant.
                case REVOKE_MESSAGE:
                case NOTIFICATION:
                    return TYPE_NOTIFICATION;
                case CHECKIN:
                    return isRight == 1 ? TYPE_CHECK_IN_LEFT : TYPE_CHECK_IN_RIGHT;
                default:
                    return TYPE_UNSUPPORTED;
            }
        }

        /**
         * New messages are appended at the newest end. The list follows them only when the reader
         * is near the bottom: with 50 items after the insert, a last visible position of 47 (at
         * least 50 minus 3) scrolls to the end, while 46 leaves the view where it is.
         */
        public void insert(Message message) {
            items.add(message);
            notifyItemInserted(getItemCount() - 1);

            if (chatLayoutManager.findLastVisibleItemPosition() >= getItemCount() - 3) {
                listScrollToEnd();
            }
        }

        /**
         * The stored Message is updated in place with update rather than replaced, so other
         * references to that object see the change. A non-message at the position is left alone.
         */
        public void change(int position, Message message) {
            Object obj = items.get(position);
            if (obj instanceof Message) {
                Message src = (Message) obj;
                src.update(message);
                notifyItemChanged(position);
            }
        }

        /**
         * Index 0 is the loading row, so this only refreshes the spinner state.
         */
        public void updateLoadingCell() {
            notifyItemChanged(0);
        }

        /**
         * Removes by position; the caller must pass a position that is valid for items.
         */
        public void remove(int position) {
            items.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * @param startPosition An item position to start searching from
         * @return chat id of the first message at or after startPosition, or -1
         */
        public int findFirstMessageChatId(int startPosition) {
            // Rejects a start position past the end instead of returning -1, so callers must pass
            // a valid position.
            if (startPosition >= items.size()) {
                throw new IllegalArgumentException("startPosition >= items.size");
            }
            // Scans forward past non-message rows. Starting at 0 skips the loading row and returns
            // the oldest loaded message's chat id, or -1 if there is none.
            for (int i = startPosition; i < items.size(); i++) {
                Object obj = items.get(i);
                if (obj instanceof Message) {
                    return ((Message) obj).chatId;
                }
            }
            return -1;
        }

        public int findFirstMessageChatId() {
            return findFirstMessageChatId(0);
        }

        /**
         * Linear scan where the first match wins; -1 means no loaded message matched.
         */
        private int findMessagePosition(MessageFinder f) {
            for (int i = 0; i < items.size(); i++) {
                Object obj = items.get(i);
                if (obj instanceof Message && f.match((Message) obj)) {
                    return i;
                }
            }
            return -1;
        }

        public int findMessagePositionByMessageId(@NonNull String messageId) {
            return findMessagePosition(new MessageFinder() {
                @Override
                public boolean match(Message message) {
                    // Compares as messageId.equals(...), so a message with a null messageId simply
                    // never matches.
                    return messageId.equals(message.messageId);
                }
            });
        }

        /**
         * Rows are matched by chat id. findMessagePositionByMessage delegates here, so bus events
         * find their row by chatId and not by object identity.
         */
        public int findMessagePositionByChatId(int chatId) {
            return findMessagePosition(new MessageFinder() {
                @Override
                public boolean match(Message message) {
                    return message.chatId == chatId;
                }
            });
        }

        public int findMessagePositionByMessage(Message message) {
            return findMessagePositionByChatId(message.chatId);
        }

        /**
         * @return true if items hold only loading placeholders
         */
        public boolean isEmpty() {
            // in fact loading model is still message placeholder
            for (Object obj : items) {
                // Loading placeholders are skipped. Any other item, a message or a custom view,
                // makes the list non-empty. An empty items list also counts as empty.
                if (obj instanceof LoadingItemModel) {

                } else {
                    return false;
                }
            }
            return true;
        }
    }

    private BaseActivity activity;
    /**
     * Set only by the fragment constructor. When it is present, album and card picks are started
     * from the fragment so its onActivityResult gets the result.
     */
    @Nullable
    private Fragment fragment;
    private ChatPresenter.ChatAdapter adapter;
    private Realm realm;
    private Conversation conversation;
    /**
     * Kept as a plain string, so bus events can be filtered by id and read state saved without
     * touching the Realm object.
     */
    private final String conversationId;
    private IMController imController;
    private ChatListView chatListView;
    private BottomInputView inputView;
    private LinearLayoutManager chatLayoutManager;
    /**
     * Backing list for ChatAdapter. Index 0 is a LoadingItemModel, history pages are inserted
     * right after it, and new messages and custom views are appended at the end.
     */
    private List<Object> items;
    /**
     * Tracks onResume/onPause. The keyboard listener scrolls the list only while this is true.
     */
    private boolean isResumed;
    private ChatView chatView;
    private View rootView;
    /**
     * Decides which incoming messages onMessageInsert accepts. It is swapped by
     * openMessageFiltering and closeMessageFiltering, which also reload the list.
     */
    private ChatMessageFilter messageFilter;
    /**
     * True between openMessageFiltering and closeMessageFiltering. While it is set, a successful
     * send shows a toast instead of scrolling to the end.
     */
    private boolean openMessageFilter;
    private MessageLayoutManager messageLayoutManager;
    private MessageSender messageSender;
    private MessageSendCallback messageSendCallback;
    /**
     * Created in init from the conversation type. It supplies history pages and reports whether
     * more history exists.
     */
    private ChatMessageManager messageManager;

    private ChatMessageFilter defaultMessageFilter = new ChatMessageCommonFilter();

    /**
     * Chat id to land on after the first load. A value above 0 means a jump is pending, and
     * loadHistoryMessages resets it to -1 once the jump is done. While it is pending, scrolling to
     * the top does not load more pages.
     */
    private int targetChatId;

    /**
     * Created on the first revoke request and reused for later ones.
     */
    private RevokeDialog revokeDialog;

    /**
     * Prevents overlapping history loads. It is set before each request and cleared on both
     * success and error, so an error does not block later paging.
     */
    private boolean loading;

    /**
     * Only logs the names of changed fields. It is added in onCreate and removed in onDestroy.
     */
    private RealmObjectChangeListener<Conversation> conversationChangeListener = new RealmObjectChangeListener<Conversation>() {
        @Override
        public void onChange(Conversation conversation, ObjectChangeSet changeSet) {
            StringBuilder sb = new StringBuilder();
            for (String s : changeSet.getChangedFields()) {
                sb.append(s);
                sb.append(" ");
            }
            Timber.d("conversation on change. field [%s] was changed.", sb);
        }
    };

    public ChatPresenter(@NonNull BaseActivity activity,
                         @NonNull ChatView chatView,
                         @NonNull Conversation conversation,
                         @NonNull View rootView,
                         @NonNull ChatListView chatListView,
                         @NonNull BottomInputView bottomInputView) {
        // conversationId is final, so each constructor assigns it before delegating to init.
        this.conversationId = conversation.getId();
        init(activity, chatView, conversation, rootView, chatListView, bottomInputView);
    }

    public ChatPresenter(@NonNull Fragment fragment,
                         @NonNull ChatView chatView,
                         @NonNull Conversation conversation,
                         @NonNull View rootView,
                         @NonNull ChatListView chatListView,
                         @NonNull BottomInputView bottomInputView) {
        this.fragment = fragment;
        this.conversationId = conversation.getId();
        // The cast needs the fragment to be attached to a BaseActivity when the presenter is
        // built, since getActivity() is used straight away.
        init((BaseActivity) fragment.getActivity(), chatView, conversation, rootView, chatListView, bottomInputView);
    }

    private void init(@NonNull BaseActivity activity,
                      @NonNull ChatView chatView,
                      @NonNull Conversation conversation,
                      @NonNull View rootView,
                      @NonNull ChatListView chatListView,
                      @NonNull BottomInputView bottomInputView) {
        this.activity = activity;
        this.chatView = chatView;
        this.conversation = conversation;
        this.rootView = rootView;
        this.chatListView = chatListView;
        this.inputView = bottomInputView;
        // Tells the hosting activity which community this chat belongs to.
        activity.setCommunityId(conversation.getCommunityId());

        // The message manager depends on the conversation type. Any type other than private, group
        // or lecture throws, so a presenter can only exist for those three.
        if (conversation.isPrivateChat()) {
            messageManager = new PrivateMessageManager(this, conversation);
        } else if (conversation.isGroup()) {
            messageManager = new GroupMessageManager(this, conversation);
        } else if (conversation.isLecture()) {
            messageManager = new ChatRoomMessageManager(this, conversation);
        } else {
            throw new IllegalStateException("unsupported conversation type:" + conversation.getReferenceType());
        }

        imController = IMController.getInstance();

        // Starts with the shared common filter. closeMessageFiltering returns to this same
        // instance.
        messageFilter = defaultMessageFilter;
        messageLayoutManager = new CommonMessageLayoutManager();
        messageSender = new CommonSender();
        items = new ArrayList<>();
        // Puts the loading row at index 0 before any data arrives; clearData rebuilds the list in
        // the same shape.
        items.add(new LoadingItemModel());
    }

    private void setupInputView() {
        // Compares the root view's new and old bottom edges to detect the soft keyboard opening or
        // closing, then updates the input bar to match.
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                CommonUtils.checkSoftInputStateChange(bottom, oldBottom, new CommonUtils.SoftInputStateChangeCallback() {
                    @Override
                    public void hide() {
                        // The scroll is posted so it runs after the list has been laid out at its
                        // new height. It is skipped while paused.
                        if (isResumed) {
                            chatListView.post(new Runnable() {
                                @Override
                                public void run() {
                                    listScrollToEnd();
                                }
                            });
                        }
                        inputView.updateSoftInputState(false);
                    }

                    @Override
                    public void show() {
                        if (isResumed) {
                            chatListView.post(new Runnable() {
                                @Override
                                public void run() {
                                    listScrollToEnd();
                                }
                            });
                        }
                        inputView.updateSoftInputState(true);
                    }
                });
            }
        });

        // Restores the saved draft into the input; updateDraft writes it back on pause.
        inputView.setInputContent(conversation.getDraftString());

        // Only group chats enable @ mentions and pass the conversation id to the input bar;
        // silenceUpdate is also called only for groups.
        if (conversation.isGroup()) {
            inputView.setEnableAt(true);
            inputView.setConversationId(conversationId);
            chatView.silenceUpdate();
        }
        // The send pipeline checks length rules, lets debug builds intercept "debug" commands,
        // blocks links where the lecture disallows them, removes duplicate mentions, and then
        // sends. The returned boolean reports whether the text was handled.
        inputView.setSendListener(new BottomInputView.OnSendListener() {
            @Override
            public boolean onSend(String content, ArrayList<User> userList) {
                if (!checkInput(content, userList)) {
                    return false;
                }
                if (executeMultiMessageTest(content)) {
                    return true;
                }

                if (isLink(content) && !allowSendLinkAndImage()) {
                    disallowSendLinkAndImagePrompt();
                    return false;
                }

                // strip dup user
                List<User> atUserList = new ArrayList<>();
                // Uses contains, so duplicates are judged by User.equals and the first occurrence
                // keeps its place.
                for (User u : userList) {
                    if (!atUserList.contains(u)) {
                        atUserList.add(u);
                    }
                }

                // Text goes through the replaceable messageSender. Images, voice and cards go
                // through imController directly.
                if (messageSender.sendTextMessage(realm, conversation, content, atUserList)) {
                    messageSendComplete();
                    return true;
                }
                return false;
            }
        });

        inputView.setPermissionDescAnchorView(rootView);
        inputView.setAlbumClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!allowSendLinkAndImage()) {
                    disallowSendLinkAndImagePrompt();
                    return;
                }

                // Asks for storage permission with an explanation anchored on the root view.
                // Denial shows an alert instead of opening the album.
                PermissionHelperExt permissionHelperExt = new PermissionHelperExt(ResourceHelper.getString(R.string.request_storage_prompt), rootView);
                permissionHelperExt.requestStoragePermission(activity, isGranted -> {
                    if (isGranted) {
                        startAlbum();
                    } else {
                        PermissionHelper.showPermissionAlertDialog(activity, ResourceHelper.getString(R.string.pick_pic_need_storage_permission));
                    }
                });
            }
        });

        // returning true consumes the click so the camera is not opened
        inputView.setOnCameraClickListener(v -> {
            if (!allowSendLinkAndImage()) {
                disallowSendLinkAndImagePrompt();
                return true;
            }
            return false;
        });
        // A photo taken with the camera is sent as soon as capture completes, with no confirmation
        // step.
        inputView.setCameraCallback(new BottomInputView.CameraCallback() {
            @Override
            public void onCaptureComplete(Uri imageUri) {
                imController.sendImageMessage(conversation, imageUri);
                messageSendComplete();
            }
        });
        inputView.setAudioRecorderCallback(new AudioRecorderButton.RecordCallback() {
            @Override
            public void onRecordEnd(String path, int duration) {
                // The recorded file path and duration are sent unchanged as a voice message.
                imController.sendVoiceMessage(realm, conversation, path, duration);
                messageSendComplete();
            }
        });
        inputView.setOnSelectionListener(new BottomInputView.OnSelectionListener() {
            @Override
            public void onClick() {
                listScrollToEnd();
            }
        });

        // Without a community id there is nothing to pick a card from, so the person-card menu
        // entry is removed.
        if (TextUtils.isEmpty(conversation.getCommunityId())) {
            inputView.removeMenuIfExist(ResourceHelper.getString(R.string.person_card));
        }

        inputView.setPersonCardListener(new BottomInputView.OnPersonCardListener() {
            @Override
            public void onClick(View v) {
                // Lecture visitors who have not joined the community get the join dialog instead
                // of the card picker.
                if (conversation.isLecture() && !conversation.getLecture().isHasJoinCommunity()) {
                    JoinCommunityHelper.showJoinDialog(activity, R.string.lecture_tourist_send_namecard_tips, conversation.getCommunityId());
                    return;
                }
                // Request code 1 matches the branch in onActivityResult that reads the picked user
                // or conversation.
                if (fragment != null){
                    fragment.startActivityForResult(
                            SetManagerActivity.getCardIntent(conversation.getCommunityId()),
                            1);
                }else{
                    activity.startActivityForResult(
                            SetManagerActivity.getCardIntent(conversation.getCommunityId()),
                            1);
                }
            }
        });
    }

    /**
     * Non-lecture chats always allow links and images. In a lecture, the owner, speakers or
     * guests, and the community's owners or admins are always allowed. Everyone else is allowed
     * unless the lecture has disabled links and images.
     */
    private boolean allowSendLinkAndImage() {
        if (!conversation.isLecture()) {
            return true;
        }

        RealmLecture lecture = conversation.getLecture();
        if (lecture.isOwner() || lecture.isSpeakerOrGuest()) {
            return true;
        }
        if (RealmCommunityHelper.isCommunityOwnerOrAdmin(lecture.getCommunityId())) {
            return true;
        }

        return !lecture.isDisabledLinkImage();
    }

    private void disallowSendLinkAndImagePrompt() {
        // Both buttons just close the dialog; neither one triggers an action.
        new MaterialDialog.Builder(activity)
                .content(R.string.lecture_disallow_send_link_image_prompt)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    /**
     * The request code here must match the image branch in onActivityResult, which sends each
     * picked image.
     */
    private void startAlbum() {
        (fragment != null
                ? PictureSelectorHelper.INSTANCE.getGalleryCommonSelector(fragment, SelectMimeType.ofImage())
                : PictureSelectorHelper.INSTANCE.getGalleryCommonSelector(activity, SelectMimeType.ofImage()))
                .setMaxSelectNum(IMAGE_SELECTABLE_MAX)
                .forResult(0x3);
    }

    private void setupListView() {
        adapter = new ChatPresenter.ChatAdapter();
        chatListView.setAdapter(adapter);
        chatLayoutManager = new LinearLayoutManager(activity);
        chatListView.setLayoutManager(chatLayoutManager);
        // Touching the list closes the input bar's bottom panel. Returning false lets the list
        // still handle the touch and scroll.
        chatListView.setListOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputView.hideBottomContainer();
                return false;
            }
        });
        chatListView.addListOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next older page only when more history exists, no load is running and
                // the loading row at position 0 is on screen.
                if (messageManager.getLoadEnabled() && !loading
                        && chatLayoutManager.findFirstVisibleItemPosition() == 0) {
                    // The unread button is hidden once the reader reaches the top.
                    chatListView.setUnreadBtnDisplay(false);
                    // While a jump target is pending, the initial load owns positioning, so
                    // top-scroll paging is skipped.
                    if (targetChatId > 0) {
                        return;
                    }
                    loadHistoryMessages(LOAD_PAGE_NUM);
                }
            }
        });
        // Maps the progress bar controls to AudioPlayerManager: close resets playback, starting a
        // drag pauses, and releasing seeks and then resumes.
        chatListView.setAudioPlayProgressViewCallBack(new AudioPlayProgressView.CallBack() {
            @Override
            public void onClose() {
                AudioPlayerManager.INSTANCE.reset();
            }

            @Override
            public void onSeekBarStartTrackingTouch() {
                AudioPlayerManager.INSTANCE.pause();
            }

            @Override
            public void onSeekBarStopTrackingTouch(int progress) {
                AudioPlayerManager.INSTANCE.seekTo(progress);
                AudioPlayerManager.INSTANCE.pauseToStart();
            }
        });
    }

    private void setupMessageButton() {
        // Runs 1000 ms later so the first page has a chance to load and lay out before positions
        // are read. The conversation is marked read afterwards, whether or not the button appears.
        chatListView.postDelayed(() -> {
            if (conversation.getUnreadMessageCount() > 0) {
                int unreadMsgChatId = findFirstUnreadChatId(conversation.getUnreadMessageCount());
                // The button appears only when the first unread message's chat id is lower than
                // that of the first visible message. Its click jumps to the row position captured
                // at this moment.
                if (unreadMsgChatId < findFirstVisibleMessageChatId()) {
                    chatListView.setUnreadBtnDisplay(true);
                    chatListView.setUnreadBtnText(activity.getString(R.string.chat_new_message, conversation.getUnreadMessageCount()));
                    int pos = adapter.findMessagePositionByChatId(unreadMsgChatId);
                    chatListView.setUnreadBtnClickListener(v -> {
                        chatListView.setUnreadBtnDisplay(false);
                        fastScrollToPosition(pos);
                    });
                }
            }
            ConversationHelper.INSTANCE.setReadAsync(realm, conversationId);
        }, 1000);
    }

    /**
     * Counts messages backward from the newest. With messages m1 to m5 at the end and unreadCount
     * 3, it returns m3's chat id. It returns -1 when items is shorter than the unread count or too
     * few messages are found.
     */
    private int findFirstUnreadChatId(int unreadCount) {
        if (items.size() < unreadCount) {
            return -1;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            Object obj = items.get(i);
            if (obj instanceof Message) {
                --unreadCount;
                if (unreadCount <= 0) {
                    return ((Message) obj).chatId;
                }
            }
        }
        return -1;
    }

    /**
     * Requests loadCount messages older than the oldest loaded one and merges them in on the main
     * thread. It then either keeps the reader's place or performs the initial jump or scroll to
     * the end.
     */
    private void loadHistoryMessages(int loadCount) {
        Timber.d("loadHistoryMessages loading:%b,count:%d", loading, loadCount);
        if (loading) {
            return;
        }

        loading = true;
        // The oldest loaded message is the anchor for the page. It is null on the first load, and
        // the manager receives that null as the starting point.
        Message firstMessage = getFirstMessage();
        Timber.d("firstMessage:%s", firstMessage);
        messageManager.loadHistoryMessages(firstMessage, loadCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    Timber.d("getLoadEnabled:%b", messageManager.getLoadEnabled());
                    Timber.i("load messages success, count=%d", messages.size());
                    loading = false;
                    if (messages.size() > 0) {
                        // Inserted at index 1 so the loading row stays at index 0, above the older
                        // messages.
                        items.addAll(1, messages);
                        adapter.notifyItemRangeInserted(0, messages.size());
                    }
                    Timber.d("before notifyItemChanged(0) getLoadEnabled:%b", messageManager.getLoadEnabled());
                    Timber.d("item size:%d,0 type:%d", items.size(), items.size() > 0
                            ? adapter.getItemViewType(0)
                            : 10000);
                    // Rebinds the loading row so the spinner hides once the manager reports no
                    // more history.
                    adapter.notifyItemChanged(0);
                    // The view at position 1 is the scroll anchor. When it exists, its top offset
                    // is reapplied at messages.size() + 1, where the previously oldest row now
                    // sits; loading 20 messages moves it from 1 to 21 and keeps the reader's
                    // place. When it is absent, the load is treated as the first one.
                    View firstView = chatLayoutManager.findViewByPosition(1);
                    if (firstView == null) {
                        if (targetChatId > 0) {
                            // After the initial load, the list jumps to the target message if it
                            // is loaded. The target is then cleared either way, so top-scroll
                            // paging resumes.
                            int position = adapter.findMessagePositionByChatId(targetChatId);
                            if (position >= 0) {
                                chatListView.post(() -> chatLayoutManager.scrollToPositionWithOffset(position, 0));
                            }
                            targetChatId = -1;
                        } else {
                            listScrollToEnd();
                        }
                    } else {
                        chatLayoutManager.scrollToPositionWithOffset(messages.size() + 1, firstView.getTop());
                    }
                }, e -> {
                    Timber.e(e, "load messages error");
                    loading = false;
                });
    }

    /**
     * Returns the first Message in items, which is the oldest loaded one because history is
     * inserted after the loading row. It returns null when only placeholders or custom views are
     * present.
     */
    private Message getFirstMessage() {
        for (Object obj : items) {
            if (obj instanceof Message) {
                return (Message) obj;
            }
        }
        return null;
    }

    private boolean checkInput(String content, ArrayList<User> userList) {
        int atUserGensLimit = 0;
        for (User user : userList) {
            // format '@username ' plus two char
            atUserGensLimit += user.getNickname().length() + 2;
        }

        // Only text outside the mentions counts toward minSpeechWords. With a limit of 3 and a
        // mention of "Ann", the allowance is 5, so "@Ann hi" (length 7) leaves 2, which is below 3
        // and rejected. A limit of 0 or less turns the check off.
        int textLimit = conversation.getMinSpeechWords();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortT(R.string.chat_input_empty);
            return false;
        } else if (textLimit > 0 && content.length() - atUserGensLimit < textLimit) {
            ToastUtils.shortT(activity.getString(R.string.chat_input_too_short, textLimit));
            return false;
        }

        return true;
    }

    private void messageSendComplete() {
        // With a filter open, a centered toast confirms the send instead of scrolling to the end.
        if (openMessageFilter) {
            ToastUtils.shortCenterT(R.string.send_success);
        } else {
            listScrollToEnd();
        }
        if (messageSendCallback != null) {
            messageSendCallback.onSendComplete();
        }
    }

    private boolean isLink(String content) {
        // Uses find, not matches, so any URL-like substring anywhere in the text counts as a link.
        Matcher matcher = PatternsCompat.AUTOLINK_WEB_URL.matcher(content);
        return matcher.find();
    }

    public void setMessageSender(MessageSender messageSender) {
        this.messageSender = messageSender;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void updateMessage() {
        // Rebinds every row; this is also the way to show items added by insertCustomMessage.
        adapter.notifyDataSetChanged();
    }

    public void insertCustomMessage(View customView) {
        // Appends without notifying the adapter, so the view appears only on the next refresh,
        // such as updateMessage.
        items.add(new CustomMessageItemModel(customView));
    }

    public void listScrollToTop() {
        chatListView.listScrollToTop();
    }

    public void listScrollToEnd() {
        chatListView.listScrollToEnd();
    }

    public void setMessageLayoutManager(MessageLayoutManager messageLayoutManager) {
        this.messageLayoutManager = messageLayoutManager;
    }

    public void setMessageSendCallback(MessageSendCallback messageSendCallback) {
        this.messageSendCallback = messageSendCallback;
    }

    private void foreachMessage(MessageTraversal traversal) {
        // Visits only Message items in list order, passing each one's real position in items.
        for (int i = 0; i < items.size(); i++) {
            Object obj = items.get(i);
            if (obj instanceof Message) {
                traversal.each(i, (Message) obj);
            }
        }
    }

    private void dismissRevokeDialog() {
        // Safe to call before any revoke, since the dialog may never have been created.
        if (revokeDialog != null) {
            revokeDialog.dismiss();
        }
    }

    private void clearData() {
        // Resets to the loading row alone and rebinds everything; setMessageFilter uses this
        // before reloading.
        items.clear();
        items.add(new LoadingItemModel());
        adapter.notifyDataSetChanged();
    }

    /**
     * @param position An item position
     */
    public void fastScrollToPosition(int position) {
        if (position < 0) {
            Timber.e("Invalid position:%d", position);
            return;
        }
        // When the target is more than 30 rows above the first visible one, the list first jumps
        // to 30 below the target and then smooth scrolls the rest. With the first visible row at
        // 200 and a target of 50, it jumps to 80 and animates from there to 50.
        int firstVisible = chatLayoutManager.findFirstVisibleItemPosition();
        int forwardThresholdPos = 30;
        if (firstVisible > (position + forwardThresholdPos)) {
            chatListView.scrollToPosition(position + forwardThresholdPos);
        }
        chatListView.smoothScrollToPosition(position);
    }

    public void fastScrollToPositionByMessageId(@NonNull String messageId) {
        // Unknown message ids are ignored without scrolling or logging.
        int position = adapter.findMessagePositionByMessageId(messageId);
        if (position < 0) {
            return;
        }
        fastScrollToPosition(position);
    }

    public boolean isMessageOnTop(@NonNull String messageId) {
        // Returns true only for a loaded message that sits above the first visible row; unknown
        // ids give false.
        int position = adapter.findMessagePositionByMessageId(messageId);
        if (position < 0) {
            return false;
        }
        return position < chatLayoutManager.findFirstVisibleItemPosition();
    }

    public boolean isMessageVisible(@NonNull String messageId) {
        // Unknown ids count as visible. A loaded id is visible when its row currently has a
        // laid-out view.
        int position = adapter.findMessagePositionByMessageId(messageId);
        if (position < 0) {
            return true;
        }
        return chatLayoutManager.findViewByPosition(position) != null;
    }

    public boolean isOpenMessageFilter() {
        return openMessageFilter;
    }

    public void openMessageFiltering(ChatMessageFilter messageFilter) {
        // The flag is set before the swap, so sends during the reload already use the toast path.
        openMessageFilter = true;
        setMessageFilter(messageFilter);
        chatView.messageFilteringOpen();
    }

    public void closeMessageFiltering() {
        // Does nothing when no filter is open, so the list is not reloaded needlessly.
        if (!openMessageFilter) {
            return;
        }
        openMessageFilter = false;
        setMessageFilter(defaultMessageFilter);
        chatView.messageFilteringClose();
    }

    /**
     * Swaps the filter, updates the empty-state text, clears the list back to the loading row and
     * reloads from scratch. onMessageInsert reads the new filter at once.
     */
    private void setMessageFilter(ChatMessageFilter filter) {
        messageFilter = filter;
        chatListView.setEmptyText(messageFilter.getEmptyText());
        clearData();
        setupChatListData();
    }

    public void setupChatListData() {
        if (targetChatId > 0) {
            messageManager.findTargetMsgReversedIndex(targetChatId)
                    .subscribe(count -> {
                        // Loads enough history to include the target: if 45 newer messages follow
                        // it, the count is 45 and 46 are requested. A count of 5 still requests
                        // the page size of 20. If the lookup fails, the target is dropped and a
                        // normal page loads.
                        int loadSize = Math.max((count + 1), LOAD_PAGE_NUM);
                        Timber.d("COUNT:" + count + ",LoadSize:" + loadSize);
                        loadHistoryMessages(loadSize);
                    }, e -> {
                        targetChatId = -1;
                        loadHistoryMessages(LOAD_PAGE_NUM);
                    });
        } else if (conversation.getUnreadMessageCount() > 0) {
            // Loads at least one more than the unread count so the unread block and one earlier
            // message are present; 30 unread requests 31.
            loadHistoryMessages(Math.max(conversation.getUnreadMessageCount() + 1, LOAD_PAGE_NUM));
        } else {
            loadHistoryMessages(LOAD_PAGE_NUM);
        }
    }

    @Subscribe
    public void onAudioMsgPlayEvent(AudioMsgPlayEvent event) {
        // The progress bar appears only for playback whose duration is above 15000 and hides when
        // playback ends.
        if (event.type == AudioMsgPlayEvent.Type.START && event.duration > 15000) {
            chatListView.showAudioPlayProgressView(event.duration);
        }
        if (event.type == AudioMsgPlayEvent.Type.END) {
            chatListView.hideAudioPlayProgressView();
        }
    }

    @Subscribe
    public void onMessageInsert(MessageInsertEvent event) {
        // Skips all events once the conversation's Realm object is no longer valid.
        if (!conversation.isValid()) {
            return;
        }
        for (final Message message : event.messages) {
            // Only messages of this conversation that the current filter accepts are handled. A
            // message whose chat id is already listed updates that row; any other is appended.
            if (conversationId.equals(message.conversationId) && messageFilter.isReceivingMessage(conversation, message)) {
                final int position = adapter.findMessagePositionByMessage(message);
                if (position >= 0) {
                    updateMessageState(message, position);
                } else {
                    adapter.insert(message);
                }
            }
        }
    }

    @Subscribe
    public void onMessageStateUpdate(MessageStateUpdateEvent event) {
        // Messages of other conversations and messages that are not loaded are ignored.
        if (!conversationId.equals(event.message.getConversationId())) {
            return;
        }
        final int position = adapter.findMessagePositionByMessage(event.message);
        if (position < 0) {
            return;
        }
        updateMessageState(event.message, position);
    }

    @Subscribe
    public void onMessagePlayStateUpdate(MessagePlayStateUpdateEvent event) {
        if (!conversationId.equals(event.message.getConversationId())) {
            return;
        }
        final int position = adapter.findMessagePositionByMessage(event.message);
        if (position < 0) {
            return;
        }
        Message preMsg = (Message) items.get(position);
        preMsg.update(event.message);
        // A visible audio or lecture cell updates its play state directly, without a full rebind.
        // Other cells, or rows with no laid-out view, are rebound.
        View view = chatLayoutManager.findViewByPosition(position);
        if (view instanceof ChatAudioCell) {
            ((ChatAudioCell) view).updatePlayState(event.isPlaying, true);
        } else if (view instanceof ChatLectureCell) {
            ((ChatLectureCell) view).updateAudioAnswerPlayState(event.isPlaying, true);
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Subscribe
    public void onMessageRevoke(MessageRevokeEvent event) {
        if (!conversationId.equals(event.message.getConversationId())) {
            return;
        }
        // REQUEST shows the progress dialog. SUCCESS swaps in the revoked content and closes the
        // dialog. FAILURE closes it and shows a toast.
        switch (event.type) {
            case REQUEST:
                showRevokeDialog();
                break;
            case SUCCESS:
                final int position = adapter.findMessagePositionByMessage(event.message);
                if (position < 0) {
                    return;
                }
                adapter.change(position, event.message);
                dismissRevokeDialog();
                break;
            case FAILURE:
                dismissRevokeDialog();
                ToastUtils.shortT(R.string.recall_failure);
                break;
        }
    }

    private void updateMessageState(Message message, int position) {
        // Copies the new state into the stored Message first, so a later rebind shows it too. A
        // visible common cell then refreshes itself through updateState; anything else is rebound.
        Message preMsg = (Message) items.get(position);
        preMsg.update(message);
        View view = chatLayoutManager.findViewByPosition(position);
        if (view instanceof ChatCommonCell) {
            ((ChatCommonCell) view).updateState(message);
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    // status: 1, 2, 3 downloading; -3 completed; -2 paused; -1 error
    private void updateProgress(ChatVideoCell videoCell, DownloadProgressEvent event) {
        switch (event.status) {
            case 1:
            case 2:
            case 3:
                // Percentage from the byte counts: 512 of 2048 bytes gives 25.
                videoCell.setProgress((int) ((float) event.soFarBytes / event.totalBytes * 100));
                videoCell.setStateViewResource(R.drawable.wrong_icon);
                videoCell.showStateView(true);
                break;
            case -3:
                videoCell.finishDownload();
                videoCell.showStateView(false);
                Timber.d("Video msg download is completed");
                break;
            case -2:
                videoCell.setStateViewResource(R.drawable.chat_btn_again);
                videoCell.showStateView(true);
                Timber.d("Video Msg download is pause");
                break;
            case -1:
                videoCell.setStateViewResource(R.drawable.chat_btn_again);
                videoCell.showStateView(true);
                Timber.d("Video msg download is error");
                break;
        }
    }

    /**
     * Keeps each Message's download state so rows rebound later show it: active statuses mean
     * DOWNLOADING, completion returns to DEFAULT, and pause or error both map to PAUSED.
     */
    private void updateDownloadState(Message item, DownloadProgressEvent event) {
        switch (event.status) {
            case 1:
            case 2:
            case 3:
                item.setDownloadState(Message.DownloadState.DOWNLOADING);
                break;
            case -3:
                item.setDownloadState(Message.DownloadState.DEFAULT);
                break;
            case -2:
            case -1:
                item.setDownloadState(Message.DownloadState.PAUSED);
                break;
        }
    }

    @Subscribe
    public void onDownloadProgressListener(DownloadProgressEvent event) {
        // The event is checked against every loaded message. State is stored on each video message
        // whose download id matches. Progress is drawn only on matching rows that currently have a
        // visible video cell.
        foreachMessage(new MessageTraversal() {
            @Override
            public void each(int i, Message message) {
                if (message.getType() == MIMessage.Type.VIDEO) {
                    if (event.task.getId() == LoadManager.Video.getDownloadId(message.getContent())) {
                        updateDownloadState(message, event);
                    }
                }
                View view = chatLayoutManager.findViewByPosition(i);
                if (view instanceof ChatVideoCell) {
                    ChatVideoCell videoCell = (ChatVideoCell) view;
                    if (event.task.getId() == LoadManager.Video.getDownloadId(message.getContent())) {
                        updateProgress(videoCell, event);
                    }
                }
            }
        });
    }

    public boolean isSelectMode() {
        return adapter.isSelectMode;
    }

    public void openSelectMode(Message initMessage) {
        // Turns select mode on and clears every message's select flag. Visible common cells update
        // in place, with only the cell of initMessage shown as checked. Rows with no view are
        // rebound, and visible rows of other cell types are left as they are.
        adapter.isSelectMode = true;
        foreachMessage(new MessageTraversal() {
            @Override
            public void each(int i, Message message) {
                message.setSelect(false);
                View view = chatLayoutManager.findViewByPosition(i);
                if (view instanceof ChatCommonCell) {
                    ChatCommonCell cell = (ChatCommonCell) view;
                    cell.setSelectMode(true);
                    if (message.equals(initMessage)) {
                        cell.setChecked(true);
                    } else {
                        cell.setChecked(false);
                    }
                } else if (view == null) {
                    adapter.notifyItemChanged(i);
                }
            }
        });
    }

    public void cancelSelectMode() {
        // Clears select mode and all selections. Visible common cells are unchecked in place, and
        // rows with no view are rebound.
        adapter.isSelectMode = false;
        foreachMessage(new MessageTraversal() {
            @Override
            public void each(int i, Message message) {
                message.setSelect(false);
                View view = chatLayoutManager.findViewByPosition(i);
                if (view instanceof ChatCommonCell) {
                    ChatCommonCell cell = (ChatCommonCell) view;
                    cell.setSelectMode(false);
                    cell.setChecked(false);
                } else if (view == null) {
                    adapter.notifyItemChanged(i);
                }
            }
        });
    }

    public ArrayList<io.rong.imlib.model.Message> getSelectMessage() {
        // Gathers the underlying IM messages of the selected items in list order, oldest first.
        final ArrayList<io.rong.imlib.model.Message> messageList = new ArrayList<>();
        foreachMessage(new MessageTraversal() {
            @Override
            public void each(int i, Message message) {
                if (message.isSelect) {
                    messageList.add(message.rcMessage);
                }
            }
        });
        return messageList;
    }

    /**
     * The order matters: the Realm opens before the list can bind rows, the bus is registered
     * before managers start producing events, and the manager's init runs last, after the views
     * are wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        BusProvider.getInstance().register(this);
        conversation.addChangeListener(conversationChangeListener);
        setupListView();
        setupMessageButton();
        setupInputView();
        messageManager.init();
        ConversationRepository.INSTANCE.updateNotificationStatus(conversation);
    }

    @Override
    public void onResume() {
        // Lets the keyboard listener scroll again and resumes the input bar.
        isResumed = true;
        inputView.resume();
    }

    @Override
    public void onPause() {
        isResumed = false;
        inputView.pause();
        inputView.setState(BottomInputView.State.NORMAL);
        updateDraft();
        ConversationHelper.INSTANCE.setReadAsync(realm, conversationId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        inputView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        inputView.restoreState(savedInstanceState);
    }

    /**
     * Undoes onCreate: the bus is unregistered and listeners removed before the Realm closes, so
     * no callback runs against a closed Realm. Audio playback is released with the screen.
     */
    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        conversation.removeChangeListener(conversationChangeListener);
        messageManager.release();
        realm.close();
        inputView.destroy();
        chatListView.release();
        AudioPlayerManager.INSTANCE.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The input bar sees every result first, so its own requests are handled before the
        // request codes below are checked.
        inputView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A pick returns either a user id or a conversation id extra; the user is checked
                // first, and each result opens a confirmation dialog before anything is sent.
                String userId = data.getStringExtra("im.mixbox.magnet.user_id");
                String groupId = data.getStringExtra("im.mixbox.magnet.conversation_id");
                if (userId != null) {
                    AppUser user = RealmCommunityHelperKt.INSTANCE.findUser(realm, userId);
                    showCardUserDialog(user);
                } else if (groupId != null) {
                    Conversation conversation = ConversationHelper.findById(realm, groupId);
                    showCardConversationDialog(conversation);
                }
            }
        } else if (requestCode == 0x3) {
            if (resultCode == Activity.RESULT_OK) {
                // Each picked image is sent in selection order, followed by one
                // messageSendComplete for the whole batch.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                for (LocalMedia localMedia : selectList) {
                    imController.sendImageMessage(conversation, LocalMediaHelper.INSTANCE.getUri(localMedia));
                }
                messageSendComplete();
            }
        }
    }

    @Override
    public void onStart() {
        // Clears pending chat notifications and records this conversation as current; onStop sets
        // it back to null.
        ChatNotificationHelper.INSTANCE.cancelAll();
        ChatNotificationHelper.INSTANCE.setCurrentConversationId(conversationId);
    }

    @Override
    public void onStop() {
        ChatNotificationHelper.INSTANCE.setCurrentConversationId(null);
    }

    @Override
    public void onBackPressed() {
        if (isSelectMode()) {
            if (activity instanceof ChatGroupActivity) {
                ((ChatGroupActivity) activity).cancelSelectMode();
            } else if (activity instanceof PrivateChatActivity) {
                ((PrivateChatActivity) activity).cancelSelectMode();
            }
        } else if (inputView.isFaceViewOpen()) {
            inputView.setState(BottomInputView.State.NORMAL);
        } else {
            activity.finish();
        }
    }

    private void openChatImageActivity(Message item) {
        // Builds the gallery from every loaded image message in list order. The selected index is
        // found by identity (==), so with images A, B, C, tapping B opens index 1. If the tapped
        // message is not found, the index stays 0.
        ArrayList<ImageMessage> imgList = new ArrayList<>();
        int selectedIndex = 0;
        for (Object obj : items) {
            if (obj instanceof Message) {
                MessageContent msg = ((Message) obj).rcMessage.getContent();
                if (msg instanceof ImageMessage) {
                    imgList.add((ImageMessage) msg);
                    if (obj == item) {
                        selectedIndex = imgList.size() - 1;
                    }
                }
            }
        }
        ChatImageActivity.start(activity, imgList, selectedIndex);
    }

    private void playChatVoiceMessages(Message firstVoice) {
        // Starting from the tapped message, found with equals, it collects every later voice
        // message and every question with type "voice_reply". Playback then continues through them
        // in list order.
        List<Message> voiceMessageList = new ArrayList<>();
        boolean fistEnable = false;
        for (Object obj : items) {
            if (obj instanceof Message) {
                final Message msg = (Message) obj;
                if (msg.equals(firstVoice)) {
                    fistEnable = true;
                }
                if (!fistEnable) {
                    continue;
                }
                MessageContent content = msg.rcMessage.getContent();
                if (content instanceof VoiceMessage) {
                    voiceMessageList.add(msg);
                } else if (content instanceof QuestionMessage) {
                    QuestionMessage questionMessage = (QuestionMessage) content;
                    if ("voice_reply".equals(questionMessage.getType())) {
                        voiceMessageList.add(msg);
                    }
                }
            }
        }
        AudioPlayerManager.INSTANCE.playChatVoiceMessage(voiceMessageList, conversation.isLecture(), conversation.isLecture());
    }

    private void updateDraft() {
        // The input is read before the validity check. Empty text clears the stored draft; any
        // other text replaces it.
        String draftContent = inputView.getInputContent();
        if (!conversation.isValid()) {
            return;
        }
        if (TextUtils.isEmpty(draftContent)) {
            ConversationHelper.INSTANCE.clearDraft(realm, conversation);
        } else {
            ConversationHelper.INSTANCE.updateDraft(realm, conversation, draftContent);
        }
    }

    private void showRevokeDialog() {
        if (revokeDialog == null) {
            revokeDialog = new RevokeDialog(activity);
        }
        revokeDialog.show();
    }

    private void showCardUserDialog(AppUser user) {
        // Nothing happens when the picked user was not found in the Realm.
        if (user == null) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .content(R.string.chat_send_card, user.getNickname())
                .negativeText(R.string.cancel)
                .positiveText(R.string.send)
                .onPositive(((dialog1, which) -> imController.sendCardMessageByUser(realm, conversation, user)))
                .show();
    }

    /**
     * The parameter shadows the field: the parameter is the conversation shown on the card, and
     * this.conversation is the chat the card is sent into. Unknown conversation types show no
     * dialog.
     */
    public void showCardConversationDialog(Conversation conversation) {
        if (conversation == null) {
            return;
        }
        String sendCard;
        if (conversation.isPrivateChat()) {
            sendCard = ResourceHelper.getString(R.string.chat_send_card, conversation.getPrivateChat().getName());
        } else if (conversation.isGroup()) {
            sendCard = ResourceHelper.getString(R.string.chat_send_card, "群 " + conversation.getShowName() + " ");
        } else if (conversation.isLecture()) {
            sendCard = ResourceHelper.getString(R.string.chat_send_card, "讲座 " + conversation.getShowName() + " ");
        } else {
            return;
        }
        new MaterialDialog.Builder(activity)
                .content(sendCard)
                .negativeText(R.string.cancel)
                .positiveText(R.string.send)
                .onPositive(((dialog1, which) -> imController.sendCardMessageByConversation(realm, this.conversation, conversation)))
                .show();
    }

    /**
     * Must be set before setupChatListData to take effect. Any value of 0 or below means no jump.
     */
    public void setTargetChatId(int targetChatId) {
        this.targetChatId = targetChatId;
    }

    private boolean checkIsTestCommand(String content) {
        // Test commands work only in debug builds; in release every input goes through the normal
        // send path.
        if (!BuildType.isDebug()) {
            return false;
        }
        return content.startsWith("debug");
    }

    /**
     * In debug builds, text starting with "debug" sends a numbered burst of text messages. It
     * returns true so the command text itself is not sent.
     */
    public boolean executeMultiMessageTest(String command) {
        if (!checkIsTestCommand(command)) {
            return false;
        }
        String content;
        long milliseconds;
        // Everything after the five-letter prefix is parsed as the count: "debug5" sends "0" to
        // "4". Text that does not parse, such as "debugx", falls back to 10 messages.
        content = command.substring(5, command.length());
        int count = 0;
        try {
            count = Integer.valueOf(content);
        } catch (NumberFormatException e) {
            count = 10;
        }
        milliseconds = 0L;
        for (int i = 0; i < count; i++) {
            int finalI = i;
            // Messages are spaced 100 apart on the UI thread, so five messages are scheduled at 0,
            // 100, 200, 300 and 400.
            AndroidUtilities.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    imController.sendTextMessage(realm, conversation, String.valueOf(finalI), null);
                }
            }, milliseconds);
            milliseconds += 100;
        }
        return true;
    }

    public int findFirstVisibleMessageChatId() {
        int pos = chatLayoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns a negative value when nothing is laid out, and that
        // case gives -1.
        return pos >= 0 ? adapter.findFirstMessageChatId(pos) : -1;
    }

    /**
     * Scans from the newest message and returns the index of the last group notification whose
     * share-mode data has share_mode true, or -1 when there is none.
     */
    public int getEndModeMessageIndex(List<Message> messages) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.getType() == MIMessage.Type.NOTIFICATION) {
                if (message.rcMessage.getContent() instanceof GroupNotification) {
                    if (((GroupNotification) message.rcMessage.getContent()).getData() instanceof GroupShareModeData) {
                        if (((GroupShareModeData) ((GroupNotification) message.rcMessage.getContent()).getData()).getShare_mode()) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    public Observable<List<Message>> getShareModeTopicMessage(Message message) {
        // Loads pages backward, starting before the given message, until one contains a
        // share-mode-on notification. It returns the messages from that notification onward, with
        // older pages ahead of newer ones.
        return messageManager.loadHistoryMessages(message, LOAD_PAGE_NUM).concatMap(messages -> {
            int index = getEndModeMessageIndex(messages);
            if (index >= 0) {
                return Observable.just(messages.subList(index, messages.size()));
            }
            // No marker in this page: it recurses from the page's oldest message and puts that
            // older result ahead of this page, so the final list stays in chronological order.
            return Observable.zip(Observable.just(messages), getShareModeTopicMessage(messages.get(0)), (messageList, messages1) -> {
                List<Message> messageList1 = new ArrayList<>();
                messageList1.addAll(messages1);
                messageList1.addAll(messageList);
                return messageList1;
            });
        });
    }
}
