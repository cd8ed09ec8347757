/*
 * Runs the login screen: a tab picks phone or email, and the shared verify-code view checks the
 * input and hands account, code and category to quickLogin, which sends them to the new login
 * service. WeChat login instead asks for an auth code with TAG as its state. When a matching
 * WeChatCodeEvent comes back on the bus, it trades that code through the older callback service.
 * Both paths need the protocol box ticked and pass the response to LoginHelper.processLoginData.
 * The screen registers on the bus in initViews, unregisters in onDestroy, and closes when any
 * LoginEvent arrives.
 */
package im.mixbox.magnet.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelbase.BaseResp
import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.LoginHelper
import im.mixbox.magnet.common.MagnetClickableSpan
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.WeChatHelper
import im.mixbox.magnet.data.event.LoginEvent
import im.mixbox.magnet.data.event.WeChatCodeEvent
import im.mixbox.magnet.data.model.login.LoginResponse
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.ActivityLoginBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.CommonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import com.binaryfork.spanny.Spanny
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit.client.Response

/**
 * 登录页：手机号或邮箱加验证码登录（新账号同时注册），也可转到密码登录或微信登录。
 */
class LoginActivity : BaseActivity() {
    /**
     * Set in initViews before any listener is attached, so every callback below can read it.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Built once per screen; both login paths hand their LoginResponse to it.
     */
    private lateinit var loginHelper: LoginHelper

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration lets onGetWeChatAuthCode and onLogin receive events; onDestroy undoes it,
        // and without it neither the WeChat result nor the login event would reach this screen.
        BusProvider.getInstance().register(this)
        loginHelper = LoginHelper(this)

        binding.closeBtn.setOnClickListener { finish() }
        // Tab 0 is phone and tab 1 is email; onTabSelected relies on this order through
        // tab.position.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.login_tab_phone))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.login_tab_email))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching tabs switches the verify-code category, and checkInput later reports
                // it back. For example, picking the email tab makes quickLogin send the account as
                // login, not as phone.
                binding.sendVerifyCodeView.setCategory(if (tab.position == 0)
                    VerifyCodeCategory.QUICK_LOGIN_SIGN_UP else VerifyCodeCategory.EMAIL_QUICK_LOGIN_SIGN_UP)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is added after the tabs, so the automatic selection of the first tab never
        // reaches it; this call sets the matching phone category by hand.
        binding.sendVerifyCodeView.setCategory(VerifyCodeCategory.QUICK_LOGIN_SIGN_UP)

        binding.verifyCodeLogin.setOnClickListener {
            CommonUtils.hideSoftInput(this, it)
            // checkInput calls back only when the input passes its checks, so quickLogin gets an
            // account, a code and the current category.
            binding.sendVerifyCodeView.checkInput { account, _, verifyCode, category ->
                quickLogin(account, verifyCode, category)
            }
        }
        binding.sendVerifyCodeView.addPhoneInputTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The "didn't get a code" link is enabled only while the account field holds text;
                // an empty field disables it again.
                binding.notGetAuthCode.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Starts disabled because the account field starts empty and no text change has fired yet.
        binding.notGetAuthCode.isEnabled = false
        binding.notGetAuthCode.setOnClickListener { NotGetAuthCodeActivity.start(this) }
        binding.passwordLogin.setOnClickListener { startActivity(PasswordLoginActivity.getStartIntent()) }
        binding.weChatLogin.setOnClickListener {
            if (checkProtocol()) {
                // TAG goes out as the request state; onGetWeChatAuthCode drops any response whose
                // state differs, so auth results meant for other screens are ignored.
                WeChatHelper.INSTANCE.requestWeChatAuth(TAG)
            }
        }

