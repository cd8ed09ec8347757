/*
 * Pass-through message filter: the query is returned unchanged, every message counts as received,
 * and the empty-state text is an empty string.
 */
package im.mixbox.magnet.ui.chat;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmMessage;
import im.mixbox.magnet.data.model.im.Message;

import io.realm.RealmQuery;

public class ChatMessageCommonFilter implements ChatMessageFilter {

    @Override
    public RealmQuery<RealmMessage> filter(RealmQuery<RealmMessage> query) {
        return query;
    }

    @Override
    public boolean isReceivingMessage(Conversation conversation, Message message) {
        return true;
    }

    @Override
    public String getEmptyText() {
        return "";
    }
}
