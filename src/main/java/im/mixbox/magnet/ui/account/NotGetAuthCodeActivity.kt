/*
 * Shows the support WeChat id to users who did not receive a verification code, and lets them copy
 * it. loadData fetches the app config. On success it closes the loading view, stores the id and
 * shows it in a label. On failure it shows the error and offers a retry that calls loadData again.
 * The copy button reads the stored id, so it depends on a successful load having set it.
 */
package im.mixbox.magnet.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.common.im.IMHelper
import im.mixbox.magnet.data.model.AppConfig
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ToastUtils
import com.binaryfork.spanny.Spanny
import kotlinx.android.synthetic.main.activity_not_get_auth_code.*
import retrofit.client.Response

class NotGetAuthCodeActivity : BaseActivity() {

    /**
     * Assigned only in onSuccess; reading it before then throws, because it is lateinit.
     */
    private lateinit var supporterWeChat: String


    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_not_get_auth_code)
        copy.setOnClickListener {
            IMHelper.copyText(supporterWeChat, R.string.copy_wechat_service_success_prompt)
        }
    }

    override fun loadData() {
        ApiHelper.getCommonService().getAppConfig(object : ApiV3Callback<AppConfig>() {
            override fun onFailure(error: ApiError) {
                ToastUtils.shortT(error.errorMessage)
                // Each retry sends a new config request through the same callback logic.
                load.error {
                    loadData()
                }
            }

            override fun onSuccess(appConfig: AppConfig, response: Response) {
                load.close()
                supporterWeChat = appConfig.general_config.supporter_wechat
                // The label is the wechat_num string, a full-width colon, then the id.
                wechatPhone.text = Spanny().append(getString(R.string.wechat_num)).append("：").append(supporterWeChat)
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // An explicit intent with no extras; the screen loads all its data itself.
            val tent = Intent(context, NotGetAuthCodeActivity::class.java)
            context.startActivity(tent)
        }
    }
}
