/*
 * Displays an image message as a single ImageView, sized from the message body's width and height.
 * The image source prefers the local thumbnail URI and falls back to the remote URI. Taps are
 * forwarded to imageMessageClickListener, and the tap counts as handled even when no listener is
 * set.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.ChatMessageProcessorKt;
import im.mixbox.magnet.common.image.MessageImageUtil;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.ImageMessageBody;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.JsonUtils;

import io.realm.Realm;
import io.rong.message.ImageMessage;

import timber.log.Timber;

public class ChatImageCell extends ChatCommonCell {

    private ImageView imageView;
    private ImageMessageBody body;

    public ChatImageCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        ImageMessage imageMessage = ((ImageMessage) message.rcMessage.getContent());
        Uri uri = imageMessage.getThumUri();
        // Falls back to the remote URI when there is no thumbnail or its path is empty.
        if (uri == null || FileUtils.isEmpty(uri.getPath())) {
            uri = imageMessage.getRemoteUri();
        }
        // With no URI at all, the whole message is logged as JSON for diagnosis, and display still
        // proceeds with an empty URL.
        if (uri == null) {
            Timber.e("imageMessage:%s", JsonUtils.getGson().toJson(imageMessage));
        }

        body = (ImageMessageBody) message.getBody();
        MessageImageUtil.INSTANCE.displayImage(
                imageView,
                uri == null ? "" : ChatMessageProcessorKt.processUrl(uri.toString()),
                body.width,
                body.height);
    }

    @Override protected boolean onContentClick() {
        if (imageMessageClickListener != null) {
            imageMessageClickListener.onClick(this);
        }
        return true;
    }

    @Override protected void setupContentView(ViewStub contentViewStub) {
        contentViewStub.setLayoutResource(R.layout.cell_image_content);
        contentView = contentViewStub.inflate();
        contentView.setBackgroundResource(type == Type.RIGHT ? R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        // The inflated layout root is itself the ImageView, so the content view is cast directly
        // instead of looked up by id.
        imageView = (ImageView) contentView;
    }

}
