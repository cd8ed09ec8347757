/*
 * Menu entry with the cancel-top icon and label that runs the given click listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionUnTopMenu extends BaseMenu {

    public ActionUnTopMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_cancel_top, R.string.cancel_top, clickListener);
    }

}
