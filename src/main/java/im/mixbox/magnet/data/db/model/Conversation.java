/*
 * Realm-persisted chat conversation that points at a group, a lecture or a private chat, chosen by
 * the referenceType string. The type checks isGroup, isLecture and isPrivateChat drive the
 * accessors for avatar, name, member count and joined state, each falling back to a default for an
 * unmatched type. Static helpers build preview and notification text from the stored
 * latest-message text, unread count, draft, mention flag and group notice flag, marking tags with
 * coloured spans. The KEY_ constants are Realm field paths for queries.
 */
package im.mixbox.magnet.data.db.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.util.MagnetApplicationContext;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import timber.log.Timber;

public class Conversation extends RealmObject {
    public static final String KEY_ID = "id";
    public static final String KEY_COMMUNITY_ID = "communityId";
    public static final String KEY_REFERENCE_TYPE = "referenceType";
    /**
     * Dotted keys reach into linked objects or lists in Realm queries, so they must track field
     * names here and in the linked classes; for example, group.name reads the name of the linked
     * group.
     */
    public static final String KEY_MESSAGES_TYPE = "messages.type";
    public static final String KEY_MESSAGES_CONTENT = "messages.content";
    public static final String KEY_TOP = "isTop";
    public static final String KEY_SHOW = "isShow";
    public static final String KEY_SILENCE = "silence";
    public static final String KEY_GROUP_NAME = "group.name";
    public static final String KEY_GROUP_SILENCE = "group.silence";
    public static final String KEY_GROUP_CONFIG_CAN_SHARE = "group.groupConfig.canShare";
    public static final String KEY_GROUP_ROOM_TYPE = "group.roomType";
    public static final String KEY_GROUP_MEMBER_USER_ID = "group.members.userId";
    public static final String KEY_LECTURE_NAME = "lecture.title";
    public static final String KEY_LECTURE_SPEAKERS_ID = "lecture.presenterId";
    public static final String KEY_LECTURE_STATE = "lecture.state";
    public static final String KEY_UNREAD_MESSAGE = "unreadMessages";
    public static final String KEY_SORT_TIME = "sortTime";

    /**
     * Allowed referenceType values; the type checks compare with equals, so any other spelling or
     * case matches none of them.
     */
    public static final String REFERENCE_TYPE_GROUP = "group";
    public static final String REFERENCE_TYPE_LECTURE = "lecture";
    public static final String REFERENCE_TYPE_PRIVATE = "private";

    @PrimaryKey
    private String id;
    private String communityId;
    private String referenceType;
    /**
     * The display helpers below read latestMessageDisplayContent and unreadMessageCount, not these
     * lists.
     */
    @Deprecated
    private RealmList<RealmMessage> messages;
    @Deprecated
    private RealmList<RealmMessage> unreadMessages;
    private boolean isShow;
    private boolean isTop;
    private boolean isMute;
    private boolean isMentioned;
    // 语音聊天
    private boolean isAudioMode;
    private int lastVisibleChatId;
    // 单次语音输入最少字数
    private int minSpeechWords;
    private long sortTime;
    private String draftString;
    /**
     * Preformatted text of the last message; getLastMessageContent reads null as an empty string.
     */
    private String latestMessageDisplayContent;
    private int latestMessageId;
    /**
     * Drives the [N条] prefix in both text helpers, which appears only when this is above one.
     */
    private int unreadMessageCount;
    private long messageUpdateTime;
    private RealmGroup group;
    private RealmLecture lecture;
    private RealmPrivateChat privateChat;

    /**
     * Never returns null: a null display text and any Throwable raised while reading it both yield
     * an empty string, and the Throwable is also logged.
     */
    @NonNull
    public static String getLastMessageContent(Conversation c) {
        try {
            if (c.getLatestMessageDisplayContent() != null) {
                return c.getLatestMessageDisplayContent();
            }
        } catch (Throwable throwable) {
            Timber.e(throwable);
            return "";
        }
        return "";
    }

    /**
     * Prefixes the unread count only when it is above one, with no space: count 3 and text hi give
     * [3条]hi, while count 1 gives just hi.
     */
    public static String getNotificationContent(Conversation c) {
        String content = getLastMessageContent(c);

        StringBuilder stringBuilder = new StringBuilder();
        if (c.getUnreadMessageCount() > 1) {
            stringBuilder.append(String.format("[%d条]", c.getUnreadMessageCount()));
        }
        stringBuilder.append(content);

        return stringBuilder.toString();
    }

    /**
     * Builds the list preview in priority order. Mention and new-notice tags come first; if either
     * is present, a space and the last message follow, and the draft and count are left out.
     * Without tags, a non-empty draft wins and returns [草稿] plus the draft alone. Otherwise an
     * unread count above one adds [N条] and a space before the last message, so count 5 and text ok
     * give [5条] ok.
     */
    public static SpannableStringBuilder getShowContent(Conversation c) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        boolean hasPrefix = false;

