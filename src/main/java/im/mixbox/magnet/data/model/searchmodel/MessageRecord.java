/*
 * Serializable snapshot of one chat message for search, copying its chat id, content, sender id,
 * sender name and sent time at construction. Chat id and content are read through getters; the
 * other fields are public.
 */
package im.mixbox.magnet.data.model.searchmodel;

import im.mixbox.magnet.data.model.im.Message;

import java.io.Serializable;

public class MessageRecord implements Serializable{
    private int chatId;
    private String content;
    public String userId;
    public String userName;
    public Long timeStamp;

    public MessageRecord(Message message) {
        this.chatId = message.chatId;
        this.content = message.content;
        this.userId = message.userId;
        this.userName = message.username;
        this.timeStamp = message.sentTime;
    }

    public int getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }
}
