/*
 * Menu entry with the refresh icon and label that runs the given click listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionRefreshMenu extends BaseMenu {

    public ActionRefreshMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_fresh, R.string.share_refresh, clickListener);
    }

}
