package im.mixbox.magnet.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.AppUpdateHelper
import im.mixbox.magnet.common.Feedback
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.ActivitySettingsBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.account.AccountSettingActivity
import im.mixbox.magnet.ui.app.LoginManager
import im.mixbox.magnet.util.MagnetApplicationContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 设置：账号与安全、检查更新、反馈、退出登录。
 */
class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsBinding

    override fun initViews(savedInstanceState: Bundle?) {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 这些页面不在本应用中
        for (item in listOf(binding.aboutmagnetitem, binding.clearCache, binding.debug, binding.msgsetitem,
                binding.scoreitem, binding.shareitem)) {
            item.visibility = View.GONE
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

    override fun onResume() {
        super.onResume()
        binding.quititem.visibility = if (UserHelper.isLogin()) View.VISIBLE else View.GONE
    }

    /**
     * The server drops the token; the app logs out whatever it answers.
     */
    private fun logout() {
        showProgressDialog(R.string.please_wait)
        API.userService.logout().enqueue(object : Callback<EmptyData> {
            override fun onResponse(call: Call<EmptyData>, response: Response<EmptyData>) {
                dismissProgressDialog()
                UserHelper.logout(this@SettingsActivity)
            }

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
