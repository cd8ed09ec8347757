/*
 * Menu entry with the copy-link icon and label that runs the given click listener.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

public class ActionCopyLinkMenu extends BaseMenu {

    public ActionCopyLinkMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_copy_link, R.string.share_copy_link, clickListener);
    }

}
