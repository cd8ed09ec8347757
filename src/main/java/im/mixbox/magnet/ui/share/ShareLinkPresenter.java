/*
 * Shares a web link into a chat. initVariables copies the title, URL, preview image URL and
 * description from the Intent extras. sendMessage runs when the user confirms the base dialog; it
 * packs those values into a LinkMessageBody and sends it through IMController, using the
 * activity's Realm.
 */
package im.mixbox.magnet.ui.share;

import android.content.Intent;

import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.message.LinkMessageBody;
import im.mixbox.magnet.ui.BaseActivity;

public class ShareLinkPresenter extends SharePresenter {
    private String title;
    private String url;
    private String imageUrl;
    private String desc;

    public ShareLinkPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initVariables(Intent intent) {
        title = intent.getStringExtra("im.mixbox.magnet.title");
        url = intent.getStringExtra("im.mixbox.magnet.url");
        imageUrl = intent.getStringExtra("im.mixbox.magnet.image_url");
        desc = intent.getStringExtra("im.mixbox.magnet.desc");
    }

    @Override
    public void sendMessage(Conversation conversation) {
        // Any extra missing from the Intent stays null in the body, because no check is made here.
        LinkMessageBody body = new LinkMessageBody();
        body.url = url;
        body.title = title;
        body.image = imageUrl;
        body.intro = desc;
        IMController.getInstance().sendLinkMessage(baseActivity.getRealm(), conversation, body);
    }
}
