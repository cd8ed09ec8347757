/*
 * Tells the user about leaving a community by routing through the main activity. start stores the
 * community name and a force-quit flag in a Bundle and asks AppMainActivity to run this processor.
 * process reads them back, switches to the home tab, and shows a dialog that cannot be cancelled,
 * with a message chosen by the flag.
 */
package im.mixbox.magnet.ui.app.processor

import android.content.Context
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import im.mixbox.magnet.R
import im.mixbox.magnet.ui.app.AppMainActivity
import kotlin.jvm.JvmStatic

class CommunityDeleteProcessor : Processor(type) {
    override fun process(context: AppMainActivity, args: Bundle) {
        val communityName = args.getString("im.mixbox.magnet.name")
        // Bundle.getBoolean returns false when the key is absent, which selects the quit-success
        // message.
        val forceQuitCommunity = args.getBoolean("im.mixbox.magnet.force_quit_community")

        context.selectTab(AppMainActivity.Tag.HOME)

        // True selects the not-joined prompt and false selects the quit-success prompt. Both
        // format the community name into the string.
        val text = if (forceQuitCommunity) {
            context.getString(R.string.not_joined_community_prompt, communityName)
        } else {
            context.getString(R.string.quit_community_success_prompt, communityName)
        }

        MaterialDialog.Builder(context)
                .cancelable(false)
                .title(R.string.tips)
                .content(text)
                .positiveText(R.string.confirm)
                .show()
    }

    companion object {
        val type = Processor.Type.CommunityDelete
        /**
         * JvmStatic lets Java callers invoke start directly on the class.
         */
        @JvmStatic
        fun start(context: Context, communityName: String, forceQuitCommunity: Boolean) {
            val args = Bundle()
            args.putString("im.mixbox.magnet.name", communityName)
            args.putBoolean("im.mixbox.magnet.force_quit_community", forceQuitCommunity)

            AppMainActivity.startAndProcess(context, type, args)
        }
    }
}
