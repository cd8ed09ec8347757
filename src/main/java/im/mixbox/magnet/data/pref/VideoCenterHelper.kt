/*
 * Stores one boolean in its own SharedPreferences file and reads it on every currentType access.
 * setClickedRecommend() sets it, and nothing here resets it.
 */
package im.mixbox.magnet.data.pref

import android.content.Context
import android.content.SharedPreferences
import im.mixbox.magnet.util.MagnetApplicationContext

/**
 * Which list the study center's video card shows: 1 the latest updates, until the user has
 * opened the recommended video once; from then on 2, a shuffle.
 */
object VideoCenterHelper {

    const val TYPE_LATEST = 1
    const val TYPE_SHUFFLE = 2

    private const val PREFS_NAME = "video_center"
    private const val KEY_CLICKED_RECOMMEND = "clicked_recommend"

    private fun getPrefs(): SharedPreferences {
        return MagnetApplicationContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    val currentType: Int
        get() = if (getPrefs().getBoolean(KEY_CLICKED_RECOMMEND, false)) TYPE_SHUFFLE else TYPE_LATEST

    /**
     * apply() writes to disk in the background but changes the value in memory at once, so the
     * next currentType already returns TYPE_SHUFFLE.
     */
    fun setClickedRecommend() {
        getPrefs().edit().putBoolean(KEY_CLICKED_RECOMMEND, true).apply()
    }
}
