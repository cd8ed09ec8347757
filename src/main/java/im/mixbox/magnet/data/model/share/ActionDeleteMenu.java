/*
 * Menu entry with the delete icon and label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionDeleteMenu extends BaseMenu {

    public ActionDeleteMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_delete, R.string.delete, clickListener);
    }

}
