package im.mixbox.magnet.ui.chat;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;

/**
 * 聊天界面消息布局管理
 */
public interface MessageLayoutManager {

    /**
     * 判断消息是否放左边
     */
    boolean messageOnTheLeft(Conversation conversation, Message message);
}
