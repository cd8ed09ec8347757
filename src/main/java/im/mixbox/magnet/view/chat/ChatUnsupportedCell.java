/*
 * Bubble for messages no other cell handles: it inflates a fixed layout and binds nothing, so
 * every such message looks the same.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.ViewStub;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;

import io.realm.Realm;

public class ChatUnsupportedCell extends ChatCommonCell {

    public ChatUnsupportedCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void setupContentView(ViewStub contentStub) {
        contentStub.setLayoutResource(R.layout.cell_unsupported_content);
        contentStub.inflate();
    }

    /**
     * Nothing varies per message, so binding is intentionally empty.
     */
    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
    }
}