        // 登录协议提示
        binding.loginProtocolCheck.movementMethod = LinkMovementMethod.getInstance()
        // The two protocol names become clickable spans that open their pages with no share
        // option; the LinkMovementMethod set just above is what lets those spans receive taps.
        binding.loginProtocolCheck.text = Spanny(ResourceHelper.getString(R.string.login_protocol_prompt_prefix))
                .append(ResourceHelper.getString(R.string.user_protocol), MagnetClickableSpan { view ->
                    LinkHelper.startLinkWithNoShare(view.context, BuildHelper.getUserProtocolUrl())
                })
                .append("、")
                .append(ResourceHelper.getString(R.string.private_protocol), MagnetClickableSpan { view ->
                    LinkHelper.startLinkWithNoShare(view.context, BuildHelper.getPrivacyProtocolUrl())
                })
    }

    /**
     * Shared gate for verify-code login and WeChat login: when the box is unticked it shows a
     * toast and returns false, and no request is made.
     */
    private fun checkProtocol(): Boolean {
        if (!binding.loginProtocolCheck.isChecked) {
            ToastUtils.shortT(R.string.user_privacy_not_check_tip)
            return false
        }
        return true
    }

    /**
     * A phone goes as phone with its region code, an email as login.
     */
    private fun quickLogin(account: String, verifyCode: String, category: VerifyCodeCategory) {
        // Checked again here because checkInput does not look at the protocol box.
        if (!checkProtocol()) return
        val isPhone = category == VerifyCodeCategory.QUICK_LOGIN_SIGN_UP
        showProgressDialog(R.string.login_dialog_content, false)
        // The phone and login slots are filled the other way round by category. A phone account
        // gives (account, null, regionCode, code); an email account gives (null, account, null,
        // code).
        API.newLoginService.quickLogin(if (isPhone) account else null, if (isPhone) null else account,
                if (isPhone) binding.sendVerifyCodeView.regionCode else null, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginHelper.processLoginData(it) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // A failed request must close the dialog itself, or the screen stays
                        // blocked behind it.
                        dismissProgressDialog()
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    @Subscribe
    fun onGetWeChatAuthCode(event: WeChatCodeEvent) {
        // Both checks must pass: a cancelled or failed auth, or one started with a different
        // state, does nothing.
        if (event.resp.errCode == BaseResp.ErrCode.ERR_OK && TAG == event.resp.state) {
            showProgressDialog(R.string.login_dialog_content, false)
            // Unlike quickLogin, this uses the callback-style service, so onFailure and onSuccess
            // replace the Rx consumers.
            ApiHelper.getLoginService().wechatLogin(event.resp.code, object : ApiV3Callback<LoginResponse>() {
                override fun onFailure(error: ApiError) {
                    dismissProgressDialog()
                    ToastUtils.shortT(error.errorMessage)
                }

                override fun onSuccess(loginResponse: LoginResponse, apiResponse: Response) {
                    loginHelper.processLoginData(loginResponse)
                }
            })
        }
    }

    @Subscribe
    fun onLogin(loginEvent: LoginEvent) {
        // Any LoginEvent closes the screen, whichever path caused it.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 38 is read. Its extra becomes the region code
        // sent with phone logins; with no data Intent, regionCode is set to null.
        if (resultCode == Activity.RESULT_OK && requestCode == 38) {
            binding.sendVerifyCodeView.regionCode = data?.getStringExtra("im.mixbox.magnet.selected_region_code")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The verify-code view keeps its own state in the same Bundle, so typed input survives a
        // recreation; onRestoreInstanceState reads it back.
        binding.sendVerifyCodeView.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.sendVerifyCodeView.onRestoreInstanceState(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    companion object {
        /**
         * Also serves as the WeChat auth state that onGetWeChatAuthCode compares against.
         */
        val TAG: String = LoginActivity::class.java.name

        @JvmStatic
        fun getStartIntent(): Intent {
            // The application context only names the component; the caller's own startActivity
            // launches it.
            return Intent(MagnetApplicationContext.context, LoginActivity::class.java)
        }
    }
}
