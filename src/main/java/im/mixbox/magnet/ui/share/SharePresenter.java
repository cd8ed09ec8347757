/*
 * Base for the share screens' presenters. A subclass reads its payload in initVariables, and
 * showSendDialog asks the user to confirm sending to a picked conversation. On confirm it calls
 * the subclass's sendMessage, shows a success toast and finishes the host activity with RESULT_OK,
 * so initVariables must have run before the dialog is confirmed.
 */
package im.mixbox.magnet.ui.share;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;

public abstract class SharePresenter {
    protected BaseActivity baseActivity;

    public SharePresenter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public abstract void initVariables(Intent intent);
    public abstract void sendMessage(Conversation conversation);

    public void showSendDialog(Conversation conversation) {
        // A null conversation shows no dialog and sends nothing.
        if (conversation == null) {
            return;
        }
        new MaterialDialog.Builder(baseActivity)
                .content(baseActivity.getString(R.string.forward_select_dialog, conversation.getShowName()))
                .negativeText(R.string.cancel)
                .positiveText(R.string.send)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        sendMessage(conversation);
                        // Success is reported as soon as sendMessage returns, without waiting for
                        // any delivery result.
                        ToastUtils.shortT(R.string.forward_success);
                        baseActivity.setResult(Activity.RESULT_OK);
                        baseActivity.finish();
                    }
                })
                .show();
    }
}
