/*
 * Declares the user session contract: logging out with a prompt string and checking whether a user
 * is logged in.
 */
package im.mixbox.magnet.app

import android.content.Context

interface UserManagerI {

    fun logout(context: Context, prompt: String)

    fun isLogin(): Boolean

}
