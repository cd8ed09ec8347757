/*
 * Menu entry with the open-in-browser icon and label that runs the given listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionOpenBrowserMenu extends BaseMenu {

    public ActionOpenBrowserMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_net, R.string.share_open_browser, clickListener);
    }

}
