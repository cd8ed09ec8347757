/*
 * Stand-in for the RongCloud IM cloud and the SDK's on-device database, kept in memory in this
 * process: it issues connect tokens, keeps every sent message (by server id and time) and the
 * blacklists, keeps each user's local message store (local ids, status, unread marks, mute
 * settings), and hands every new message to the connected RongIMClient. Content types are
 * registered by their @MessageTag and travel as their encode() bytes.
 * getToken and publish/recall are what a server-side caller (or a test) uses to act as another user.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.UnknownMessage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalIMServer {
    private static final LocalIMServer INSTANCE = new LocalIMServer();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();

    static {
        // Only these three content types are known at start, while the SDK registers many more
        // built-in ones (voice, file, location and others), so their object names decode to
        // UnknownMessage here.
        register(TextMessage.class);
        register(ImageMessage.class);
        register(RecallNotificationMessage.class);
    }

    /** A message as the server keeps it. */
    static final class Record {
        final String uId;
        final Conversation.ConversationType type;
        /** The group or chat room id, or for a private message the receiver's user id. */
        final String targetId;
        final String senderId;
        final long sentTime;
        String objectName;
        byte[] data;

        Record(String uId, Conversation.ConversationType type, String targetId, String senderId, long sentTime,
               String objectName, byte[] data) {
            this.uId = uId;
            this.type = type;
            this.targetId = targetId;
            this.senderId = senderId;
            this.sentTime = sentTime;
            this.objectName = objectName;
            this.data = data;
        }
    }

    /** One user's local store on this device. */
    private static final class LocalStore {
        final List<Message> messages = new ArrayList<>();
        final Set<String> deletedUIds = new HashSet<>();
        final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
        int nextId = 1;
    }

    private final Map<String, String> userByToken = new HashMap<>();
    private final Map<String, String> tokenByUser = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Map<String, LocalStore> stores = new HashMap<>();
    private long lastTime;

    private LocalIMServer() {
    }

    public static LocalIMServer get() {
        return INSTANCE;
    }

    // ---- content types ----

    static void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        TYPES.put(tag.value(), type);
    }

    /** Decodes a content from its object name and bytes; an unknown or broken one gives UnknownMessage. */
    public static MessageContent decodeContent(String objectName, byte[] data) {
        Class<? extends MessageContent> type = objectName == null ? null : TYPES.get(objectName);
        if (type != null) {
            try {
                return type.getConstructor(byte[].class).newInstance((Object) data);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // falls through to UnknownMessage
            }
        }
        return new UnknownMessage(data);
    }

    static int flagOf(String objectName) {
        Class<? extends MessageContent> type = objectName == null ? null : TYPES.get(objectName);
        MessageTag tag = type == null ? null : type.getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    // ---- tokens and blacklists ----

    /** The connect token of a user (the same one each time). */
    public synchronized String getToken(String userId) {
        // Tokens here are random UUIDs issued with no app key or secret, while real tokens come
        // from the RongCloud server API, which needs the app's key and secret.
        String token = tokenByUser.get(userId);
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokenByUser.put(userId, token);
            userByToken.put(token, userId);
        }
        return token;
    }

    synchronized String userIdOf(String token) {
        return token == null ? null : userByToken.get(token);
    }

    synchronized Set<String> blacklist(String userId) {
        Set<String> set = blacklists.get(userId);
        if (set == null) {
            set = new HashSet<>();
            blacklists.put(userId, set);
        }
        return set;
    }

    synchronized boolean isBlocked(String receiverId, String senderId) {
        return blacklist(receiverId).contains(senderId);
    }

    // ---- the server side ----

    /** Another user sends content into a conversation; it reaches the connected client like any message. */
    public Message publish(String senderId, Conversation.ConversationType type, String targetId, MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        Record record = post(senderId, type, targetId, message.getObjectName(), content.encode());
        RongIMClient.getInstance().deliver(record, 0);
        return message;
    }

    synchronized Record post(String senderId, Conversation.ConversationType type, String targetId,
                             String objectName, byte[] data) {
        Record record = new Record(UUID.randomUUID().toString(), type, targetId, senderId, nextTime(), objectName, data);
        records.add(record);
        return record;
    }

    /** Recalls a sent message: it becomes a RecallNotificationMessage everywhere; null if unknown. */
    public RecallNotificationMessage recall(String uId, String operatorId) {
        Record record;
        RecallNotificationMessage notification;
        synchronized (this) {
            record = findRecord(uId);
            if (record == null) return null;
            notification = new RecallNotificationMessage(operatorId, System.currentTimeMillis(), record.objectName);
            record.objectName = "RC:RcNtf";
            record.data = notification.encode();
            for (LocalStore store : stores.values()) {
                for (Message message : store.messages) {
                    if (uId.equals(message.getUId())) message.setContent(notification);
                }
            }
        }
        if (!operatorId.equals(RongIMClient.getInstance().getCurrentUserId())) {
            RongIMClient.getInstance().deliver(record, 0);
        }
        return notification;
    }

    synchronized long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private Record findRecord(String uId) {
        for (Record record : records) {
            if (record.uId.equals(uId)) return record;
        }
        return null;
    }

    /** The conversation target of a record as the user sees it, or null if the user is not in it. */
    static String peerOf(Record record, String userId) {
        if (record.type != Conversation.ConversationType.PRIVATE) return record.targetId;
        if (record.senderId.equals(userId)) return record.targetId;
        if (record.targetId.equals(userId)) return record.senderId;
        return null;
    }

    /** Records the user has not got in the local store yet, oldest first. */
    synchronized List<Record> pendingFor(String userId) {
        LocalStore store = store(userId);
        List<Record> result = new ArrayList<>();
        for (Record record : records) {
            if (peerOf(record, userId) != null && find(store, record.uId) == null
                    && !store.deletedUIds.contains(record.uId)) {
                result.add(record);
            }
        }
        return result;
    }

    // ---- the local store ----

    private LocalStore store(String userId) {
        LocalStore store = stores.get(userId);
        if (store == null) {
            store = new LocalStore();
            stores.put(userId, store);
        }
        return store;
    }

    private static Message find(LocalStore store, String uId) {
        for (Message message : store.messages) {
            if (uId.equals(message.getUId())) return message;
        }
        return null;
    }

    private static boolean persisted(String objectName) {
        return (flagOf(objectName) & MessageTag.ISPERSISTED) != 0;
    }

    /** Keeps a new message in the user's store (when its type is stored) and gives it a local id. */
    synchronized Message insert(String userId, Message message) {
        if (message.getSentTime() == 0) message.setSentTime(nextTime());
        if (message.getMessageId() == 0 && persisted(message.getObjectName())) {
            LocalStore store = store(userId);
            message.setMessageId(store.nextId++);
            store.messages.add(message);
        }
        return message;
    }

    synchronized Message findLocal(String userId, int messageId) {
        for (Message message : store(userId).messages) {
            if (message.getMessageId() == messageId) return message;
        }
        return null;
    }

    /** A message built from a record, as the user sees it, with the given local id. */
    static Message toMessage(Record record, String userId, int messageId) {
        Message message = new Message();
        message.setConversationType(record.type);
        message.setTargetId(peerOf(record, userId));
        message.setMessageId(messageId);
        message.setUId(record.uId);
        message.setSenderUserId(record.senderId);
        message.setContent(decodeContent(record.objectName, record.data));
        message.setObjectName(record.objectName);
        message.setSentTime(record.sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        boolean mine = record.senderId.equals(userId);
        message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
        message.setReceivedStatus(mine ? null : new Message.ReceivedStatus(0));
        return message;
    }

    /** The stored message of a record, stored now if it was not yet; a type that is not stored gives id 0. */
    synchronized Message materialize(String userId, Record record) {
        LocalStore store = store(userId);
        Message local = find(store, record.uId);
        if (local != null) return local;
        Message message = toMessage(record, userId, 0);
        if (persisted(record.objectName) && !store.deletedUIds.contains(record.uId)) {
            message.setMessageId(store.nextId++);
            store.messages.add(message);
        }
        return message;
    }

    private static boolean inConversation(Message message, Conversation.ConversationType type, String targetId) {
        return message.getConversationType() == type && targetId.equals(message.getTargetId());
    }

    /**
     * One page of a conversation by time, after pulling its remote messages into the local store:
     * descend = older than the time, newest first; else newer than the time, oldest first.
     */
    synchronized List<Message> pageMessages(String userId, Conversation.ConversationType type, String targetId,
                                            long time, int count, boolean descend, boolean remoteOnly) {
        for (Record record : records) {
            if (record.type == type && targetId.equals(peerOf(record, userId))) materialize(userId, record);
        }
        long bound = descend && time <= 0 ? Long.MAX_VALUE : time;
        List<Message> result = new ArrayList<>();
        for (Message message : store(userId).messages) {
            if (!inConversation(message, type, targetId) || (remoteOnly && message.getUId() == null)) continue;
            if (descend ? message.getSentTime() < bound : message.getSentTime() > bound) result.add(message);
        }
        Comparator<Message> byTime = (a, b) -> Long.compare(a.getSentTime(), b.getSentTime());
        result.sort(descend ? byTime.reversed() : byTime);
        return limit(result, count);
    }

    /** Local messages older than a local id (all when the id is not positive), newest first. */
    synchronized List<Message> localHistory(String userId, Conversation.ConversationType type, String targetId,
                                            int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        for (Message message : store(userId).messages) {
            if (inConversation(message, type, targetId)
                    && (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)) {
                result.add(message);
            }
        }
        result.sort((a, b) -> Integer.compare(b.getMessageId(), a.getMessageId()));
        return limit(result, count);
    }

    private static List<Message> limit(List<Message> list, int count) {
        return count > 0 && list.size() > count ? new ArrayList<>(list.subList(0, count)) : list;
    }

    private static boolean matches(Message message, String keyword) {
        List<String> words = message.getContent() == null ? null : message.getContent().getSearchableWord();
        if (words == null) return false;
        for (String word : words) {
            if (word != null && word.contains(keyword)) return true;
        }
        return false;
    }

    /** Messages of a conversation whose words contain the keyword, older than beginTime (if set), newest first. */
    synchronized List<Message> search(String userId, Conversation.ConversationType type, String targetId,
                                      String keyword, int count, long beginTime) {
        List<Message> result = new ArrayList<>();
        for (Message message : store(userId).messages) {
            if (inConversation(message, type, targetId) && matches(message, keyword)
                    && (beginTime <= 0 || message.getSentTime() < beginTime)) {
                result.add(message);
            }
        }
        result.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return limit(result, count);
    }

    /** Conversations with their latest message and unread count, latest first; types empty = all. */
    synchronized List<Conversation> conversations(String userId, Set<Conversation.ConversationType> types,
                                                  String keyword, Set<String> objectNames, Map<Conversation, Integer> matchCounts) {
        Map<String, Conversation> byKey = new HashMap<>();
        Map<String, Message> latest = new HashMap<>();
        LocalStore store = store(userId);
        for (Message message : store.messages) {
            if (!types.isEmpty() && !types.contains(message.getConversationType())) continue;
            String key = message.getConversationType() + ":" + message.getTargetId();
            boolean match = keyword == null || (matches(message, keyword)
                    && (objectNames == null || objectNames.contains(message.getObjectName())));
            if (!match) continue;
            Conversation conversation = byKey.get(key);
            if (conversation == null) {
                conversation = new Conversation(message.getConversationType(), message.getTargetId());
                Conversation.ConversationNotificationStatus status = store.notificationStatus.get(key);
                if (status != null) conversation.setNotificationStatus(status);
                byKey.put(key, conversation);
            }
            if (isUnread(message)) conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            if (matchCounts != null) matchCounts.merge(conversation, 1, Integer::sum);
            Message last = latest.get(key);
            if (last == null || message.getSentTime() >= last.getSentTime()) {
                latest.put(key, message);
                conversation.setLatestMessage(message);
            }
        }
        List<Conversation> result = new ArrayList<>(byKey.values());
        result.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    private static boolean isUnread(Message message) {
        return message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && (flagOf(message.getObjectName()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED
                && message.getReceivedStatus() != null && !message.getReceivedStatus().isRead();
    }

    synchronized int unreadCount(String userId, Conversation.ConversationType type, String targetId) {
        int count = 0;
        for (Message message : store(userId).messages) {
            if ((type == null || inConversation(message, type, targetId)) && isUnread(message)) count++;
        }
        return count;
    }

    synchronized void clearUnread(String userId, Conversation.ConversationType type, String targetId) {
        for (Message message : store(userId).messages) {
            if (inConversation(message, type, targetId) && message.getReceivedStatus() != null) {
                message.getReceivedStatus().setRead();
            }
        }
    }

    synchronized void deleteMessages(String userId, Conversation.ConversationType type, String targetId) {
        LocalStore store = store(userId);
        store.messages.removeIf(message -> {
            if (!inConversation(message, type, targetId)) return false;
            if (message.getUId() != null) store.deletedUIds.add(message.getUId());
            return true;
        });
    }

    synchronized void setNotificationStatus(String userId, Conversation.ConversationType type, String targetId,
                                            Conversation.ConversationNotificationStatus status) {
        store(userId).notificationStatus.put(type + ":" + targetId, status);
    }

    synchronized Conversation.ConversationNotificationStatus getNotificationStatus(
            String userId, Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus status = store(userId).notificationStatus.get(type + ":" + targetId);
        return status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status;
    }
}
