/*
 * Resets a forgotten password in two steps. The verify-code view is set to the reset category and,
 * when the intent carries an account, prefilled with it; it checks the account and the code. A
 * dialog then asks for the new password, and resetPassword sends it along with the code. Success
 * shows a toast and closes the screen without a result.
 */
package im.mixbox.magnet.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.UserInfoResponse
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.databinding.ActivityForgetPasswordBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.InputPasswordDialog
import retrofit.client.Response

/**
 * 忘记密码：验证手机号或邮箱后设置新密码。
 */
class ForgetPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityForgetPasswordBinding

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View?) {
                finish()
            }
        })
        binding.sendVerifyCodeView.setCategory(VerifyCodeCategory.REST_PASSWORD)
        val account = intent.getStringExtra(EXTRA_ACCOUNT)
        // An empty or missing account leaves the field for the user to fill; a given one is filled
        // in and the selection is set on it.
        if (!account.isNullOrEmpty()) {
            binding.sendVerifyCodeView.account.setUserAccount(account)
            binding.sendVerifyCodeView.account.setUserAccountSelection()
        }
        binding.nextStepBtn.setOnClickListener {
            // The dialog opens only when checkInput accepts the input, and the fourth value is
            // unused. it is the password the dialog passes on confirm.
            binding.sendVerifyCodeView.checkInput { login, verifyCodeId, verifyCode, _ ->
                InputPasswordDialog(this, getString(R.string.input_new_password))
                        .setConfirmBtnClickListener { resetPassword(login, it, verifyCodeId, verifyCode) }
                        .show()
            }
        }
    }

    private fun resetPassword(login: String, password: String, verifyCodeId: String, verifyCode: String) {
        showProgressDialog(R.string.please_wait)
        // The single password from the dialog goes into two consecutive arguments, so both carry
        // the same value.
        ApiHelper.getUserService().resetPassword(login, password, password, verifyCodeId, verifyCode,
                object : ApiV3Callback<UserInfoResponse>() {
                    override fun onSuccess(data: UserInfoResponse, response: Response) {
                        dismissProgressDialog()
                        ToastUtils.shortT(R.string.reset_password_success)
                        // No setResult here; the opener learns nothing beyond the screen closing.
                        finish()
                    }

                    override fun onFailure(error: ApiError) {
                        dismissProgressDialog()
                        // On failure the screen stays open and the server's message is shown;
                        // pressing next again repeats the check and the dialog.
                        ToastUtils.shortT(error.errorMessage)
                    }
                })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving and restoring go through the verify-code view so its state survives recreation.
        binding.sendVerifyCodeView.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.sendVerifyCodeView.onRestoreInstanceState(savedInstanceState)
    }

    companion object {
        private const val EXTRA_ACCOUNT = "im.mixbox.magnet.account"

        @JvmStatic
        fun getStartIntent(account: String): Intent {
            return Intent(MagnetApplicationContext.context, ForgetPasswordActivity::class.java)
                    .putExtra(EXTRA_ACCOUNT, account)
        }
    }
}
