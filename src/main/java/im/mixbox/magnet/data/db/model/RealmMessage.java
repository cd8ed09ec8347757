/*
 * Stores a chat message as a Realm row keyed by the int chatId. The server-side messageId and the
 * syncID are separate string identifiers. Besides the payload (content plus type-specific
 * extraData), the row carries delivery bookkeeping: state, send and retry counts, and the next
 * retry time. messageId and state are indexed for lookups. The static helpers treat content as a
 * possible local file URI and convert it to a file path.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.UriUtil;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.im_mixbox_magnet_data_db_model_RealmMessageRealmProxyInterface;

public class RealmMessage extends RealmObject implements im_mixbox_magnet_data_db_model_RealmMessageRealmProxyInterface {
    /**
     * KEY_ID names the chatId primary key, not messageId; use KEY_MESSAGE_ID to query by the
     * message's own id.
     */
    public static final String KEY_ID = "chatId";
    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_SYNC_ID = "syncID";

    public static final String KEY_CONVERSATION_ID = "conversationId";

    public static final String KEY_TYPE = "type";
    public static final String KEY_STATE = "state";

    public static final String KEY_USER_ID = "userId";
    public static final String KEY_CONTENT = "content";

    /**
     * Field names for queries that select or order messages by retry bookkeeping.
     */
    public static final String KEY_RETRY_COUNT = "retryCount";
    public static final String KEY_RETRY_TIME = "retryTime";

    /**
     * Indexed for fast lookup. It is not the primary key, so Realm does not enforce its
     * uniqueness.
     */
    @Index
    private String messageId;       // - current message unique id
    private String syncID;

    private String communityId;     // - message belong to which community(if in community)
    private String conversationId;  // - message belong to which conversation

    private String userId;
    private String username;
    /**
     * Holds all target ids in one string column; this class does not parse it.
     */
    private String targetIds;

    private String content;         // - extra content for different message type
    private String extraData;       // - extra data for different message type

    /**
     * A raw long; this class applies no unit conversion to it.
     */
    private long timestamp;

    private boolean isRead;

    private int type;

    /**
     * Indexed so queries filtering by delivery state avoid a full scan. The meaning of each state
     * value is defined outside this class.
     */
    @Index
    private int state;

    private int actType;

    /**
     * retryCount and retryTime are plain columns. sendCount drives isResend, so it must be updated
     * on each send attempt for that check to work.
     */
    private int retryCount;
    private int sendCount;
    private long retryTime;

    /**
     * Realm does not auto-increment primary keys, so callers must assign a unique chatId. An unset
     * key is 0 and would collide with any other unset row.
     */
    @PrimaryKey
    private int chatId;
    /**
     * Sequence number kept as a long; it defaults to 0 until set.
     */
    private long seq;               // - message sequence

    /**
     * Injects the Realm context for managed proxies; unmanaged instances keep Java defaults.
     */
    public RealmMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only the content string is examined, through UriUtil. A null message throws
     * NullPointerException.
     */
    public static boolean containsLocalFile(RealmMessage realmMessage) {
        return UriUtil.isLocalFileUri(realmMessage.getContent());
    }

    /**
     * Returns an empty string rather than null when content is not a local file URI, so callers
     * must test for emptiness, not null.
     */
    public static String getFilePath(RealmMessage realmMessage) {
        if (containsLocalFile(realmMessage)) {
            return FileUtils.uriToPath(realmMessage.getContent());
        }

        return "";
    }

    public int getActType() {
        return realmGet$actType();
    }

    public int getChatId() {
        return realmGet$chatId();
    }

    public String getCommunityId() {
        return realmGet$communityId();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getConversationId() {
        return realmGet$conversationId();
    }

    public String getExtraData() {
        return realmGet$extraData();
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public int getRetryCount() {
        return realmGet$retryCount();
    }

    public long getRetryTime() {
        return realmGet$retryTime();
    }

    public int getSendCount() {
        return realmGet$sendCount();
    }

    public long getSeq() {
        return realmGet$seq();
    }

    public int getState() {
        return realmGet$state();
    }

    public String getSyncID() {
        return realmGet$syncID();
    }

    public String getTargetIds() {
        return realmGet$targetIds();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public int getType() {
        return realmGet$type();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public boolean isRead() {
        return realmGet$isRead();
    }

    /**
     * True only when sendCount is 2 or more, e.g. sendCount 1 means first attempt and returns
     * false, sendCount 2 returns true. 0 counts as not resent.
     */
    public boolean isResend() {
        return realmGet$sendCount() > 1;
    }

    @Override
    public int realmGet$actType() {
        return actType;
    }

    @Override
    public int realmGet$chatId() {
        return chatId;
    }

    @Override
    public String realmGet$communityId() {
        return communityId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$conversationId() {
        return conversationId;
    }

    @Override
    public String realmGet$extraData() {
        return extraData;
    }

    @Override
    public boolean realmGet$isRead() {
        return isRead;
    }

    @Override
    public String realmGet$messageId() {
        return messageId;
    }

    @Override
    public int realmGet$retryCount() {
        return retryCount;
    }

    @Override
    public long realmGet$retryTime() {
        return retryTime;
    }

    @Override
    public int realmGet$sendCount() {
        return sendCount;
    }

    @Override
    public long realmGet$seq() {
        return seq;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$syncID() {
        return syncID;
    }

    @Override
    public String realmGet$targetIds() {
        return targetIds;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$actType(int actType) {
        this.actType = actType;
    }

    @Override
    public void realmSet$chatId(int chatId) {
        this.chatId = chatId;
    }

    @Override
    public void realmSet$communityId(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$conversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public void realmSet$extraData(String extraData) {
        this.extraData = extraData;
    }

    @Override
    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void realmSet$retryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void realmSet$retryTime(long retryTime) {
        this.retryTime = retryTime;
    }

    @Override
    public void realmSet$sendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    @Override
    public void realmSet$seq(long seq) {
        this.seq = seq;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$syncID(String syncID) {
        this.syncID = syncID;
    }

    @Override
    public void realmSet$targetIds(String targetIds) {
        this.targetIds = targetIds;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    public void setActType(int actType) {
        realmSet$actType(actType);
    }

    public void setChatId(int chatId) {
        realmSet$chatId(chatId);
    }

    public void setCommunityId(String communityId) {
        realmSet$communityId(communityId);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setConversationId(String conversationId) {
        realmSet$conversationId(conversationId);
    }

    public void setExtraData(String extraData) {
        realmSet$extraData(extraData);
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    public void setRead(boolean read) {
        realmSet$isRead(read);
    }

    public void setRetryCount(int retryCount) {
        realmSet$retryCount(retryCount);
    }

    public void setRetryTime(long retryTime) {
        realmSet$retryTime(retryTime);
    }

    /**
     * Overwrites the count; no increment happens in this class.
     */
    public void setSendCount(int sendCount) {
        realmSet$sendCount(sendCount);
    }

    public void setSeq(long seq) {
        realmSet$seq(seq);
    }

    /**
     * Stores any int without validation.
     */
    public void setState(int state) {
        realmSet$state(state);
    }

    public void setSyncID(String syncID) {
        realmSet$syncID(syncID);
    }

    public void setTargetIds(String targetIds) {
        realmSet$targetIds(targetIds);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }
}
