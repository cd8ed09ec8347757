/*
 * Gates an action on the user having a bound phone: checkBind returns true at once when one is
 * bound, and otherwise it shows a prompt and returns false.
 */
package im.mixbox.magnet.ui.app

import android.content.Context
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.account.BindPhoneActivity

object BindPhoneCheckHelper {
    private fun showBindPhoneDialog(context: Context) {
        MaterialDialog.Builder(context)
                .title(R.string.bind_phone_dialog_title)
                .content(R.string.bind_phone_dialog_content)
                .negativeText(R.string.cancel)
                .positiveText(R.string.bind_phone)
                .onPositive { dialog: MaterialDialog, which: DialogAction ->
                    context.startActivity(BindPhoneActivity.getBindPhoneIntent())
                }
                .build()
                .show()
    }

    fun checkBind(context: Context): Boolean {
        if (UserHelper.isBindPhone()) {
            return true
        }
        // The dialog does not block, so false is returned before the user chooses; only the
        // positive button acts, by opening the bind screen.
        showBindPhoneDialog(context)
        return false
    }
}
