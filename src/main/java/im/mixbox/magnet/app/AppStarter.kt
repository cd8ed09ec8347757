/*
 * Declares the single hook that other code calls to open a conversation screen, given a context
 * and a conversation id.
 */
package im.mixbox.magnet.app

import android.content.Context

interface AppStarter {
    fun openConversation(context: Context, conversationId: String)
}
