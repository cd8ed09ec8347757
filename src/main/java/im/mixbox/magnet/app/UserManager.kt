/*
 * Forwards logout and isLogin to the injected UserManagerI, so modules can use the session without
 * seeing UserHelper; a later inject replaces the earlier implementation.
 */
package im.mixbox.magnet.app

import android.content.Context

/**
 * The session as modules outside the app's data layer see it; the app injects the real
 * implementation (UserHelper) at start. Until then nobody is logged in and logout does nothing.
 */
object UserManager : UserManagerI {

    private var userManager: UserManagerI? = null

    fun inject(userManager: UserManagerI) {
        this.userManager = userManager
    }

    override fun logout(context: Context, prompt: String) {
        userManager?.logout(context, prompt)
    }

    override fun isLogin(): Boolean = userManager?.isLogin() ?: false
}
