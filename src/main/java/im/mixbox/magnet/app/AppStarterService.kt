/*
 * Holds one AppStarter in a field. Calls made before inject do nothing, and a later inject
 * replaces the earlier starter.
 */
package im.mixbox.magnet.app

import android.content.Context

/**
 * Hands modules that cannot see the app's screens (push, IM) the AppStarter injected at start by
 * BaseModuleManager.
 */
object AppStarterService {
    private var starter: AppStarter? = null

    fun inject(starter: AppStarter) {
        this.starter = starter
    }

    fun openConversation(context: Context, conversationId: String) {
        starter?.openConversation(context, conversationId)
    }
}
