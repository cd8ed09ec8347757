/*
 * Takes a new password twice, checks it, and submits it with the verify code that the starting
 * screen placed in the Intent. The current-password row is hidden at start, and the app bar's
 * right button triggers modifyPassword. On success the screen returns RESULT_OK, which lets
 * VerifyAccountPhoneActivity finish as well; on failure it shows the server message and stays
 * open.
 */
package im.mixbox.magnet.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码：手机验证码已验证过，不再要当前密码。
 */
public class ModifyPasswordActivity extends BaseActivity {
  /**
   * Written by getStartIntent and read only when the request is sent.
   */
  private static final String EXTRA_VERIFY_CODE = "im.mixbox.magnet.verify_code";

  @BindView(R.id.appbar)
  AppBar appbar;
  @BindView(R.id.old_password_text)
  EditText oldPasswordText;
  @BindView(R.id.password_text)
  EditText passwordText;
  @BindView(R.id.confirm_password_text)
  EditText confirmPasswordText;
  @BindView(R.id.current_password_layout)
  LinearLayout currentPasswordLayout;

  /**
   * The code travels in the Intent, so it survives until submit without any field holding it.
   */
  public static Intent getStartIntent(String verifyCode) {
    Intent intent = new Intent(MagnetApplicationContext.context, ModifyPasswordActivity.class);
    intent.putExtra(EXTRA_VERIFY_CODE, verifyCode);
    return intent;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_modify_password);
    // Hidden so no current password can be entered; modifyPassword never reads oldPasswordText.
    currentPasswordLayout.setVisibility(View.GONE);
    appbar.setListener(new AppBar.OnAppBarClickListener() {
      @Override
      public void onLeftClick(View v) {
        finish();
      }

      @Override
      public void onRightClick(View v) {
        // The app bar's right action is the only submit trigger.
        modifyPassword();
      }
    });
  }

  private void modifyPassword() {
    // Both inputs are trimmed before any check, so " abc " and "abc" count as the same password.
    String password = passwordText.getText().toString().trim();
    String confirm = confirmPasswordText.getText().toString().trim();
    // The empty check runs first, so two empty fields give the empty-password toast, not the
    // mismatch toast.
    if (TextUtils.isEmpty(password)) {
      ToastUtils.shortT(R.string.please_input_pwd);
      return;
    }
    if (!password.equals(confirm)) {
      ToastUtils.shortT(R.string.password_not_same);
      return;
    }
    showProgressDialog(R.string.please_wait);
    // Both the password and its confirmation are sent; an empty verify code extra reaches the
    // request as null.
    API.INSTANCE.getUserService().changePassword(getIntent().getStringExtra(EXTRA_VERIFY_CODE), password, confirm)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe((EmptyData data) -> {
        dismissProgressDialog();
        ToastUtils.shortT(R.string.modify_password_success);
        // RESULT_OK is what VerifyAccountPhoneActivity waits for to close itself too.
        setResult(Activity.RESULT_OK);
        finish();
      }, new APIErrorConsumer() {
        @Override
        public void accept(APIError error) {
          // Failure dismisses the dialog and keeps the screen open, so the user can retry.
          dismissProgressDialog();
          ToastUtils.shortT(error.getErrorMessage());
        }
      });
  }
}
