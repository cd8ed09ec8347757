/*
 * A dialog using the RevokeDialog style and layout, which a touch outside it does not dismiss.
 */
package im.mixbox.magnet.view;

import android.app.Dialog;
import android.content.Context;

import im.mixbox.magnet.R;

public class RevokeDialog extends Dialog {

    public RevokeDialog(Context context) {
        super(context, R.style.RevokeDialog);
        setContentView(R.layout.dialog_revoke);
        setCanceledOnTouchOutside(false);
    }

}
