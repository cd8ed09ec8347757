/*
 * Shows the dialogs that follow a successful event application. showApplySuccessDialog builds the
 * confirmation dialog and uses its show listener to open a second prompt as soon as it appears.
 * That prompt is the WeChat QR code dialog when the event has a QR code URL, or otherwise an offer
 * to join the event's group. The context must be a BaseActivity whenever the QR code branch runs.
 */
package im.mixbox.magnet.ui.event

import android.content.Context
import android.text.TextUtils
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity

class EventDetailPresenter(
        val context: Context
) {
    /**
     * Offers to open the group detail screen for the event's group id. The negative button only
     * closes the dialog.
     */
    private fun showJoinGroupDialog(event: Event) {
        MaterialDialog.Builder(context)
                .title(R.string.join_event_group)
                .content(ResourceHelper.getString(R.string.join_event_group_prompt))
                .positiveText(R.string.join_event_group_now)
                .onPositive { _, _ ->
                    context.startActivity(GroupDetailActivity.getStartIntent(event.group.id))
                }
                .negativeText(R.string.talk_about_it_later)
                .build()
                .show()
    }

    fun showApplySuccessDialog(event: Event, eventApplyNumber: Int) {
        val builder = MaterialDialog.Builder(context)
                .title(R.string.apply_success_title)
                .content(ResourceHelper.getString(R.string.apply_success_prompt, eventApplyNumber))
                .negativeText(R.string.get_it)
        // A QR code URL takes priority: the group prompt is offered only when the URL is null or
        // empty and the group id is not. When both are empty, only the success dialog appears.
        if (TextUtils.isEmpty(event.wechat_qrcode_url)) {
            if (!TextUtils.isEmpty(event.group.id)) {
                // showListener fires when the success dialog is shown, so the follow-up prompt
                // opens while it is still on screen rather than after it is dismissed.
                builder.showListener {
                    showJoinGroupDialog(event)
                }
            }
        } else {
            builder.showListener {
                // The cast throws ClassCastException for a context that is not a BaseActivity. It
                // is needed to get the fragment manager that shows the QR dialog.
                val supportFragmentManager = (context as BaseActivity).supportFragmentManager
                WeChatQRCodeShowDialog.show(supportFragmentManager, event)
            }
        }
        builder.build().show()
    }

}
