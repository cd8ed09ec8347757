/*
 * Menu entry with the complaint icon and label that runs the given click listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionCompliantMenu extends BaseMenu {

    public ActionCompliantMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_complaint, R.string.share_complaint, clickListener);
    }

}
