/*
 * Places a message on the left exactly when it was not sent by the current user; the conversation
 * argument is ignored.
 */
package im.mixbox.magnet.ui.chat;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;

/**
 * 群聊消息布局管理
 * 自己，放右边，其他人放左边
 */
public class CommonMessageLayoutManager implements MessageLayoutManager {


    @Override
    public boolean messageOnTheLeft(Conversation conversation, Message message) {
        return !message.isMine();
    }
}
