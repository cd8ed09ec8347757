/*
 * Starts WeChat authorization from a single button and, when the matching auth code arrives over
 * the event bus, binds it to the current user and closes. The screen registers on the bus in
 * initViews and unregisters in onDestroy. It uses its own TAG as the auth state, so codes
 * requested by other screens, such as AccountSettingActivity, are ignored here. A fixed character
 * range of the first tip text is colored to highlight it.
 */
package im.mixbox.magnet.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.WeChatHelper;
import im.mixbox.magnet.data.event.WeChatCodeEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import com.binaryfork.spanny.Spanny;

import retrofit.client.Response;

/**
 * 用户微信绑定
 */
@Deprecated
public class BindWeChatActivity extends BaseActivity {

  /**
   * Sent as the WeChat auth state and compared in onGetWeChatAuthCode to pick out this screen's
   * responses.
   */
  public static final String TAG = BindWeChatActivity.class.getName();

  @BindView(R.id.appbar)
  AppBar appbar;
  @BindView(R.id.bind_btn)
  LinearLayout bindBtn;
  @BindView(R.id.tip1)
  TextView tip1Text;

  @Override
  protected void initVariables() {
    super.initVariables();
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_bind_wechat);
    BusProvider.getInstance().register(this);
    setupAppbar();
    // Colors the characters at indices 5 through 8 (the end index 9 is exclusive). The tip string
    // must be at least 9 characters long, or setSpan throws.
    SpannableStringBuilder style = new Spanny(getString(R.string.bind_wechat_tip1));
    style.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orangish)),
      5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tip1Text.setText(style);
    // The tap only requests auth. The bind itself happens once the bus delivers the code.
    bindBtn.setOnClickListener(view -> {
      WeChatHelper.INSTANCE.requestWeChatAuth(TAG);
    });
  }

  /**
   * Both the left and right app bar buttons just close the screen.
   */
  private void setupAppbar() {
    appbar.setListener(new AppBar.OnAppBarClickListener() {
      @Override
      public void onLeftClick(View v) {
        BindWeChatActivity.this.finish();
      }

      @Override
      public void onRightClick(View v) {
        BindWeChatActivity.this.finish();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    BusProvider.getInstance().unregister(this);
  }

  @Subscribe
  public void onGetWeChatAuthCode(WeChatCodeEvent event) {
    // The errCode check drops cancelled or denied auth, and the state check drops responses
    // started under another tag.
    if (event.resp.errCode == BaseResp.ErrCode.ERR_OK
      && BindWeChatActivity.TAG.equals(event.resp.state)) {
      bindWeChat(event.resp.code);
    }
  }

  /**
   * Starts the screen without expecting a result.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, BindWeChatActivity.class);
    context.startActivity(intent);
  }

  public void bindWeChat(String code) {
    showProgressDialog(R.string.please_wait);
    ApiHelper.getUserService().bindWeChat(UserHelper.getUserId(), UserHelper.getUserToken(), code, new ApiV3Callback<EmptyData>() {
      @Override
      public void onSuccess(EmptyData status, @NonNull Response response) {
        dismissProgressDialog();
        ToastUtils.shortT(R.string.bind_success);
        // No result is set before finishing, so callers learn nothing beyond the screen closing.
        finish();
      }

      @Override
      public void onFailure(@NonNull ApiError apiError) {
        dismissProgressDialog();
        ToastUtils.shortT(apiError.getErrorMessage());
      }
    });
  }

}
