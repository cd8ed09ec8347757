/*
 * Shows a spending menu whose rows open the wallet, payment order history and coupon screens, each
 * only after LoginManager.checkLogin passes. initViews inflates the layout and binds those three
 * clicks. loadData then fetches the user's MyInfo off the main thread and hands it to updateView,
 * which writes the balance and counts into the rows. updateView also calls updateInvitation, which
 * reveals and binds the invitation row only when the server sent an entrance URL.
 */
package im.mixbox.magnet.ui.app.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.model.MyInfo
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.LoginManager
import im.mixbox.magnet.ui.app.me.MyCouponActivity
import im.mixbox.magnet.ui.app.me.MyPaymentOrderActivity
import im.mixbox.magnet.ui.myincome.MyWalletActivity
import im.mixbox.magnet.util.MoneyUtil
import im.mixbox.magnet.view.ProfileItemView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConsumeActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with a bare intent and no extras, so everything shown comes from
         * layout defaults or the later getMyInfo call.
         */
        fun start(context: Context) {
            val intent = Intent(context, ConsumeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so in either case the row's visibility and
     * click are left as the layout set them. The click lambda captures this info, so it opens the
     * URL from the most recent successful load.
     */
    private fun updateInvitation(info: MyInfo) {
        if (TextUtils.isEmpty(info.invitation_entrance_url)) {
            return
        }
        findViewById<ProfileItemView>(R.id.invitation).visibility = View.VISIBLE
        findViewById<ProfileItemView>(R.id.invitation).setOnClickListener {
            if (LoginManager.checkLogin(this@ConsumeActivity)) {
                LinkHelper.startLinkWithNoShare(this@ConsumeActivity, info.invitation_entrance_url)
            }
        }
    }

    private fun updateView(info: MyInfo) {
        // Only the balance goes through MoneyUtil; the two counts are shown as plain integers.
        findViewById<ProfileItemView>(R.id.wallet).setDesc(MoneyUtil.convertAmountToString(info.available_balance))
        findViewById<ProfileItemView>(R.id.coupon).setDesc(info.available_coupons.toString())
        // The invitation count is written even when updateInvitation returns early and leaves the
        // row's visibility untouched.
        findViewById<ProfileItemView>(R.id.invitation).setDesc(info.invitations_count.toString())
        updateInvitation(info)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // setContentView has to run before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.activity_consume)
        findViewById<ProfileItemView>(R.id.wallet).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                MyWalletActivity.start(this)
            }
        }
        findViewById<ProfileItemView>(R.id.buyHistory).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                MyPaymentOrderActivity.start(this)
            }
        }
        findViewById<ProfileItemView>(R.id.coupon).setOnClickListener {
            if (LoginManager.checkLogin(this)) {
                MyCouponActivity.start(this)
            }
        }
    }

    override fun loadData() {
        // A logged-out user gets no request at all, so the rows keep their layout text. The
        // request is subscribed on the io scheduler and observed on the main thread because
        // updateView touches views.
        if (!UserHelper.isLogin()) return
        API.userService.getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    if (isFinishing) return@subscribe
                    // The isFinishing check drops a result that arrives after the activity has
                    // begun to finish. On error the empty consumer leaves the rows unchanged.
                    updateView(info)
                }, object : APIErrorConsumer() {
                    // Load errors are ignored silently.
                    override fun accept(apiError: APIError) {
                    }
                })

    }
}
