/*
 * Shows one user's detail within one community. The user id and community id travel as intent
 * extras and are read lazily, so they throw on first use if the activity was started without them.
 * initViews builds the layout, inserts the header and sets up the chat button. loadData fetches
 * the member detail off the main thread, and show then puts the nickname in the app bar and the
 * detail into the header. A failed load shows an error view, and a tap on it runs loadData again.
 */
package im.mixbox.magnet.ui.userdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import im.mixbox.magnet.common.im.PrivateChatManager
import im.mixbox.magnet.data.model.user.UserCommunityDetailData
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import android.view.ViewGroup
import android.widget.TextView
import im.mixbox.magnet.databinding.LayoutUserDetailHeaderBinding
import im.mixbox.magnet.R
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.LoadView
import im.mixbox.magnet.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A user as a member of one community: the header (UserDetailHeaderView) shows the community's
 * member detail; another user can be messaged from here.
 */
class UserDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_USER_ID = "im.mixbox.magnet.user_id"
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun getStartIntent(userId: String, communityId: String): Intent {
            // Built with the application context so that the intent can be made without a caller's
            // context. start supplies the caller's context only to launch it.
            return Intent(im.mixbox.magnet.util.MagnetApplicationContext.context, UserDetailActivity::class.java)
                    .putExtra(EXTRA_USER_ID, userId)
                    .putExtra(EXTRA_COMMUNITY_ID, communityId)
        }

        @JvmStatic
        fun start(context: Context, userId: String, communityId: String) {
            context.startActivity(getStartIntent(userId, communityId))
        }
    }

    private val userId by lazy { intent.getStringExtra(EXTRA_USER_ID)!! }
    private val detailCommunityId by lazy { intent.getStringExtra(EXTRA_COMMUNITY_ID)!! }

    /**
     * Set in initViews and read by show, so a load that finished before initViews would throw on
     * the lateinit access.
     */
    private lateinit var header: LayoutUserDetailHeaderBinding

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_user_detail)
        // The header goes right under the app bar, inflated with this activity as its context.
        val appBar = findViewById<AppBar>(R.id.appbar)
        val root = appBar.parent as ViewGroup
        // Inflated against the app bar's parent to get its layout params, but not attached, so it
        // can be added at a chosen index on the next line.
        header = LayoutUserDetailHeaderBinding.inflate(layoutInflater, root, false)
        root.addView(header.root, root.indexOfChild(appBar) + 1)
        val chat = findViewById<TextView>(R.id.chat)
        // The chat button is hidden when the detail shown is the signed-in user's own.
        chat.visibility = if (UserHelper.isMine(userId)) View.GONE else View.VISIBLE
        chat.setOnClickListener { PrivateChatManager.startPrivateChat(this, userId, detailCommunityId) }
    }

    override fun loadData() {
        findViewById<LoadView>(R.id.load).loading()
        API.userService.getUserDetail(detailCommunityId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // The error view's retry calls loadData, which shows loading again and
                        // issues a new request.
                        findViewById<LoadView>(R.id.load).error { loadData() }
                    }
                })
    }

    private fun show(detail: UserCommunityDetailData) {
        findViewById<LoadView>(R.id.load).close()
        findViewById<AppBar>(R.id.appbar).setTitle(detail.nickname)
        header.detailView.update(detail, userId, detailCommunityId)
    }
}
