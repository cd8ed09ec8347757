/*
 * Menu entry with the pin-to-top icon and label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionTopMenu extends BaseMenu {

    public ActionTopMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_top, R.string.top, clickListener);
    }

}
