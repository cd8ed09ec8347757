/*
 * Shares plain text into a chat and lets the user edit it first. initVariables reads the text
 * extra and inflates the dialog's custom view, keeping references to its name, avatar and input
 * widgets. showSendDialog fills those widgets for the picked conversation and opens a titled
 * dialog around them. The positive button stores the trimmed input in the input field, which
 * sendMessage then sends, so sendMessage depends on that click handler having set it.
 * initVariables must run before showSendDialog, or the view fields are null.
 */
package im.mixbox.magnet.ui.share;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;

public class ShareSendTextPresenter extends SharePresenter {
    private String sendText;
    private ImageView avatarView;
    private TextView nameView;
    private View dialogContentView;
    private EditText inputView;
    private MaterialDialog dialog;
    /**
     * Trimmed text from the input box. It is set in the positive click handler just before
     * sendMessage and is null until then.
     */
    private String input;

    public ShareSendTextPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initVariables(Intent intent) {
        sendText = intent.getStringExtra("im.mixbox.magnet.text");
        dialogContentView = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_send_text_content, null);
        nameView = dialogContentView.findViewById(R.id.username);
        avatarView = dialogContentView.findViewById(R.id.avatar);
        inputView = dialogContentView.findViewById(R.id.input);
    }

    @Override
    public void sendMessage(Conversation conversation) {
        IMController.getInstance().sendTextMessage(baseActivity.getRealm(), conversation, input, null);
    }

    @Override
    public void showSendDialog(Conversation conversation) {
        if (conversation == null) {
            return;
        }
        nameView.setText(conversation.getShowName());
        // Private chats get a circular avatar; every other conversation gets the rounded group
        // avatar style.
        if (conversation.isPrivateChat()) {
            ImageLoaderHelper.displayCircleGroupAvatar(avatarView, conversation.getAvatarUrl());
        } else {
            ImageLoaderHelper.displayRoundGroupAvatar(avatarView, conversation.getAvatarUrl(), 4);
        }

        inputView.setText(sendText);
        // Places the cursor after the prefilled text so that typing appends to it.
        inputView.setSelection(inputView.getText().length());
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Share button stays enabled only while the text has non-whitespace
                // characters; for example, "  " trims to empty and disables it. dialog is read
                // only when the text changes, after the builder below has assigned it, because
                // setText above runs before this watcher is added.
                boolean isInputEmpty = TextUtils.isEmpty(s.toString().trim());
                dialog.getActionButton(DialogAction.POSITIVE).setEnabled(!isInputEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog = new MaterialDialog.Builder(baseActivity)
                .title(R.string.forward_share_dialog)
                .customView(dialogContentView, true)
                .positiveText(R.string.share)
                .negativeText(R.string.cancel)
                .negativeColor(ContextCompat.getColor(baseActivity, R.color.text_gray))
                .onNegative(new MaterialDialog.SingleButtonCallback() { 
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() { // 分享按钮
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The text is checked again on click because the button starts enabled
                        // even when the prefilled text is blank, since the watcher has not fired
                        // yet.
                        input = inputView.getText().toString().trim();
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.shortT(R.string.not_empty);
                            return;
                        }

                        // 发送消息
                        sendMessage(conversation);
                        // 默认发送成功，关闭页面
                        ToastUtils.shortT(R.string.forward_success);
                        baseActivity.setResult(Activity.RESULT_OK);
                        baseActivity.finish();
                    }
                })
                .show();
    }
}
