/*
 * Shows the bound email read-only and lets the user unbind it. The address and whether another
 * sign-in method exists both come from the intent that getStartIntent builds, and that flag alone
 * gates the unbind dialog. The unbind request uses the user's id and token, and success returns
 * RESULT_OK.
 */
package im.mixbox.magnet.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityEmailDetailBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import retrofit.client.Response

/**
 * 已绑定的邮箱；另有手机号或微信可登录时才能解绑。
 */
class EmailDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityEmailDetailBinding

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityEmailDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editText.setText(intent.getStringExtra(EXTRA_EMAIL))
        // Disabled so the address is shown but cannot be edited.
        binding.editText.isEnabled = false
        binding.removeBindBtn.setOnClickListener {
            // A missing flag counts as false, so without the flag from getStartIntent the button
            // only shows the tip and never opens the dialog.
            if (!intent.getBooleanExtra(EXTRA_HAS_OTHER_BINDING, false)) {
                ToastUtils.shortT(R.string.remove_bind_not_permission_tips)
                return@setOnClickListener
            }
            MaterialDialog.Builder(this)
                    .content(R.string.remove_bind_email)
                    .positiveText(R.string.remove_bind)
                    .negativeText(R.string.cancel)
                    .onPositive { _, _ -> unBindEmail() }
                    .show()
        }
    }

    /**
     * Runs only from the dialog's positive button; the progress dialog is dismissed on both
     * outcomes.
     */
    private fun unBindEmail() {
        showProgressDialog(R.string.please_wait)
        ApiHelper.getUserService().unBindEmail(UserHelper.getUserId(), UserHelper.getUserToken(),
                object : ApiV3Callback<EmptyData>() {
                    override fun onSuccess(data: EmptyData, response: Response) {
                        dismissProgressDialog()
                        ToastUtils.shortT(R.string.remove_bind_success)
                        // RESULT_OK tells the opener that the email is no longer bound.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun onFailure(error: ApiError) {
                        dismissProgressDialog()
                        // On failure the screen stays open and the server's message is shown.
                        ToastUtils.shortT(error.errorMessage)
                    }
                })
    }

    companion object {
        private const val EXTRA_EMAIL = "im.mixbox.magnet.email"
        private const val EXTRA_HAS_OTHER_BINDING = "im.mixbox.magnet.has_other_binding"

        @JvmStatic
        fun getStartIntent(email: String, hasOtherBinding: Boolean): Intent {
            return Intent(MagnetApplicationContext.context, EmailDetailActivity::class.java)
                    .putExtra(EXTRA_EMAIL, email)
                    .putExtra(EXTRA_HAS_OTHER_BINDING, hasOtherBinding)
        }
    }
}
