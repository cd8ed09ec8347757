/*
 * Mutable, serializable search result holding a conversation id, avatar URL and display name, used
 * as the base of the conversation and message-record search types. Getters and setters expose each
 * field without validation, so any field may be null.
 */
package im.mixbox.magnet.data.model.searchmodel;

import java.io.Serializable;

public class BaseSearchData implements Serializable {
    private String conversationId; // 会话id
    private String avatarUrl; // 头像链接
    private String name; // 展示名称

    public BaseSearchData(String conversationId, String avatarUrl, String name) {
        this.conversationId = conversationId;
        this.avatarUrl = avatarUrl;
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getName() {
        return name;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
