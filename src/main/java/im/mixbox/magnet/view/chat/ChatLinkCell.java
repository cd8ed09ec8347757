/*
 * Shows a link message as a card with title, icon and intro, and opens the link on tap.
 * bindContentView resolves the URL into linkUrl, which onContentClick reads later, so a bind must
 * come first.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.LinkMessageBody;

import io.realm.Realm;

public class ChatLinkCell extends ChatCommonCell {

    private String linkUrl;
    private TextView nameView;
    private ImageView imageView;
    private TextView introView;

    public ChatLinkCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        LinkMessageBody linkMessageBody = (LinkMessageBody) message.getBody();
        // An empty URL in the body falls back to the message's content text as the link.
        if (!TextUtils.isEmpty(linkMessageBody.url)) {
            linkUrl = linkMessageBody.url;
        } else {
            linkUrl = message.content;
        }
        nameView.setText(linkMessageBody.title);
        ImageLoaderHelper.displayLinkIconThumb(imageView, linkMessageBody.image);
        introView.setText(linkMessageBody.intro);
    }

    @Override protected boolean onContentClick() {
        // With no URL the tap does nothing, but it is still reported as handled.
        if (!TextUtils.isEmpty(linkUrl)) {
            LinkHelper.startLink(getContext(), linkUrl);
        }
        return true;
    }

    @Override protected void setupContentView(ViewStub contentViewStub) {
        contentViewStub.setLayoutResource(R.layout.cell_article);
        contentView = contentViewStub.inflate();

        // RIGHT gets the right-side white bubble; every other type gets the left-side one.
        contentView.setBackgroundResource(type == Type.RIGHT ? R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        nameView = contentView.findViewById(R.id.name);
        imageView = contentView.findViewById(R.id.image);
        introView = contentView.findViewById(R.id.intro);
    }

}
