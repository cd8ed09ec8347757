/*
 * Stores, per user id, the time that user's avatar was last updated, in a private preferences
 * file; reads return 0 until an update has been stored.
 */
package im.mixbox.magnet.data.pref

import android.content.Context
import android.content.SharedPreferences

import im.mixbox.magnet.util.MagnetApplicationContext

object UserAvatarUpdateHelper {

    private const val PREFS_NAME = "user_avatar"

    private fun getPrefs() : SharedPreferences {
        return MagnetApplicationContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getUserAvatarUpdateTime() : Long {
        return getPrefs().getLong(UserHelper.getUserId(), 0L)
    }

    @JvmStatic
    fun updateUserAvatarUpdateTime() {
        // Stamps the current wall-clock time in milliseconds under the current user's id.
        getPrefs().edit().putLong(UserHelper.getUserId(), System.currentTimeMillis()).apply()
    }
}
