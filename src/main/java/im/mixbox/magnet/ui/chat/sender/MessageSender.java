package im.mixbox.magnet.ui.chat.sender;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.User;

import io.realm.Realm;

import java.util.List;

/**
 * 消息発送器API
 */
public interface MessageSender {

    /**
     * 发送文本消息
     */
    boolean sendTextMessage(Realm realm, Conversation conversation, String text, List<User> receivers);

}
