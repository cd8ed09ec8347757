/*
 * Binds an email to the signed-in account. The shared verify-code view handles the address and the
 * code. The bind button asks it to check its input and, when that passes, calls bindEmail with the
 * address, code id and code. The request carries the user's id and token, and on success the
 * screen returns RESULT_OK and closes.
 */
package im.mixbox.magnet.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.UserInfoResponse
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityBindEmailBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import retrofit.client.Response

/**
 * 绑定邮箱：邮箱验证码通过后绑定。
 */
class BindEmailActivity : BaseActivity() {
    private lateinit var binding: ActivityBindEmailBinding

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityBindEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View?) {
                finish()
            }
        })
        binding.sendVerifyCodeView.setCategory(VerifyCodeCategory.BINDING_EMAIL)
        binding.bind.setOnClickListener {
            // The lambda runs only when checkInput accepts the input; its fourth value is not
            // needed here.
            binding.sendVerifyCodeView.checkInput { email, verifyCodeId, verifyCode, _ ->
                bindEmail(email, verifyCodeId, verifyCode)
            }
        }
    }

    private fun bindEmail(email: String, verifyCodeId: String, verifyCode: String) {
        // The progress dialog is dismissed in both the success and the failure callback.
        showProgressDialog(R.string.please_wait)
        ApiHelper.getUserService().updateBindEmail(UserHelper.getUserId(), UserHelper.getUserToken(), email,
                verifyCodeId, verifyCode, object : ApiV3Callback<UserInfoResponse>() {
            override fun onSuccess(data: UserInfoResponse, response: Response) {
                dismissProgressDialog()
                ToastUtils.shortT(R.string.bind_success)
                // RESULT_OK tells the opener that the email is now bound.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(error: ApiError) {
                dismissProgressDialog()
                // On failure the screen stays open with its input, so the user can try again.
                ToastUtils.shortT(error.errorMessage)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The verify-code view saves into the same bundle so its state survives recreation;
        // binding must already be inflated by initViews when this runs.
        binding.sendVerifyCodeView.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.sendVerifyCodeView.onRestoreInstanceState(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun getStartIntent(): Intent {
            return Intent(MagnetApplicationContext.context, BindEmailActivity::class.java)
        }
    }
}
