/*
 * Fixes the icon and label through BaseMenu's constructor; only the click action comes from the
 * caller, and that action does the saving.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import im.mixbox.magnet.R;

/**
 * Menu entry that saves the image to the phone.
 */
public class ShareSaveImageMenu extends BaseMenu {

    public ShareSaveImageMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_save_image, R.string.save_to_storage, clickListener);
    }

}
