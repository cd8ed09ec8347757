/*
 * Menu entry with the WeChat icon and the wechat_friend label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ShareWechatMenu extends BaseMenu {

    public ShareWechatMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_wechat, R.string.wechat_friend, clickListener);
    }

}
