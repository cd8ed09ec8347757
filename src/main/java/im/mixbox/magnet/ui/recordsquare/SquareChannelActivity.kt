/*
 * Shows one channel of a record square. The title comes from a detail request, and a ViewPager
 * holds the channel's moments. The pager is built at once from the channel id and does not wait
 * for the detail. The LoadView covers only the title load, and an error offers a retry of
 * loadData.
 */
package im.mixbox.magnet.ui.recordsquare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import im.mixbox.magnet.R
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.LoadView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One channel of a record square: its title, and its moments in two pages, the user's own and all.
 */
class SquareChannelActivity : BaseActivity() {

    private lateinit var recordSquareId: String
    private lateinit var channelId: String
    private lateinit var loadView: LoadView

    override fun initVariables() {
        // Both extras are required, and start always sets them.
        recordSquareId = intent.getStringExtra(EXTRA_RECORD_SQUARE_ID)!!
        channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_square_channel)
        loadView = findViewById(R.id.loadView)
        // The pager needs only the channel id, so its pages can load while the detail request is
        // still running.
        findViewById<ViewPager>(R.id.viewpager).adapter =
                SquareChannelPagerAdapter(supportFragmentManager, channelId)
    }

    override fun loadData() {
        loadView.loading()
        // The detail request needs both ids, and its only use here is the title.
        API.communityService.getRecordSquareChannelDetail(recordSquareId, channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detail ->
                    loadView.close()
                    findViewById<AppBar>(R.id.appBar).setTitle(detail.title)
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        // The retry repeats only the detail request; the pager pages are left as
                        // they are.
                        loadView.error { loadData() }
                    }
                })
    }

    companion object {
        private const val EXTRA_RECORD_SQUARE_ID = "im.mixbox.magnet.record_square_id"
        private const val EXTRA_CHANNEL_ID = "im.mixbox.magnet.channel_id"

        @JvmStatic
        fun start(context: Context, recordSquareId: String, channelId: String) {
            context.startActivity(Intent(context, SquareChannelActivity::class.java)
                    .putExtra(EXTRA_RECORD_SQUARE_ID, recordSquareId)
                    .putExtra(EXTRA_CHANNEL_ID, channelId))
        }
    }
}
