/*
 * Shows which sign-in methods (WeChat, phone, email) the current account has bound, and sends each
 * row tap to the matching bind, change or unbind flow. initViews registers on the event bus, wires
 * the click handlers and disables the rows. loadData then fetches the account info, fills the
 * bound flags and row texts, and enables the rows again. Each child screen is started with the
 * same request code, and any RESULT_OK return reruns loadData so the flags follow the server.
 * WeChat binding is asynchronous: the auth request is tagged with TAG, and the bus returns the
 * auth code to onGetWeChatAuthCode, which binds and reloads.
 */
package im.mixbox.magnet.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.WeChatHelper;
import im.mixbox.magnet.data.event.WeChatCodeEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.UserInfoResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.ProfileItemView;

import retrofit.client.Response;

public class AccountSettingActivity extends BaseActivity {
  /**
   * TAG is also sent as the state of WeChat auth requests. onGetWeChatAuthCode acts only on
   * responses carrying this exact state, so auth codes that other screens request over the shared
   * bus are ignored here.
   */
  public static final String TAG = AccountSettingActivity.class.getName();

  @BindView(R.id.wechat_item)
  ProfileItemView wechatItem;
  @BindView(R.id.phone_num_item)
  ProfileItemView phoneNumItem;
  @BindView(R.id.email_item)
  ProfileItemView emailItem;

  @BindView(R.id.modify_password_item)
  ProfileItemView modifyPasswordItem;

  @BindView(R.id.cancel_account_item)
  ProfileItemView cancelAccountItem;

  /**
   * The four flags start false and change only in a successful loadData. The click handlers branch
   * on them, which is why setItemEnable(false) keeps those rows inert until the first load
   * succeeds.
   */
  private boolean hasBindWeChat;
  private boolean hasBindPhone;
  private boolean hasBindEmail;
  private boolean passwordEnabled;

  /**
   * Built on the application-wide context rather than a caller's context.
   */
  public static Intent getStartIntent() {
    return new Intent(MagnetApplicationContext.context, AccountSettingActivity.class);
  }

  @Override
  protected void initVariables() {
    super.initVariables();
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_account_setting);
    // Registration must happen before any WeChat auth request from this screen, or the code event
    // would be posted with no subscriber here. It is paired with the unregister call in onDestroy.
    BusProvider.getInstance().register(this);

    // The row description holds the phone number set by loadData, and it is passed on when
    // changing the number. Both branches come back through onActivityResult.
    phoneNumItem.setOnClickListener(v -> {
      if (hasBindPhone) {
        startActivityForResult(VerifyAccountPhoneActivity.getChangePhoneIntent(phoneNumItem.getDesc()), 25);
      } else {
        startActivityForResult(BindPhoneActivity.getBindPhoneIntent(), 25);
      }
    });

    emailItem.setOnClickListener(v -> {
      if (hasBindEmail) {
        // Tells the email screen whether another login method would remain. For example, email
        // plus WeChat gives true, while email alone gives false.
        boolean hasOtherBinding = hasBindWeChat || hasBindPhone;
        startActivityForResult(EmailDetailActivity.getStartIntent(emailItem.getDesc(), hasOtherBinding), 25);
      } else {
        startActivityForResult(BindEmailActivity.getStartIntent(), 25);
      }
    });

    modifyPasswordItem.setOnClickListener(view -> {
      // Password changes are verified through the bound phone number, so an account without one
      // only gets an informational prompt.
      if (hasBindPhone) {
        startActivityForResult(VerifyAccountPhoneActivity.getChangePasswordIntent(phoneNumItem.getDesc()), 25);
      } else {
        showBindPhonePromptDialog();
      }
    });

    wechatItem.setOnClickListener(v -> {
      // Unbinding needs a confirmation first. Binding only starts WeChat auth, and it completes
      // later in onGetWeChatAuthCode.
      if (hasBindWeChat) {
        showUnBindDialog(getString(R.string.remove_bind_with_wechat), (dialog, which) -> {
          unBindWeChat();
        });
      } else {
        WeChatHelper.INSTANCE.requestWeChatAuth(AccountSettingActivity.TAG);
      }
    });

    cancelAccountItem.setOnClickListener(view -> {
      CancelAccountActivity.start(this);
    });

