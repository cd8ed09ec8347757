/*
 * Message filter contract: filter narrows a Realm query over stored messages, isReceivingMessage
 * tests one message against a conversation, and getEmptyText gives the hint shown when nothing
 * matches.
 */
package im.mixbox.magnet.ui.chat;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmMessage;
import im.mixbox.magnet.data.model.im.Message;

import io.realm.RealmQuery;

public interface ChatMessageFilter {

    RealmQuery<RealmMessage> filter(RealmQuery<RealmMessage> query);

    boolean isReceivingMessage(Conversation conversation, Message message);

    String getEmptyText();
}
