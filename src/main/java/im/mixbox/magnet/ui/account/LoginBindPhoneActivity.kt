/*
 * Binds a phone number to an account that has just logged in. The caller builds the start intent
 * with getStartIntent, which stores the login response as JSON; the activity parses it back and
 * uses its user id and token to authorize the bind request. The bind button collects phone and
 * code from sendVerifyCodeView and sends the request. Success marks the user as phone-bound and
 * closes the screen. Error 10120 opens MergeAccountActivity, and this screen closes once that
 * activity returns RESULT_OK.
 */
package im.mixbox.magnet.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.UserInfoResponse
import im.mixbox.magnet.data.model.login.LoginResponse
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import kotlinx.android.synthetic.main.activity_login_bind_phone.*
import retrofit2.Call
import retrofit2.Response

class LoginBindPhoneActivity : BaseActivity() {

    /**
     * Parsed once, on first access, from the JSON that getStartIntent stored under the same key.
     */
    val loginResponse by lazy {
        JsonUtils.getGson().fromJson(intent.getStringExtra("login_response"), LoginResponse::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_login_bind_phone)
        sendVerifyCodeView.setCategory(VerifyCodeCategory.BINDING_PHONE)
        bind.setOnClickListener {
            // The fourth lambda argument is ignored; the region code is read from the view itself
            // when the request is built.
            sendVerifyCodeView.checkInput { phone, verifyCodeId, verifyCode, _ ->
                bindPhone(phone, verifyCodeId, verifyCode, sendVerifyCodeView.regionCode)
            }
        }
        // Both app bar buttons only close the screen, leaving the account unbound.
        appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
                finish()
            }
        })
        sendVerifyCodeView.addPhoneInputTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The help link is enabled only while the phone field has text; TextUtils.isEmpty
                // also treats null as empty.
                notGetAuthCode.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        notGetAuthCode.setOnClickListener {
            NotGetAuthCodeActivity.start(this)
        }
    }

    private fun bindPhone(phone: String, verifyCodeId: String, verifyCode: String, regionCode: String) {
        // The progress dialog is dismissed in both callbacks, so every finished request clears it.
        showProgressDialog(R.string.please_wait)
        API.userService.updateBindPhone(loginResponse.user.id, loginResponse.token, phone,
                regionCode, verifyCodeId, verifyCode)
                .enqueue(object : APICallback<UserInfoResponse>() {
                    override fun success(call: Call<UserInfoResponse>, data: UserInfoResponse?, response: Response<UserInfoResponse>) {
                        dismissProgressDialog()
                        ToastUtils.shortT(R.string.bind_success)
                        // Records locally that the phone is now bound, then leaves.
                        UserHelper.setBindPhone(true)
                        finish()
                    }

                    override fun failure(call: Call<UserInfoResponse>, error: APIError) {
                        dismissProgressDialog()
                        // Only 10120 starts another screen; 10119 and every other code just show
                        // the server's message.
                        if (error.errorCode == 10119) {
                            ToastUtils.shortT(error.errorMessage)
                            // 10120 跳转到合并账号页面
                        } else if (error.errorCode == 10120) {
                            // Uses request code 39, which onActivityResult answers by closing this
                            // screen. The merge screen gets the entered phone or email and the
                            // combined token.
                            startActivityForResult(MergeAccountActivity.getStartIntent(findViewById<SendVerifyCodeView>(R.id.sendVerifyCodeView).phoneOrEmail, token), 39)
                        } else {
                            ToastUtils.shortT(error.errorMessage)
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // A result for request code 38 copies the selected region code into the view. It sets
            // null if no data came back.
            38 -> sendVerifyCodeView.regionCode = data?.getStringExtra("im.mixbox.magnet.selected_region_code")
            39 -> finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Delegating to the view keeps its entered state across activity recreation;
        // onRestoreInstanceState below reads the same bundle back.
        findViewById<SendVerifyCodeView>(R.id.sendVerifyCodeView).onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        findViewById<SendVerifyCodeView>(R.id.sendVerifyCodeView).onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Joins user id and token with a colon; for example, user id 5 and token "abc" give "5:abc".
     * The leading "" makes the expression string concatenation.
     */
    private val token: String
        get() {
            return "" + loginResponse.user.id + ":" + loginResponse.token
        }

    companion object {
        @JvmStatic
        fun getStartIntent(loginResponse: LoginResponse): Intent {
            val intent = Intent(MagnetApplicationContext.context, LoginBindPhoneActivity::class.java)
            intent.putExtra("login_response", JsonUtils.getGson().toJson(loginResponse))
            return intent
        }
    }
}
