/*
 * The settings menu. Each row either opens another screen (about, clear cache, message settings,
 * account settings), runs an action (check for updates, feedback, rate, share) or logs out after
 * confirmation. The message settings and account settings rows first pass LoginManager.checkLogin.
 * The logout row appears only while the user is logged in, and the debug row showing the API host
 * appears only in debug builds.
 */
package im.mixbox.magnet.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.app.BuildType
import im.mixbox.magnet.common.AppUpdateHelper
import im.mixbox.magnet.common.Feedback
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivitySettingsBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.account.AccountSettingActivity
import im.mixbox.magnet.ui.app.LoginManager
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.Share
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 设置：账号与安全、消息设置、清除缓存、检查更新、反馈、评分、分享、关于、退出登录（调试项只在 debug 构建中）。
 */
class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsBinding

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.debug.visibility = if (BuildType.isDebug()) View.VISIBLE else View.GONE
        binding.debug.setDesc(BuildHelper.getApiServerHost())
        binding.aboutmagnetitem.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        binding.clearCache.setOnClickListener { startActivity(Intent(this, ClearCacheActivity::class.java)) }
        binding.msgsetitem.setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                startActivity(Intent(this, MessageSettingsActivity::class.java))
            }
        }
        // Opens this app's own store page through a market: link built from packageName.
        binding.scoreitem.setOnClickListener { LinkHelper.startLink(this, "market://details?id=$packageName") }
        binding.shareitem.setOnClickListener {
            Share.shareUrlToNative(this, getString(R.string.app_name),
                    BuildHelper.getServiceScheme() + "://" + BuildHelper.getWebServerDomainList()[0])
        }
        binding.accountSetting.setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                startActivity(AccountSettingActivity.getStartIntent())
            }
        }
        binding.checkitem.setOnClickListener { AppUpdateHelper.checkUpdateManually() }
        binding.feedbackBug.setOnClickListener { Feedback.openFeedbackActivity() }
        binding.quititem.setOnClickListener {
            MaterialDialog.Builder(this)
                    .content(R.string.logout_confirm)
                    .positiveText(R.string.confirm)
                    .negativeText(R.string.cancel)
                    .onPositive { _, _ -> logout() }
                    .show()
        }
    }

    /**
     * This check runs in onResume rather than once, so the logout row appears when the user logs
     * in on a screen started from here and comes back.
     */
    override fun onResume() {
        super.onResume()
        binding.quititem.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE
    }

    /**
     * The server drops the token; the app logs out whatever it answers.
     */
    private fun logout() {
        // A progress dialog covers the request, and both callbacks close it before logging out.
        showProgressDialog(R.string.please_wait)
        API.userService.logout().enqueue(object : Callback<EmptyData> {
            // Retrofit calls onResponse for any HTTP status, error codes included, so a rejected
            // request still ends in a local logout.
            override fun onResponse(call: Call<EmptyData>, response: Response<EmptyData>) {
                dismissProgressDialog()
                UserHelper.logout(this@SettingsActivity)
            }

            // A network failure also logs out locally, so the user is never kept logged in just
            // because the server could not be reached.
            override fun onFailure(call: Call<EmptyData>, t: Throwable) {
                dismissProgressDialog()
                UserHelper.logout(this@SettingsActivity)
            }
        })
    }

    companion object {
        @JvmStatic
        fun getStartIntent(): Intent {
            return Intent(MagnetApplicationContext.context, SettingsActivity::class.java)
        }
    }
}
