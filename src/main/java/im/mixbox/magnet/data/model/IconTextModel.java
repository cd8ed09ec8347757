/*
 * Immutable pairing of an image resource id, a label and a click listener, fixed in the
 * constructor and read through getters.
 */
package im.mixbox.magnet.data.model;

import android.view.View;

public class IconTextModel {

    private int imageRes;
    private String text;
    private View.OnClickListener onClickListener;

    public IconTextModel(int imageRes,
                         String text,
                         View.OnClickListener onClickListener) {
        this.imageRes = imageRes;
        this.text = text;
        this.onClickListener = onClickListener;
    }

    public int getImageRes() {
        return imageRes;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public String getText() {
        return text;
    }
}
