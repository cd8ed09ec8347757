/*
 * Shows a short-lived dialog with an icon and a text that closes itself after a delay. The static
 * showDialog methods keep one shared instance and dismiss a still-visible previous one before
 * creating and showing a new one. show schedules dismissAction and dismiss cancels it, so a manual
 * dismissal leaves no callback pending.
 */
package im.mixbox.magnet.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.R;

import im.mixbox.magnet.util.AndroidUtilities;

public class TipsDialog extends Dialog {
    @BindView(R.id.icon) ImageView iconView;
    @BindView(R.id.text) TextView textView;

    /**
     * Delay used by the three-argument showDialog, passed on unchanged to
     * AndroidUtilities.runOnUIThread.
     */
    public static final int DEFAULT_DISMISS_DELAY = 1000;
    private Runnable dismissAction = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    /**
     * The most recently created dialog; it stays referenced after it is dismissed.
     */
    private static TipsDialog dialog;

    public static synchronized void showDialog(Context context, @DrawableRes int iconRes, @StringRes int textRes) {
        showDialog(context, iconRes, textRes, DEFAULT_DISMISS_DELAY);
    }

    /**
     * Synchronized on the class so two callers cannot replace the shared dialog at the same time.
     */
    public static synchronized void showDialog(Context context, @DrawableRes int iconRes, @StringRes int textRes, int delay) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new TipsDialog(context);
        dialog.show(iconRes, textRes, delay);
    }

    public TipsDialog(Context context) {
        super(context, im.mixbox.magnet.R.style.AudioDialog);
        setContentView(im.mixbox.magnet.R.layout.dialog_tips);
        ButterKnife.bind(this, this);
    }

    @Override
    public void dismiss() {
        // Cancelling first stops the scheduled callback from calling dismiss again later.
        AndroidUtilities.cancelRunOnUIThread(dismissAction);
        super.dismiss();
    }

    public void show(@DrawableRes int iconRes, @StringRes int textRes, int delay) {
        iconView.setImageResource(iconRes);
        textView.setText(textRes);
        // The timer is scheduled just before show, so the delay counts from this call.
        AndroidUtilities.runOnUIThread(dismissAction, delay);
        show();
    }
}
