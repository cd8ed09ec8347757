/*
 * Menu entry with the moment icon and label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ShareMomentMenu extends BaseMenu {

    public ShareMomentMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_moment, R.string.moment, clickListener);
    }

}
