/*
 * Stand-in for the RongCloud IM SDK's client (not served by the registry). One client in this
 * process, over the in-memory LocalIMServer: connect with a token answers its user id; a sent
 * message is stored as sent (its local thumbnail and paths kept), gets its server id and time and a
 * sent status; the receive listener gets the messages of the user's conversations that others send. History,
 * conversation list, unread counts, search, recall, mute status and blacklists come from the same
 * store. Callbacks run on the calling thread, before the call returns.
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        RC_MSG_SEND_FAIL(30003, "message send failed"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }
        public String getMessage() { return message; }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONN_NOT_INIT(30001), RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public enum TimestampOrder { RC_TIMESTAMP_DESC, RC_TIMESTAMP_ASC }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTING, CONNECTED, UNCONNECTED, SIGN_OUT, TOKEN_INCORRECT }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many more messages of the same batch follow. */
        boolean onReceived(Message message, int left);
    }

    /** Handed to onAttached of an image send: the caller uploads the image and reports here. */
    public abstract static class UploadImageStatusListener {
        public abstract void update(int progress);

        public abstract void success(Uri remoteUri);

        public abstract void error();
    }

    public abstract static class SendImageMessageWithUploadListenerCallback {
        public abstract void onAttached(Message message, UploadImageStatusListener listener);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onProgress(Message message, int progress);

        public abstract void onSuccess(Message message);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static Context context;
    private static String appKey;
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;

    private volatile String currentUserId;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongIMClient.context = context;
        RongIMClient.appKey = appKey;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        LocalIMServer.register(type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /** Connects as the token's user; messages sent to the user meanwhile are delivered right after. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (context == null || appKey == null) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_NOT_INIT);
            return INSTANCE;
        }
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        String userId = LocalIMServer.get().userIdOf(token);
        if (userId == null) {
            INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return INSTANCE;
        }
        INSTANCE.currentUserId = userId;
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        List<LocalIMServer.Record> pending = LocalIMServer.get().pendingFor(userId);
        for (int i = 0; i < pending.size(); i++) {
            INSTANCE.deliver(pending.get(i), pending.size() - 1 - i);
        }
        return INSTANCE;
    }

    public void disconnect() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        if (statusListener != null) statusListener.onChanged(status);
    }

    /** Hands a server record to the receive listener when the connected user is in its conversation. */
    void deliver(LocalIMServer.Record record, int left) {
        String me = currentUserId;
        OnReceiveMessageListener listener = receiveListener;
        if (me == null || LocalIMServer.peerOf(record, me) == null) return;
        Message local = LocalIMServer.get().materialize(me, record);
        if (listener != null) {
            listener.onReceived(LocalIMServer.toMessage(record, me, local.getMessageId()), left);
        }
    }

    // ---- sending ----

    private Message attach(String me, Message message, Message.SentStatus sentStatus) {
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        return LocalIMServer.get().insert(me, message);
    }

    /** Why an attached message may not go to the server (and it is marked FAILED), or null. */
    private ErrorCode refusal(String me, Message message) {
        ErrorCode error = null;
        if (me == null || !me.equals(currentUserId)) {
            error = ErrorCode.RC_NET_UNAVAILABLE;
        } else if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                && LocalIMServer.get().isBlocked(message.getTargetId(), me)) {
            error = ErrorCode.REJECTED_BY_BLACKLIST;
        }
        if (error != null) message.setSentStatus(Message.SentStatus.FAILED);
        return error;
    }

    /** Posts an attached message to the server; it gets its server id and time and is SENT. */
    private LocalIMServer.Record post(String me, Message message) {
        LocalIMServer.Record record = LocalIMServer.get().post(me, message.getConversationType(),
                message.getTargetId(), message.getObjectName(), message.getContent().encode());
        message.setUId(record.uId);
        message.setSentTime(record.sentTime);
        message.setSentStatus(Message.SentStatus.SENT);
        return record;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        String me = currentUserId != null ? currentUserId : message.getSenderUserId();
        if (me == null || message.getContent() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        attach(me, message, Message.SentStatus.SENDING);
        callback.onAttached(message);
        ErrorCode error = refusal(me, message);
        if (error != null) {
            callback.onError(message, error);
            return;
        }
        post(me, message);
        callback.onSuccess(message);
    }

    /** The caller uploads the image itself and reports through the listener given to onAttached. */
    public void sendImageMessage(final Message message, String pushContent, String pushData,
                                 final SendImageMessageWithUploadListenerCallback callback) {
        final String me = currentUserId;
        if (me == null || !(message.getContent() instanceof ImageMessage)) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        attach(me, message, Message.SentStatus.SENDING);
        callback.onAttached(message, new UploadImageStatusListener() {
            @Override public void update(int progress) {
                callback.onProgress(message, progress);
            }

            @Override public void success(Uri remoteUri) {
                ((ImageMessage) message.getContent()).setRemoteUri(remoteUri);
                ErrorCode error = refusal(me, message);
                if (error != null) {
                    callback.onError(message, error);
                    return;
                }
                post(me, message);
                callback.onSuccess(message);
            }

            @Override public void error() {
                message.setSentStatus(Message.SentStatus.FAILED);
                callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL);
            }
        });
    }

    /** Stores an outgoing message locally without sending it. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        String me = currentUserId;
        if (me == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        Message message = attach(me, Message.obtain(targetId, type, content), sentStatus);
        if (callback != null) callback.onSuccess(message);
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        String me = currentUserId;
        Message stored = me == null ? null : LocalIMServer.get().findLocal(me, message.getMessageId());
        if (stored != null) stored.setSentStatus(message.getSentStatus());
        if (callback != null) {
            if (stored != null) callback.onSuccess(true);
            else callback.onError(ErrorCode.PARAMETER_ERROR);
        }
    }

    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        String me = currentUserId;
        RecallNotificationMessage notification = null;
        if (me != null && message != null && message.getUId() != null) {
            notification = LocalIMServer.get().recall(message.getUId(), me);
        }
        if (callback == null) return;
        if (notification != null) callback.onSuccess(notification);
        else callback.onError(me == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
    }

    // ---- history and search ----

    private <T> boolean connected(ResultCallback<T> callback) {
        if (currentUserId != null) return true;
        if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        return false;
    }

    /** Local history older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(LocalIMServer.get().localHistory(currentUserId, type, targetId, oldestMessageId, count));
    }

    /** Server history sent before dateTime (0: now), newest first. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(LocalIMServer.get().pageMessages(currentUserId, type, targetId, dateTime, count, true, true));
    }

    public void getChatroomHistoryMessages(String targetId, long recordTime, int count, TimestampOrder order,
                                           IRongCallback.IChatRoomHistoryMessageCallback callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        List<Message> messages = LocalIMServer.get().pageMessages(currentUserId, Conversation.ConversationType.CHATROOM,
                targetId, recordTime, count, order != TimestampOrder.RC_TIMESTAMP_ASC, true);
        long syncTime = messages.isEmpty() ? recordTime : messages.get(messages.size() - 1).getSentTime();
        callback.onSuccess(messages, syncTime);
    }

    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count,
                               long beginTime, ResultCallback<List<Message>> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(LocalIMServer.get().search(currentUserId, type, targetId, keyword, count, beginTime));
    }

    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        if (!connected(callback)) return;
        Map<Conversation, Integer> counts = new HashMap<>();
        List<Conversation> conversations = LocalIMServer.get().conversations(currentUserId, typeSet(types), keyword,
                objectNames == null ? null : new HashSet<>(Arrays.asList(objectNames)), counts);
        List<SearchConversationResult> result = new ArrayList<>();
        for (Conversation conversation : conversations) {
            result.add(new SearchConversationResult(conversation, counts.get(conversation)));
        }
        callback.onSuccess(result);
    }

    // ---- conversations ----

    private static EnumSet<Conversation.ConversationType> typeSet(Conversation.ConversationType[] types) {
        EnumSet<Conversation.ConversationType> set = EnumSet.noneOf(Conversation.ConversationType.class);
        if (types != null) set.addAll(Arrays.asList(types));
        return set;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (!connected(callback)) return;
        callback.onSuccess(LocalIMServer.get().conversations(currentUserId, typeSet(types), null, null, null));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(LocalIMServer.get().unreadCount(currentUserId, type, targetId));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(LocalIMServer.get().unreadCount(currentUserId, null, null));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        if (!connected(callback)) return;
        LocalIMServer.get().clearUnread(currentUserId, type, targetId);
        if (callback != null) callback.onSuccess(true);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (!connected(callback)) return;
        LocalIMServer.get().deleteMessages(currentUserId, type, targetId);
        if (callback != null) callback.onSuccess(true);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (!connected(callback)) return;
        LocalIMServer.get().setNotificationStatus(currentUserId, type, targetId, status);
        if (callback != null) callback.onSuccess(status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (!connected(callback)) return;
        callback.onSuccess(LocalIMServer.get().getNotificationStatus(currentUserId, type, targetId));
    }

    // ---- blacklist ----

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        if (!connected(callback)) return;
        boolean in = LocalIMServer.get().blacklist(currentUserId).contains(userId);
        callback.onSuccess(in ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        changeBlacklist(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        changeBlacklist(userId, false, callback);
    }

    private void changeBlacklist(String userId, boolean add, OperationCallback callback) {
        String me = currentUserId;
        if (me == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        synchronized (LocalIMServer.get()) {
            if (add) LocalIMServer.get().blacklist(me).add(userId);
            else LocalIMServer.get().blacklist(me).remove(userId);
        }
        if (callback != null) callback.onSuccess();
    }
}
