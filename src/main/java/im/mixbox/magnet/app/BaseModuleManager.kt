/*
 * Registers the app's AppStarter implementation with AppStarterService, so init must run before
 * anything asks that service to open a conversation. The registered object turns a conversation id
 * into the splash screen's chat intent and starts it from the given context.
 */
package im.mixbox.magnet.app

import android.content.Context
import android.content.Intent
import im.mixbox.magnet.ui.SplashActivity

object BaseModuleManager {

    fun init() {
        AppStarterService.inject(object : AppStarter {
            override fun openConversation(context: Context, conversationId: String) {
                val intent = SplashActivity.getStartChatIntent(conversationId)
                // Without this flag, starting an activity from a context that is not an Activity,
                // such as the application context, throws an exception.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        })
    }

}
