/*
 * Shares a single image into a chat: initVariables reads the image Uri from the launching Intent,
 * and sendMessage, called from the base class's confirm dialog, hands that Uri to IMController for
 * the chosen conversation.
 */
package im.mixbox.magnet.ui.share;

import android.content.Intent;
import android.net.Uri;

import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.ui.BaseActivity;

public class ShareImageFilePresenter extends SharePresenter {
    private Uri imageUri;

    public ShareImageFilePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initVariables(Intent intent) {
        imageUri = intent.getParcelableExtra("im.mixbox.magnet.uri");
    }

    @Override
    public void sendMessage(Conversation conversation) {
        IMController.getInstance().sendImageMessage(conversation, imageUri);
    }

}
