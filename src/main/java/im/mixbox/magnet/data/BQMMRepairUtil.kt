/*
 * Runs a one-time cleanup of stored emoji-package data: it blanks a saved ID list and deletes a
 * database file, gated by a Prompter flag that it sets after the first clearing.
 */
package im.mixbox.magnet.data

import android.content.Context

import im.mixbox.magnet.data.pref.Prompter
import im.mixbox.magnet.util.MagnetApplicationContext

import timber.log.Timber

object BQMMRepairUtil {
    private const val SP_NAME = "showing_emoji_package"

    private fun clearShowingEmojiPackageIds() {
        MagnetApplicationContext.context
            .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString("showing_emoji_package_ids", "")
            .apply()
    }

    fun clearBqmmData() {
        if (Prompter.needPrompt("need_clear_bqmm")) {
            clearShowingEmojiPackageIds()
            // The flag is set before the file delete, so a failed delete is only logged and never
            // retried.
            Prompter.setPrompted("need_clear_bqmm")
            try {
                val dbFile = MagnetApplicationContext.context.getDatabasePath("Bqmm.db")
                dbFile.delete()
            } catch (e: Exception) {
                Timber.d(e, "Delete bqmm db fail")
            }
        }
    }
}
