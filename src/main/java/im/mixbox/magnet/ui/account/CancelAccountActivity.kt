/*
 * Shows the signed-in user's avatar, name and integer id, and deletes the account after a confirm
 * dialog. cancelAccount runs the request on the IO scheduler and handles the outcome on the main
 * thread, where the progress dialog and toasts are shown.
 */
package im.mixbox.magnet.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivityCancelAccountBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 注销账号：确认后账号删除并退出登录。
 */
class CancelAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityCancelAccountBinding

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivityCancelAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UserAvatarHelper.displayCircleAvatar(binding.avatar, UserHelper.getUserId())
        binding.userName.text = UserHelper.getUserName()
        // The integer id is formatted into the string resource.
        binding.userIntId.text = ResourceHelper.getString(R.string.user_integer_id, UserHelper.getUserIntegerId())
        // Leaving closes the screen with nothing sent.
        binding.abandon.setOnClickListener { finish() }
        binding.next.setOnClickListener {
            // Only the positive button starts the request; cancelling the dialog leaves the
            // account as it is.
            MaterialDialog.Builder(this)
                    .content(R.string.cancel_account_confirm)
                    .positiveText(R.string.confirm)
                    .negativeText(R.string.cancel)
                    .onPositive { _, _ -> cancelAccount() }
                    .show()
        }
    }

    private fun cancelAccount() {
        showProgressDialog(R.string.please_wait)
        API.userService.cancelAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissProgressDialog()
                    ToastUtils.shortT(R.string.cancel_account_success)
                    // After success the local session is ended through logout, given this
                    // activity.
                    UserHelper.logout(this)
                }, object : APIErrorConsumer() {
                    // Failure keeps the user signed in and on this screen, and the server's
                    // message is shown.
                    override fun accept(apiError: APIError) {
                        dismissProgressDialog()
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Started from the caller's context with startActivity, so no result comes back.
            context.startActivity(Intent(context, CancelAccountActivity::class.java))
        }
    }
}
