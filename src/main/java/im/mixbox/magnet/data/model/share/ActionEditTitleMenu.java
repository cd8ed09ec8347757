/*
 * Menu entry with the edit-title icon and label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionEditTitleMenu extends BaseMenu {

    public ActionEditTitleMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_edit_title, R.string.share_edit_title, clickListener);
    }

}
