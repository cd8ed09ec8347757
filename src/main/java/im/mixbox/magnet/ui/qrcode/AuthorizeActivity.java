/*
 * Shows a screen where the signed-in user approves a web login identified by an authorize code.
 * getStartIntent packs the code, the source name and an optional callback into extras.
 * initVariables reads them back, and initViews puts the source into the prompt and wires the
 * cancel and confirm controls. Confirming sends the code with the user token: success marks the
 * flag and closes the screen, while failure shows a message and disables the button. Each close
 * that goes through finish opens the callback, if one was given, carrying the outcome.
 */
package im.mixbox.magnet.ui.qrcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.net.ApiCallback;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;

/**
 * 网页登录授权的页面.
 */

public class AuthorizeActivity extends BaseActivity {
    @BindView(R.id.textview_cancel)
    TextView textViewCancel;
    @BindView(R.id.textview_failure_prompt)
    TextView textViewFailurePrompt;
    @BindView(R.id.btn_web_login)
    Button btnWebLogin;
    @BindView(R.id.textview_prompt)
    TextView promptTextView;

    private String mAuthorizeCode;
    private String mFrom;
    private String mCallback;

    /**
     * Set only by a successful authorization; redirect reports ok when it is true and cancel
     * otherwise.
     */
    private boolean isAuthorizeSuccess;

    public static Intent getStartIntent(String authorizeCode, String from) {
        // Without a callback, redirect opens nothing when the screen closes.
        return getStartIntent(authorizeCode, from, null);
    }

    public static Intent getStartIntent(String authorizeCode, String from, String callback) {
        Intent intent = new Intent(MagnetApplicationContext.context, AuthorizeActivity.class);
        intent.putExtra("im.mixbox.magnet.authorize_code", authorizeCode);
        intent.putExtra("im.mixbox.magnet.authorize_from", from);
        intent.putExtra("im.mixbox.magnet.authorize_callback", callback);
        return intent;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The prompt formats mFrom, so the extras must already have been read by initVariables;
        // otherwise the source shows as null.
        setContentView(R.layout.activity_authorize);
        //传入来源
        promptTextView.setText(getString(R.string.web_login,mFrom));
        //监听点击取消 返回原界面
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AuthorizeActivity.this.finish();
            }
        });
        //监听确认登录操作
        btnWebLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginAuthorize();
            }
        });

    }


    @Override
    protected void initVariables() {

        mAuthorizeCode = getIntent().getStringExtra("im.mixbox.magnet.authorize_code");
        mFrom = getIntent().getStringExtra("im.mixbox.magnet.authorize_from");
        mCallback = getIntent().getStringExtra("im.mixbox.magnet.authorize_callback");

    }
    //确认登录请求
    private void loginAuthorize(){
        showProgressDialog();
        ApiHelper.getLoginService().WebLoginAuthorize(UserHelper.getUserToken(), mAuthorizeCode, new ApiCallback<EmptyData>() {
            @Override
            public void onFailure(ApiError e) {
                // After a failure the confirm button stays disabled, so cancel is the only way
                // out; the screen offers no retry.
                dismissProgressDialog();
                //调用失败 显示登录失败文字提示
                textViewFailurePrompt.setVisibility(View.VISIBLE);
                //登录按钮不可用
                btnWebLogin.setEnabled(false);
            }

            @Override
            public void onSuccess(EmptyData data) {
                dismissProgressDialog();
                isAuthorizeSuccess = true;
                finish();
            }
        });
    }

    private void redirect(){
        if(!TextUtils.isEmpty(mCallback)){
            // Adds a result parameter to the callback URI and keeps its existing query: ok after
            // success, cancel for every other close.
            Uri uri = Uri.parse(mCallback).buildUpon()
                    .appendQueryParameter("result", isAuthorizeSuccess ? "ok" : "cancel")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The view intent is started only when some activity can handle it, so an unhandled
            // callback is dropped silently.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void finish() {
        // Cancel, success and any other call to finish all pass through here, so a callback that
        // resolves learns the outcome in each case.
        super.finish();
        redirect();
    }
}
