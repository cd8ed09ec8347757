/*
 * Lets the user confirm merging an account into the phone number carried by the start intent,
 * using the token that travels with it. Tapping the merge view sends both values to the merge API
 * on an IO thread and handles the reply on the main thread. On success the phone is marked as
 * bound and RESULT_OK goes back to the caller; on failure the server's message is shown.
 */
package im.mixbox.magnet.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import im.mixbox.magnet.R
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MergeAccountActivity : BaseActivity() {
    /**
     * Read on first use from the key written by getStartIntent; the !! throws if the extra is
     * missing.
     */
    val phoneNumber: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.phone_number")!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_merge_account)

        findViewById<TextView>(R.id.merge).setOnClickListener {
            merge()
        }
    }

    private fun merge() {
        showProgressDialog()
        // The token is read straight from the intent at call time, so the activity must have been
        // started with getStartIntent.
        API.userService.merge(phoneNumber, intent.getStringExtra("im.mixbox.magnet.user_token")!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The reply may arrive after the user has left, so nothing is recorded or returned
                // once the activity is finishing.
                if (isFinishing) return@subscribe
                UserHelper.setBindPhone(true)
                dismissProgressDialog()
                setResult(Activity.RESULT_OK)
                finish()
            }, object : APIErrorConsumer() {
                override fun accept(apiError: APIError) {
                    dismissProgressDialog()
                    ToastUtils.shortT(apiError.errorMessage)
                }
            })
    }

    companion object {
        /**
         * The extra keys here must match the ones read in phoneNumber and merge().
         */
        fun getStartIntent(phoneNumber: String, token: String): Intent {
            val intent = Intent(MagnetApplicationContext.context, MergeAccountActivity::class.java)
            intent.putExtra("im.mixbox.magnet.phone_number", phoneNumber)
            intent.putExtra("im.mixbox.magnet.user_token", token)
            return intent
        }
    }
}
