/*
 * Menu entry with the edit icon and label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionEditMenu extends BaseMenu {

    public ActionEditMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_edit, R.string.edit, clickListener);
    }

}
