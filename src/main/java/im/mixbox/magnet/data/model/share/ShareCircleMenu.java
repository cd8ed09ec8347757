/*
 * Menu entry with the circle icon and the share_moment label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ShareCircleMenu extends BaseMenu {

    public ShareCircleMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_circle, R.string.share_moment, clickListener);
    }

}
