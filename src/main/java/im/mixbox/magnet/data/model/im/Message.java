/*
 * Client-side chat message that can wrap an io.rong.imlib message and carries ids, sequence,
 * sender, content, a parsed body and UI flags. The int chatId alone decides equality and sort
 * order. The send state, together with the protobuf message type, decides whether a message can be
 * selected or forwarded. For group conversations, the nickname helpers look names up through
 * RealmGroupHelper. setRead also records the read mark through MessageReadHistoryRepository.
 */
package im.mixbox.magnet.data.model.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.MessageReadHistoryRepository;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.message.MessageBody;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.protobuf.MIMessage;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;

import java.util.Arrays;
import java.util.List;

public class Message implements Comparable<Message> {
    public io.rong.imlib.model.Message rcMessage;
    /**
     * Identity key: equals and compareTo use only this field.
     */
    public int chatId;
    /**
     * May be null, for example when State.fromValue got an unknown int. Every state check then
     * fails.
     */
    public State state;
    public boolean isSelect;
    public boolean isRead;

    public String messageId;
    public String syncID;
    @Deprecated
    public long timestamp;
    public long seq;
    public long sentTime;
    /**
     * Raw int form of MIMessage.Type. Read it through getType().
     */
    public int type;
    public String conversationId;
    public String userId;
    public String username;
    public String content;
    public List<String> targetIds;
    public String extraData;
    public MessageBody body;

    /**
     * Types that can be multi-selected. VOICE and VIDEO are in this set but are not forwardable.
     */
    private final MIMessage.Type[] canSelectType = {MIMessage.Type.TEXT, MIMessage.Type.IMAGE, MIMessage.Type.VOICE,
            MIMessage.Type.VIDEO, MIMessage.Type.FILE, MIMessage.Type.LINK};


    /**
     * Sets only the text color from the application context and does not call super, so the
     * default link color and underline of ClickableSpan are not applied.
     */
    protected abstract static class TargetSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(MagnetApplicationContext.context,
                    R.color.text_blue_light));
        }
    }

    /**
     * Delegates to CommonUtils.compareInteger on chatId, so sorting ignores seq and time.
     */
    @Override
    public int compareTo(@NonNull Message o) {
        return CommonUtils.compareInteger(chatId, o.chatId);
    }

    public long getSeq() {
        return seq;
    }



    /**
     * Two messages with the same chatId are equal even if their content or state differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Message)) {
            return false;
        }
        return chatId == ((Message) obj).getChatId();
    }

    public MessageBody getBody() {
        return body;
    }


    /**
     * Needs both a listed type and SUCCESS. For example, a VOICE message gives true once sent, but
     * false while SENDING or FAILURE.
     */
    public boolean isCanSelect() {
        return Arrays.asList(canSelectType).contains(getType()) && isStateSuccess();
    }

    public MIMessage.Type getType() {
        return MIMessage.Type.fromValue(type);
    }

    public enum State {
        SENDING(0), SUCCESS(1), FAILURE(2);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Only 0, 1 and 2 are mapped. Any other int, such as 3, returns null rather than a
         * default.
         */
        public static State fromValue(int value) {
            switch (value) {
                case 0:
                    return SENDING;
                case 1:
                    return SUCCESS;
                case 2:
                    return FAILURE;
            }
            return null;
        }

    }

    public enum DownloadState {
        DEFAULT, DOWNLOADING, PAUSED,
    }

    /**
     * Compares against state, so it is false when state is null.
     */
    public boolean isStateSuccess() {
        return state == State.SUCCESS;
    }

    public String getContent() {
        return content;
    }

    /**
     * Copies every field except isSelect, sentTime and downloadState, which keep their current
     * values. List, body and rcMessage references are shared with other, not cloned.
     */
    public void update(Message other) {
        rcMessage = other.rcMessage;
        chatId = other.chatId;
        state = other.state;
        isRead = other.isRead;
        messageId = other.messageId;
        syncID = other.syncID;
        timestamp = other.timestamp;
        seq = other.seq;
        type = other.type;
        conversationId = other.conversationId;
        userId = other.userId;
        username = other.username;
        content = other.content;
        targetIds = other.targetIds;
        extraData = other.extraData;
        body = other.body;

    }

    public String getMessageId() {
        return messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getChatId() {
        return chatId;
    }

    public String getUsername() {
        return username;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getUserId() {
        return userId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * False for a null or empty userId. Otherwise it compares with the logged-in id from
     * UserHelper.
     */
    public boolean isMine() {
        return !TextUtils.isEmpty(userId) && userId.equals(UserHelper.getUserId());
    }

    /**
     * In a group, this prefers the nickname stored for userId in that group. It falls back to
     * username when the lookup returns null, and non-group conversations always use username.
     */
    public String getMessageNickname(Conversation conversation) {
        if (conversation.isGroup()) {
            String name = RealmGroupHelper.findNicknameByUserId(conversation.getGroup(), userId);
            return name == null ? username : name;
        }
        return username;
    }

    /**
     * Same fallback as getMessageNickname, but it uses the brief-nickname lookup.
     */
    public String getBriefNickname(Conversation conversation) {
        if (conversation.isGroup()) {
            String name = RealmGroupHelper.findBriefNicknameByUserId(conversation.getGroup(), userId);
            return name == null ? username : name;
        }
        return username;
    }

    public List<String> getTargetIds() {
        return targetIds;
    }

    public State getState() {
        return state;
    }

    /**
     * The backing field stays null until set, so this maps null to DEFAULT and callers never see
     * null.
     */
    public DownloadState getDownloadState() {
        return downloadState == null ? DownloadState.DEFAULT : downloadState;
    }

    public String getSyncID() {
        return syncID;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    /**
     * The flag is always set in memory, but it is persisted only when messageId is non-null.
     */
    public void setRead() {
        this.isRead = true;
        if (messageId != null) {
            MessageReadHistoryRepository.INSTANCE.setIsRead(messageId);
        }
    }

    /**
     * Requires SUCCESS first. Allowed types are TEXT, IMAGE, NAMECARD, LINK, FILE and USER_FACE.
     */
    public boolean forwardable() {
        if (state != State.SUCCESS) {
            return false;
        }
        switch (getType()) {
            case TEXT:
            case IMAGE:
            case NAMECARD:
            case LINK:
            case FILE:
            case USER_FACE:
                return true;
            default:
                return false;
        }
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * Passing a null context means no span is attached.
     */
    protected SpannableStringBuilder getFromName(Conversation conversation) {
        return getFromName(conversation, null);
    }

    /**
     * Messages from the current user get a fixed self label. Others get the brief nickname, or an
     * empty string when it is null. The span covers the whole name with INCLUSIVE_EXCLUSIVE, so
     * text the caller appends after the name stays outside the span and its color.
     */
    protected SpannableStringBuilder getFromName(Conversation conversation,
            @Nullable Context context) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (UserHelper.isMine(userId)) {
            sb.append("你");
        } else {
            final String briefNickname = getBriefNickname(conversation);
            String name = briefNickname == null ? "" : briefNickname;
            sb.append(name);
            if (context != null) {
                sb.setSpan(new TargetSpan() {
                    @Override
                    public void onClick(View widget) {
                    }
                }, 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * Shows only messageId and the resolved type.
     */
    @Override
    public String toString() {
        return "Message{" +
                "messageId=" + messageId +
                ", type=" + getType() +
                '}';
    }

    /**
     * Starts null and is read only through getDownloadState.
     */
    private DownloadState downloadState;
}
