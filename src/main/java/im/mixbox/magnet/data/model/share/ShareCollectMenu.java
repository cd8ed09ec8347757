/*
 * Menu entry with the collect icon and label that runs the given click listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ShareCollectMenu extends BaseMenu {

    public ShareCollectMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_collect, R.string.share_collect, clickListener);
    }

}
