/*
 * Shows a shared user card with a circular avatar, a name and an intro. On tap it opens either an
 * in-community profile or the user's app homepage. bindContentView fills the views and stores the
 * card, and onContentClick picks the screen from the conversation's community and lecture state.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.im.message.CardMessage;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;

import io.realm.Realm;

/**
 * User card message cell.
 */

public class ChatCardUserCell extends ChatCommonCell {
    private ImageView avatarView;
    private TextView nameView;
    private TextView introView;
    private CardMessage cardMessage;

    public ChatCardUserCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        // The content of the message's rcMessage is cast to CardMessage, so only card messages may
        // be bound here.
        cardMessage = (CardMessage) message.rcMessage.getContent();
        nameView.setText(cardMessage.getName());
        introView.setText(cardMessage.getDesc());
        // The avatar is loaded from the target user id, not from an image URL carried in the card.
        UserAvatarHelper.displayCircleAvatar(avatarView, cardMessage.getTarget_id());
    }

    @Override
    protected boolean onContentClick() {
        // With no community id, the app homepage opens. With one, the in-community profile opens
        // for ordinary conversations and for lectures whose community has been joined; a lecture
        // without that membership falls back to the app homepage. getLecture is reached only when
        // isLecture is true, because of short-circuit evaluation.
        if (TextUtils.isEmpty(conversation.getCommunityId())) {
            UserAppHomepageActivity.start(getContext(), cardMessage.getTarget_id());
        } else if (!conversation.isLecture() || conversation.getLecture().isHasJoinCommunity()) {
            getContext().startActivity(UserDetailActivity.getStartIntent(cardMessage.getTarget_id(), conversation.getCommunityId()));
        } else {
            UserAppHomepageActivity.start(getContext(), cardMessage.getTarget_id());
        }
        return true;
    }

    @Override
    protected void setupContentView(ViewStub containerStub) {
        containerStub.setLayoutResource(R.layout.cell_card_user);
        contentView = containerStub.inflate();
        // Right-side rows get the right bubble; every other type gets the left one.
        contentView.setBackgroundResource(type == Type.RIGHT ? R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        nameView = (TextView) contentView.findViewById(R.id.card_name);
        introView = (TextView) contentView.findViewById(R.id.card_intro);
        avatarView = (ImageView) contentView.findViewById(R.id.card_avatar);
    }
}
