/*
 * Lets the user bind a phone number with a verification code, and can be opened in a mode where
 * leaving without binding logs the user out. The cancelable extra, read in initVariables, decides
 * what back does. The bind button runs SendVerifyCodeView's input check, whose callback passes the
 * phone, code, captcha ticket and current region code to bindPhone. On success the screen records
 * the bound state, returns RESULT_OK and finishes, which lets a caller such as
 * AccountSettingActivity reload. Region picks arrive through onActivityResult, and the verify-code
 * view's state is saved and restored along with the activity.
 */
package im.mixbox.magnet.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.UserInfoResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;

import retrofit.client.Response;

public class BindPhoneActivity extends BaseActivity {

  @BindView(R.id.appbar)
  AppBar appbar;
  @BindView(R.id.send_verify_code_view)
  SendVerifyCodeView sendVerifyCodeView;
  @BindView(R.id.bind_btn)
  Button bindBtn;
  @BindView(R.id.bind_phone_prompt)
  TextView bindPhonePrompt;
  @BindView(R.id.not_get_auth_code)
  TextView notGetAuthCode;

  private boolean cancelable;

  /**
   * The "cancelable" key must match the one read in initVariables.
   */
  public static Intent getBindPhoneIntent(boolean cancelable) {
    Intent intent = new Intent(MagnetApplicationContext.context, BindPhoneActivity.class);
    intent.putExtra("cancelable",cancelable);
    return intent;
  }

  /**
   * The default is cancelable, so back simply closes the screen.
   */
  public static Intent getBindPhoneIntent() {
    return getBindPhoneIntent(true);
  }

  @Override
  protected void initVariables() {
    super.initVariables();
    // Falls back to true when the extra is absent, so a bare intent behaves as cancelable.
    cancelable = getIntent().getBooleanExtra("cancelable", true);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_bind_phone);

    appbar.setListener(new AppBar.OnAppBarClickListener() {
      @Override
      public void onLeftClick(View v) {
        onBackPressed();
      }

      @Override
      public void onRightClick(View v) {
        // Inside the anonymous listener, this refers to the listener itself, and that is what the
        // helper receives.
        AppBarClickHelper.handleClick(this, v);
      }
    });

    // The category marks the code request as a phone binding. The phone-code part of the account
    // input is then made visible.
    sendVerifyCodeView.setCategory(VerifyCodeCategory.BINDING_PHONE);
    sendVerifyCodeView.account.setPhoneCodeVisibility(View.VISIBLE);

    // checkInput calls back only when the input passes. The region code is read at that moment, so
    // the latest pick from onActivityResult is the one sent.
    bindBtn.setOnClickListener(v -> sendVerifyCodeView.checkInput((phone, code, ticket, category) -> bindPhone(phone, code, ticket, sendVerifyCodeView.getRegionCode())));

    sendVerifyCodeView.addPhoneInputTextChangeListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The "didn't get a code" link is enabled only while the phone field is non-empty.
        notGetAuthCode.setEnabled(!TextUtils.isEmpty(s));
      }
    });

    notGetAuthCode.setOnClickListener(view -> NotGetAuthCodeActivity.start(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results return early, so data is only read from OK results.
    if (resultCode != Activity.RESULT_OK) return;
    switch (requestCode) {
      case 38:
        //选择国家区号
        sendVerifyCodeView.setRegionCode(data.getStringExtra("im.mixbox.magnet.selected_region_code"));
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // In the non-cancelable mode, back logs the user out instead of returning to the previous
    // screen.
    if(cancelable){
      super.onBackPressed();
    }else {
      UserHelper.logout(mContext);
    }
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Runs after super so the verify-code view restores its own state from the same bundle that
    // onSaveInstanceState filled.
    sendVerifyCodeView.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    sendVerifyCodeView.onSaveInstanceState(outState);
  }

  public void bindPhone(String phone, String verifyCode, String captchaTicket, String regionCode) {
    showProgressDialog(R.string.please_wait);
    ApiHelper.getUserService().updateBindPhone(UserHelper.getUserId(), UserHelper.getUserToken(), phone, regionCode, verifyCode, captchaTicket, new ApiV3Callback<UserInfoResponse>() {
      @Override
      public void onSuccess(UserInfoResponse status, @NonNull Response response) {
        dismissProgressDialog();
        ToastUtils.shortT(R.string.bind_success);
        bindSuccess();
      }

      @Override
      public void onFailure(@NonNull ApiError apiError) {
        dismissProgressDialog();
        ToastUtils.shortT(apiError.getErrorMessage());
      }
    });
  }

  private void bindSuccess() {
    // Marks the phone as bound in UserHelper before returning RESULT_OK, so later readers of that
    // flag see the new state without a refetch.
    UserHelper.setBindPhone(true);
    setResult(Activity.RESULT_OK);
    finish();
  }

}
