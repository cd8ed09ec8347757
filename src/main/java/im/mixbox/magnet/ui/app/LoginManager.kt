/*
 * Guards actions that need a signed-in user; when it returns false the login screen has already
 * been started, so the caller should simply stop.
 */
package im.mixbox.magnet.ui.app

import android.content.Context
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.account.LoginActivity

object LoginManager {
    /**
     * 检查是否已经登陆, 如果未登陆则会跳转到登陆页面
     */
    fun checkLogin(context: Context): Boolean {
        if (UserHelper.isLogin()) {
            return true
        }
        context.startActivity(LoginActivity.getStartIntent())
        return false
    }
}
