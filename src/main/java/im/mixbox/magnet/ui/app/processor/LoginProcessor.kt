/*
 * Carries a UserBindInfo to AppMainActivity: start serializes it into a bundle under the Login
 * type, and process reads it back from that bundle.
 */
package im.mixbox.magnet.ui.app.processor

import android.content.Context
import android.os.Bundle
import im.mixbox.magnet.data.model.login.UserBindInfo
import im.mixbox.magnet.ui.app.AppMainActivity

class LoginProcessor : Processor(type) {

    companion object {
        val type = Type.Login
        fun start(context: Context, bindInfo: UserBindInfo) {
            val bundle = Bundle()
            bundle.putSerializable("im.mixbox.magnet.user_bind_info", bindInfo)
            AppMainActivity.startAndProcess(context, type, bundle)
        }
    }

    override fun process(context: AppMainActivity, args: Bundle) {
        // The cast throws if the bundle holds no entry under this key or one of another type.
        val bindInfo = args.getSerializable("im.mixbox.magnet.user_bind_info") as UserBindInfo
    }

}