    // The rows stay disabled until loadData succeeds. If the load fails they remain disabled.
    setItemEnable(false);
  }

  @Override
  protected void loadData() {
    super.loadData();
    // loadData also runs again after each successful child screen and after each bind or unbind,
    // so every call manages its own progress dialog.
    showProgressDialog(R.string.please_wait);
    ApiHelper.getUserService().getUserAccountInfo(UserHelper.getUserToken(), new ApiV3Callback<UserInfoResponse>() {
      @Override
      public void onSuccess(UserInfoResponse status, @NonNull Response response) {
        dismissProgressDialog();
        UserInfoResponse.User user = status.user;
        hasBindEmail = user.bind_email;
        hasBindPhone = user.bind_phone;
        hasBindWeChat = user.bind_wechat;

        setItemEnable(true);

        // An empty WeChat nickname falls back to a generic "already bound" label, so a bound
        // account never shows a blank row.
        String wechatName = TextUtils.isEmpty(user.wechat_name) ?
          getString(R.string.already_bind_wechat) :
          user.wechat_name;

        wechatItem.setDesc(hasBindWeChat ?
          wechatName :
          getString(R.string.not_bind));

        phoneNumItem.setDesc(hasBindPhone ? user.phone : getString(R.string.not_bind));
        emailItem.setDesc(hasBindEmail ? user.email : getString(R.string.not_bind));

        passwordEnabled = user.password_enabled;
      }

      @Override
      public void onFailure(@NonNull ApiError apiError) {
        dismissProgressDialog();
        ToastUtils.shortT(apiError.getErrorMessage());
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // requestCode is not checked, so an OK result from any of the phone, email or password flows
    // triggers a reload.
    if (resultCode != Activity.RESULT_OK) return;
    loadData();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    BusProvider.getInstance().unregister(this);
  }

  @Subscribe
  public void onGetWeChatAuthCode(WeChatCodeEvent event) {
    // Both checks matter. errCode drops cancelled or denied auth, and the state match drops
    // responses started by another screen, such as BindWeChatActivity with its own TAG.
    if (event.resp.errCode == BaseResp.ErrCode.ERR_OK
      && AccountSettingActivity.TAG.equals(event.resp.state)) {
      bindWeChat(event.resp.code);
    }
  }

  private void showBindPhonePromptDialog() {
    new MaterialDialog.Builder(this)
      .content(R.string.change_password_bind_phone_prompt)
      .positiveText(R.string.get_it)
      .show();
  }

  private void showUnBindDialog(String title, MaterialDialog.SingleButtonCallback onPositiveCallback) {
    new MaterialDialog.Builder(mContext)
      .content(title)
      .positiveText(R.string.remove_bind)
      .negativeText(R.string.cancel)
      .onPositive(onPositiveCallback)
      .show();
  }

  /**
   * 解绑微信
   * 微信联合登陆情况下，邮箱和手机号至少绑定一个才能解绑微信
   */
  private void unBindWeChat() {
    // The guard uses the flags from the last loadData, so no request is sent when neither phone
    // nor email is bound.
    if (!hasBindEmail && !hasBindPhone) {
      ToastUtils.shortT(R.string.remove_bind_not_permission_tips);
      return;
    }
    showProgressDialog(R.string.please_wait);
    ApiHelper.getUserService().unBindWeChat(UserHelper.getUserId(), UserHelper.getUserToken(),
      new ApiV3Callback<EmptyData>() {
        @Override
        public void onSuccess(EmptyData status, @NonNull Response response) {
          dismissProgressDialog();
          // Success is confirmed by refetching from the server rather than by clearing
          // hasBindWeChat locally.
          loadData();
          ToastUtils.shortT(R.string.remove_bind_success);
        }

        @Override
        public void onFailure(@NonNull ApiError apiError) {
          dismissProgressDialog();
          ToastUtils.shortT(apiError.getErrorMessage());
        }
      });
  }

  /**
   * Called from the bus handler with the WeChat auth code. The reload afterwards flips
   * hasBindWeChat and replaces the row text with the nickname.
   */
  public void bindWeChat(String code) {
    showProgressDialog(R.string.please_wait);
    ApiHelper.getUserService().bindWeChat(UserHelper.getUserId(), UserHelper.getUserToken(),
      code, new ApiV3Callback<EmptyData>() {
        @Override
        public void onSuccess(EmptyData status, @NonNull Response response) {
          dismissProgressDialog();
          ToastUtils.shortT(R.string.bind_success);
          loadData();
        }

        @Override
        public void onFailure(@NonNull ApiError apiError) {
          dismissProgressDialog();
          ToastUtils.shortT(apiError.getErrorMessage());
        }
      });
  }

  /**
   * Toggles the four rows whose handlers depend on the bind flags.
   */
  public void setItemEnable(boolean isEnable) {
    wechatItem.setEnabled(isEnable);
    phoneNumItem.setEnabled(isEnable);
    emailItem.setEnabled(isEnable);
    modifyPasswordItem.setEnabled(isEnable);
  }

  /**
   * Works like unBindWeChat, but for the phone. It refuses when neither email nor WeChat is bound,
   * using the flags from the last load.
   */
  public void unBindPhone() {
    if (!hasBindEmail && !hasBindWeChat) {
      ToastUtils.shortT(R.string.remove_bind_not_permission_tips);
      return;
    }
    showProgressDialog(R.string.please_wait);
    ApiHelper.getUserService().unBindPhone(UserHelper.getUserId(), UserHelper.getUserToken(),
      new ApiV3Callback<EmptyData>() {
        @Override
        public void onSuccess(EmptyData status, @NonNull Response response) {
          dismissProgressDialog();
          loadData();
          ToastUtils.shortT(R.string.remove_bind_success);
        }

        @Override
        public void onFailure(@NonNull ApiError apiError) {
          dismissProgressDialog();
          ToastUtils.shortT(apiError.getErrorMessage());
        }
      });
  }
}
