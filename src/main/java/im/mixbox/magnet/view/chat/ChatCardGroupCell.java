/*
 * Shows a shared group card with its avatar, a formatted name and a description, and opens that
 * group's detail screen on tap. setupContentView inflates the layout, picks a white bubble
 * matching the side, and caches views. bindContentView fills those views and stores the card, so
 * the click handler always uses the card of the last bound message.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.CardMessage;
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity;

import io.realm.Realm;

/**
 * Group card message cell.
 */

public class ChatCardGroupCell extends ChatCommonCell {
    private ImageView avatarView;
    private TextView nameText;
    private TextView introText;
    private CardMessage cardMessage;

    public ChatCardGroupCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        // The content of the message's rcMessage is cast to CardMessage, so this cell must only be
        // bound to card messages; any other content type fails the cast.
        cardMessage = (CardMessage) message.rcMessage.getContent();
        nameText.setText(getContext().getString(R.string.chat_card_conversation_title, cardMessage.getName()));
        introText.setText(cardMessage.getDesc());
        ImageLoaderHelper.displayRoundGroupAvatar(avatarView, cardMessage.getIcon(), 3);
    }

    @Override
    protected boolean onContentClick() {
        // The numeric target id is converted to a string for the detail intent.
        getContext().startActivity(GroupDetailActivity.getStartIntent(String.valueOf(cardMessage.getTarget_id())));
        return true;
    }

    @Override
    protected void setupContentView(ViewStub containerStub) {
        containerStub.setLayoutResource(R.layout.cell_card_group);
        contentView = containerStub.inflate();
        // Right-side rows get the right bubble; every other type gets the left one.
        contentView.setBackgroundResource(type == Type.RIGHT ? R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        nameText = (TextView) contentView.findViewById(R.id.card_name);
        introText = (TextView) contentView.findViewById(R.id.card_intro);
        avatarView = (ImageView) contentView.findViewById(R.id.card_avatar);
    }
}
