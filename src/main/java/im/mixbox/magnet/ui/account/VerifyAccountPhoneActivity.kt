/*
 * Checks a verification code sent to the phone passed in the Intent, then opens the next step. In
 * change-phone mode that step is the bind-phone screen; otherwise it is ModifyPasswordActivity,
 * which gets the checked code. Both are started for a result, and any RESULT_OK result closes this
 * screen with RESULT_OK as well, so a whole flow returns together. Which mode runs depends only on
 * the boolean extra set by the two factory methods.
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
import im.mixbox.magnet.databinding.ActivityChangePhoneBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.view.AppBar

/**
 * 验证当前绑定的手机号，然后换绑手机号或修改密码。
 */
class VerifyAccountPhoneActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePhoneBinding
    /**
     * Read lazily from the Intent; a missing extra gives false, which is password mode, so
     * getChangePasswordIntent can simply leave it out.
     */
    private val isChangePhone by lazy { intent.getBooleanExtra(EXTRA_CHANGE_PHONE, false) }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Title and verify-code category both follow isChangePhone and must agree.
        binding.appbar.setTitle(if (isChangePhone) R.string.change_phone else R.string.modify_password)
        binding.appbar.setListener(object : AppBar.OnAppBarClickListener {
            override fun onLeftClick(v: View?) {
                finish()
            }
        })
        // The category is BINDING_PHONE in change-phone mode and REST_PASSWORD otherwise.
        binding.sendVerifyCodeView.setCategory(
                if (isChangePhone) VerifyCodeCategory.BINDING_PHONE else VerifyCodeCategory.REST_PASSWORD)
        // The phone comes from the Intent and the field is then disabled, so the code can only go
        // to that number.
        binding.sendVerifyCodeView.account.setUserAccount(intent.getStringExtra(EXTRA_PHONE))
        binding.sendVerifyCodeView.account.userAccount.isEnabled = false
        // Decided once from the extra, with no text watcher, because the field cannot be edited
        // afterwards.
        binding.notGetAuthCode.isEnabled = !TextUtils.isEmpty(intent.getStringExtra(EXTRA_PHONE))
        binding.notGetAuthCode.setOnClickListener { NotGetAuthCodeActivity.start(this) }
        binding.bind.setOnClickListener {
            // checkInput calls back only for valid input; only the verify code is used.
            binding.sendVerifyCodeView.checkInput { _, _, verifyCode, _ ->
                if (isChangePhone) {
                    startActivityForResult(BindPhoneActivity.getBindPhoneIntent(), 25)
                } else {
                    // The checked code is passed on because ModifyPasswordActivity sends it with
                    // the new password instead of asking for the current one.
                    startActivityForResult(ModifyPasswordActivity.getStartIntent(verifyCode), 25)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked: any RESULT_OK from either next step chains back to this
        // screen's caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The verify-code view saves its own input into the same Bundle and reads it back in
        // onRestoreInstanceState.
        binding.sendVerifyCodeView.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.sendVerifyCodeView.onRestoreInstanceState(savedInstanceState)
    }

    companion object {
        private const val EXTRA_PHONE = "im.mixbox.magnet.phone_number"
        private const val EXTRA_CHANGE_PHONE = "im.mixbox.magnet.change_phone"

        @JvmStatic
        fun getChangePhoneIntent(phone: String): Intent {
            // Sets the change-phone flag to true.
            return Intent(MagnetApplicationContext.context, VerifyAccountPhoneActivity::class.java)
                    .putExtra(EXTRA_PHONE, phone)
                    .putExtra(EXTRA_CHANGE_PHONE, true)
        }

        @JvmStatic
        fun getChangePasswordIntent(phone: String): Intent {
            // Without the change-phone extra, isChangePhone reads false and the screen runs in
            // password mode.
            return Intent(MagnetApplicationContext.context, VerifyAccountPhoneActivity::class.java)
                    .putExtra(EXTRA_PHONE, phone)
        }
    }
}
