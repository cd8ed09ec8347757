/*
 * Lets the user choose how one community pushes messages: all, important only, or none. The
 * current choice is read from the stored community in Realm and marked on the matching row. A tap
 * sends the choice to the server. Only after the server accepts it is the stored community
 * updated, the event recorded, the mark moved and RESULT_OK set, so the caller learns that
 * something changed.
 */
package im.mixbox.magnet.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.common.MTAEvent
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.model.RealmCommunity.PushConfig
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.databinding.ActivityPushTypeSelectBinding
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import io.realm.Realm
import retrofit.client.Response

/**
 * 社群消息推送：接收全部、只接收重要的或不接收。The choice goes to the server, then to the stored
 * community; RESULT_OK tells the caller (RequestCode.CHANGE_PUSH_SETTING) that it changed.
 */
class PushTypeSelectActivity : BaseActivity() {
    private lateinit var binding: ActivityPushTypeSelectBinding
    private lateinit var communityId: String

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The community id extra is required, and starting without it throws here; build the
        // intent with getStartIntent.
        communityId = intent.getStringExtra(EXTRA_COMMUNITY_ID)!!
        binding = ActivityPushTypeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.receiveAll.setOnClickListener { select(PushConfig.ALL) }
        binding.receiveImport.setOnClickListener { select(PushConfig.IMPORTANT) }
        binding.notReceive.setOnClickListener { select(PushConfig.NEVER) }
        // use closes the Realm instance after the read. A community that is not stored locally, or
        // one without a config, is shown as IMPORTANT.
        Realm.getDefaultInstance().use {
            showSelected(RealmCommunityHelper.findById(it, communityId)?.pushConfig ?: PushConfig.IMPORTANT)
        }
    }

    private fun showSelected(config: PushConfig) {
        binding.receiveAll.showSelectedMark(config == PushConfig.ALL)
        binding.receiveImport.showSelectedMark(config == PushConfig.IMPORTANT)
        binding.notReceive.showSelectedMark(config == PushConfig.NEVER)
    }

    /**
     * Every tap sends a request, even for the choice that is already marked.
     */
    private fun select(config: PushConfig) {
        showProgressDialog(R.string.please_wait)
        ApiHelper.getUserService().putPushConfig(communityId, config.value, object : ApiV3Callback<EmptyData>() {
            override fun onSuccess(data: EmptyData?, response: Response) {
                dismissProgressDialog()
                Realm.getDefaultInstance().use { RealmCommunityHelper.updateCommunityPushConfig(it, communityId, config) }
                MTAEvent.communityPushType(config.value)
                showSelected(config)
                setResult(Activity.RESULT_OK)
            }

            // On failure nothing local changes: the old mark stays and no result is set, so the
            // caller still gets its default result unless an earlier tap succeeded.
            override fun onFailure(apiError: ApiError) {
                dismissProgressDialog()
                ToastUtils.shortT(apiError.errorMessage)
            }
        })
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun getStartIntent(communityId: String): Intent {
            return Intent(MagnetApplicationContext.context, PushTypeSelectActivity::class.java)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
        }
    }
}
