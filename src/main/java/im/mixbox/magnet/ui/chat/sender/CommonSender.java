/*
 * Sends a text message by handing the realm, conversation, content and receivers straight to the
 * shared IMController instance, and returns true without looking at any result.
 */
package im.mixbox.magnet.ui.chat.sender;

import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.User;

import io.realm.Realm;

import java.util.List;

/**
 * 普通消息発送器
 */
public class CommonSender implements MessageSender {

    @Override
    public boolean sendTextMessage(Realm realm, Conversation conversation, String content, List<User> receivers) {
        IMController.getInstance().sendTextMessage(realm, conversation, content, receivers);
        return true;
    }
}
