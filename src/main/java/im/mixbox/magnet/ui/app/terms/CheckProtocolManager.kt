/*
 * Checks whether the user or privacy terms changed and, if so, shows the agreement dialog. The
 * terms list from TermsApiHelper.userAndPrivacy is delivered three seconds late on the main thread
 * and handed to TermsPresenter, which compares publish times with stored ones. Errors are only
 * logged, so a failed check shows nothing.
 */
package im.mixbox.magnet.ui.app.terms

import androidx.appcompat.app.AppCompatActivity
import im.mixbox.magnet.app.PageManager
import im.mixbox.magnet.data.net.TermsApiHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * 调用接口检查是否需要更新协议
 * 有新协议需要更新时会弹出用户隐私协议弹窗
 */
object CheckProtocolManager {
    fun init() {
        checkProtocolUpdate()
    }

    private fun checkProtocolUpdate() {
        TermsApiHelper.userAndPrivacy
            .delay(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ theTremsList ->
                theTremsList ?: return@subscribe

                // Without a foreground activity the check is dropped; it is not retried later.
                val context = PageManager.currentActivity() ?: return@subscribe
                if (TermsPresenter(theTremsList).isShowTermsDialog()) {
                    val activity = context as AppCompatActivity

                    UserProtocolDialog.Companion.Builder(activity.supportFragmentManager)
                        .setData(theTremsList)
                        .show()
                }
            }, {
                Timber.d(it, "check procotol error")
            })
    }
}