        if (c.isMentioned()) {
            // The start offset is taken before appending so the span covers only this tag, even
            // when the mention tag came before it.
            int length = result.length();
            result.append("[有人@我]");
            // Each tag gets its own TipSpan instance, since setting one span object again on the
            // same text moves it rather than adding a copy.
            result.setSpan(new TipSpan(), length, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            hasPrefix = true;
        }

        if (c.getGroup() != null && c.getGroup().isHasNewNotification()) {
            int length = result.length();
            result.append("[有新公告]");
            result.setSpan(new TipSpan(), length, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            hasPrefix = true;
        }

        if (hasPrefix) {
            result.append(" ");
        } else {
            if (!TextUtils.isEmpty(c.getDraftString())) {
                result.clear();
                result.append("[草稿] ");
                // Text appended after this point stays outside the span because its end is
                // exclusive, so only the tag takes the tip colour.
                result.setSpan(new TipSpan(), 0, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                result.append(c.getDraftString());
                return result;
            } else {
                if (c.getUnreadMessageCount() > 1) {
                    result.append(String.format("[%d条] ", c.getUnreadMessageCount()));
                }
            }
        }
        result.append(getLastMessageContent(c));
        return result;
    }

    /**
     * A private chat's avatar comes from passing the conversation id to UserAvatarHelper; types
     * other than the three give an empty string.
     */
    public String getAvatarUrl() {
        if (isPrivateChat()) {
            return UserAvatarHelper.getUri(getId());
        } else if (isGroup()) {
            return getGroup().getAvatarUrl();
        } else if (isLecture()){
            return getLecture().getCover();
        }

        return "";
    }

    @Nullable
    public String getCommunityId() {
        return communityId;
    }

    public String getDraftString() {
        return draftString;
    }

    public RealmGroup getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public int getLastVisibleChatId() {
        return lastVisibleChatId;
    }

    public String getLatestMessageDisplayContent() {
        return latestMessageDisplayContent;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public RealmLecture getLecture() {
        return lecture;
    }

    /**
     * A private chat always counts two members; unmatched types give zero.
     */
    public int getMemberCount() {
        if (isPrivateChat()) {
            return 2;
        } else if (isGroup()) {
            return getGroup().getMemberCount();
        } else if (isLecture()) {
            return getLecture().getAttendeesCount();
        }
        return 0;
    }

    public long getMessageUpdateTime() {
        return messageUpdateTime;
    }

    @Deprecated
    public RealmList<RealmMessage> getMessages() {
        return messages;
    }

    public int getMinSpeechWords() {
        return minSpeechWords;
    }

    public RealmPrivateChat getPrivateChat() {
        return privateChat;
    }

    public String getReferenceType() {
        return referenceType;
    }

    /**
     * The name source depends on the type; unmatched types give an empty string.
     */
    public String getShowName() {
        if (isPrivateChat()) {
            return getPrivateChat().getName();
        } else if (isGroup()) {
            return getGroup().getShowName();
        } else if (isLecture()) {
            return getLecture().getTitle();
        }

        return "";
    }

    public long getSortTime() {
        return sortTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    @Deprecated
    public RealmList<RealmMessage> getUnreadMessages() {
        return unreadMessages;
    }

    /**
     * Only groups and lectures can report joined; private chats and unmatched types return false.
     */
    public boolean hasJoined() {
        if (isGroup()) {
            return getGroup().hasJoined();
        } else if (isLecture()) {
            return getLecture().hasJoined();
        }
        return false;
    }

    public boolean isAudioMode() {
        return isAudioMode;
    }

    /**
     * referenceType must be set before any type check, since equals is called on it and a null
     * value throws NullPointerException.
     */
    public boolean isGroup() {
        return getReferenceType().equals(REFERENCE_TYPE_GROUP);
    }

    public boolean isLecture() {
        return getReferenceType().equals(REFERENCE_TYPE_LECTURE);
    }

    public boolean isMentioned() {
        return isMentioned;
    }

    public boolean isMute() {
        return isMute;
    }

    public boolean isPrivateChat() {
        return getReferenceType().equals(REFERENCE_TYPE_PRIVATE);
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setDraftString(String draftString) {
        this.draftString = draftString;
    }

    public void setGroup(RealmGroup group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAudioMode(boolean isAudioMode) {
        this.isAudioMode = isAudioMode;
    }

    public void setIsMentioned(boolean isMentioned) {
        this.isMentioned = isMentioned;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setLastVisibleChatId(int lastVisibleChatId) {
        this.lastVisibleChatId = lastVisibleChatId;
    }

    public void setLatestMessageDisplayContent(String latestMessageDisplayContent) {
        this.latestMessageDisplayContent = latestMessageDisplayContent;
    }

    public void setLatestMessageId(int latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public void setLecture(RealmLecture lecture) {
        this.lecture = lecture;
    }

    public void setMessageUpdateTime(long messageUpdateTime) {
        this.messageUpdateTime = messageUpdateTime;
    }

    @Deprecated
    public void setMessages(RealmList<RealmMessage> messages) {
        this.messages = messages;
    }

    public void setMinSpeechWords(int minSpeechWords) {
        this.minSpeechWords = minSpeechWords;
    }

    public void setPrivateChat(RealmPrivateChat chat) {
        this.privateChat = chat;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setSortTime(long sortTime) {
        this.sortTime = sortTime;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    @Deprecated
    public void setUnreadMessages(RealmList<RealmMessage> unreadMessages) {
        this.unreadMessages = unreadMessages;
    }

    /**
     * Colour for the preview tags, resolved from the application context each time a span is
     * created.
     */
    private static class TipSpan extends ForegroundColorSpan {
        public TipSpan() {
            super(ContextCompat.getColor(MagnetApplicationContext.context,
                    R.color.text_red));
        }
    }
}
