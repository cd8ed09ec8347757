/*
 * Signs a user in with an account and password after they accept the user and privacy agreements.
 * initView pre-fills the last used account, wires the links and enables the login button only
 * while both fields hold non-blank text. The login tap validates the input, then sends it through
 * the login service; a successful reply is handed to LoginHelper and the account is cached for
 * next time. The screen closes when a LoginEvent arrives on the Otto bus, which it joins in
 * onCreate and leaves in onDestroy.
 */
package im.mixbox.magnet.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.squareup.otto.Subscribe
import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.LoginHelper
import im.mixbox.magnet.common.LoginType
import im.mixbox.magnet.common.MagnetClickableSpan
import im.mixbox.magnet.common.OperationLoginName
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.SensorsTrackManager
import im.mixbox.magnet.data.event.LoginEvent
import im.mixbox.magnet.data.model.login.LoginResponse
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.pref.CacheHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.CommonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.ClearEditText
import im.mixbox.magnet.view.PasswordEditText
import com.binaryfork.spanny.Spanny
import retrofit.client.Response
import timber.log.Timber

class PasswordLoginActivity : BaseActivity() {
    /**
     * Set in onCreate before initView, so any later click or callback can use it.
     */
    lateinit var loginHelper: LoginHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_login)
        SensorsTrackManager.viewLogin(LoginType.PASSWORD)
        // Registration must be matched by the unregister in onDestroy, or the bus would keep
        // delivering events to a destroyed activity.
        BusProvider.getInstance().register(this)
        loginHelper = LoginHelper(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    /**
     * Closing here rather than in onSuccess lets this screen finish on any LoginEvent posted to
     * the bus while it is registered.
     */
    @Subscribe
    fun onLogin(loginEvent: LoginEvent) {
        Timber.d("LoginEvent")
        finish()
    }

    fun initView() {
        findViewById<ClearEditText>(R.id.account).setText(CacheHelper.getLastEmail())
        // Moves the caret to the end of the pre-filled account so typing continues after it.
        findViewById<ClearEditText>(R.id.account).setSelection(findViewById<ClearEditText>(R.id.account).text!!.length)
        findViewById<Button>(R.id.login).setOnClickListener {
            SensorsTrackManager.operationLogin(OperationLoginName.LOGIN_BUTTON, LoginType.PASSWORD)
            CommonUtils.hideSoftInput(this@PasswordLoginActivity, findViewById<Button>(R.id.login))
            userNameLogin()
        }
        findViewById<TextView>(R.id.forgetPassword).setOnClickListener {
            // The trimmed account is passed on so the reset screen can start with the same
            // account.
            startActivity(ForgetPasswordActivity.getStartIntent(findViewById<ClearEditText>(R.id.account).text.toString().trim()))

        }
        findViewById<AppBar>(R.id.appbar).setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

        })
        // 登录协议提示
        val userTermsAndPrivacyUrl = Spanny(ResourceHelper.getString(R.string.login_protocol_prompt_prefix))
                .append(ResourceHelper.getString(R.string.user_protocol), MagnetClickableSpan { view ->
                    LinkHelper.startLinkWithNoShare(view.context, BuildHelper.getUserProtocolUrl())
                })
                .append("、")
                .append(ResourceHelper.getString(R.string.private_protocol), MagnetClickableSpan { view ->
                    LinkHelper.startLinkWithNoShare(view.context, BuildHelper.getPrivacyProtocolUrl())
                })
        // Without LinkMovementMethod the clickable spans in the agreement text would not react to
        // taps.
        findViewById<AppCompatCheckBox>(R.id.loginPrompt).movementMethod = LinkMovementMethod.getInstance()
        findViewById<AppCompatCheckBox>(R.id.loginPrompt).setText(userTermsAndPrivacyUrl)

        // Both watchers call checkLoginEnable after each edit, so the button state follows
        // whichever field changed last.
        findViewById<ClearEditText>(R.id.account).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<Button>(R.id.login).isEnabled = checkLoginEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        findViewById<PasswordEditText>(R.id.password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<Button>(R.id.login).isEnabled = checkLoginEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * Checks run in a fixed order: account, then password, then the agreement box; the first
     * failure shows its message and returns before any request is made. Both fields are trimmed,
     * so an input of only spaces counts as empty.
     */
    fun userNameLogin() {
        val account = findViewById<ClearEditText>(R.id.account).text.toString().trim()
        val password = findViewById<PasswordEditText>(R.id.password).text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            ToastUtils.shortT(R.string.please_input_phone_or_email)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortT(R.string.please_input_pwd)
            return
        }
        if (!findViewById<AppCompatCheckBox>(R.id.loginPrompt).isChecked) {
            ToastUtils.shortT(R.string.user_privacy_not_check_tip)
            return
        }
        showProgressDialog(R.string.login_dialog_content, false)
        ApiHelper.getLoginService().login(account, password, object : ApiV3Callback<LoginResponse>() {
            override fun onFailure(error: ApiError) {
                dismissProgressDialog()
                ToastUtils.shortT(error.errorMessage)
            }

            // The account is cached as the last one used only after the server accepts it, so the
            // next visit pre-fills it through initView.
            override fun onSuccess(loginResponse: LoginResponse, apiResponse: Response) {
                CacheHelper.setLastEmail(account)
                loginHelper.processLoginData(loginResponse)
                SensorsTrackManager.finishLogin(LoginType.PASSWORD)
            }
        })
    }

    /**
     * True only when both trimmed fields are non-empty; for example, an account of "  " trims to
     * "" and disables the button. The agreement box is not part of this check and is enforced only
     * when the button is tapped.
     */
    private fun checkLoginEnable(): Boolean {
        return !TextUtils.isEmpty(findViewById<ClearEditText>(R.id.account).text.toString().trim()) && !TextUtils.isEmpty(findViewById<PasswordEditText>(R.id.password).text.toString().trim())
    }

    companion object {
        @JvmStatic
        fun getStartIntent(): Intent {
            return Intent(MagnetApplicationContext.context, PasswordLoginActivity::class.java)
        }
    }
}
