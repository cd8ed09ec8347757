/*
 * Create-image menu entry whose label defaults to create_image or can be any string resource
 * passed in.
 */
package im.mixbox.magnet.data.model.share;

import android.view.View;

import androidx.annotation.StringRes;

import im.mixbox.magnet.R;

public class ActionCreateImageMenu extends BaseMenu {

    public ActionCreateImageMenu(View.OnClickListener clickListener) {
        super(R.drawable.share_create_img, R.string.create_image, clickListener);
    }
    /**
     * Same icon as the one-argument form, but with a label the caller chooses.
     */
    public ActionCreateImageMenu(@StringRes int labelRes,View.OnClickListener clickListener) {
        super(R.drawable.share_create_img, labelRes, clickListener);
    }
}
