/*
 * Shows an image message from the URL in its body, through the loader that can play animations.
 * The view is sized from the width and height in the body before the image loads.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.ViewStub;
import android.widget.ImageView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.image.MessageImageUtil;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.UserFaceMessageBody;

import io.realm.Realm;

public class ChatUserFaceCell extends ChatCommonCell {

    private ImageView imageView;

    private UserFaceMessageBody body;

    public ChatUserFaceCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void setupContentView(ViewStub contentStub) {
        contentStub.setLayoutResource(R.layout.cell_user_face_content);
        contentView = contentStub.inflate();
        // The layout's root is the ImageView itself, so the inflated view is cast directly.
        imageView = (ImageView) contentView;
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        // The body cast assumes the cell is only bound to user-face messages.
        body = (UserFaceMessageBody) message.getBody();
        // Sizing happens before the load starts, so the bubble already has its final dimensions
        // while the image is still loading.
        MessageImageUtil.INSTANCE.setupSize(imageView, body.width, body.height);
        ImageLoaderHelper.displayAnimationView(imageView, body.url);
    }

    @Override
    protected boolean onContentClick() {
        return true;
    }
}
