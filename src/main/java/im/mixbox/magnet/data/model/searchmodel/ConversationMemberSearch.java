/*
 * Matched conversation member holding two nicknames, and choosing which one to show for a search
 * keyword.
 */
package im.mixbox.magnet.data.model.searchmodel;

import android.text.TextUtils;

import java.io.Serializable;

public class ConversationMemberSearch implements Serializable {
    private String conversationNickname; // 群聊|讲座会话昵称
    private String nickname; // 开放平台昵称

    public ConversationMemberSearch(String conversationNickname, String nickname) {
        this.conversationNickname = conversationNickname;
        this.nickname = nickname;
    }

    /**
     * 获取展示昵称
     */
    public String getShowName(String keyword) {
        // 优先显示开放平台昵称
        if (!TextUtils.isEmpty(nickname) && nickname.contains(keyword)) {
            // Chosen only when the platform nickname is non-empty and contains the keyword, e.g.
            // "Alice" with "li". The keyword must be non-null here, since String.contains throws
            // on null.
            return nickname;
        } else {
            // Returned whenever the keyword is absent from the platform nickname, even if this
            // nickname does not contain it either. It may be null.
            return conversationNickname;
        }
    }
}
