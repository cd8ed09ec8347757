/*
 * Menu entry with the system-share icon and the share_more label.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ShareSystemMenu extends BaseMenu {

    public ShareSystemMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_system, R.string.share_more, clickListener);
    }

}
