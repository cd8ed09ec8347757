/*
 * Persists, per terms category, the publish time the user last accepted, as epoch milliseconds in
 * the "terms" preferences file, plus a flag for the first-terms prompt. Nothing is cached: each
 * call reopens the preferences through the application context.
 */
package im.mixbox.magnet.ui.app.terms

import android.content.SharedPreferences
import im.mixbox.magnet.util.MagnetApplicationContext
import java.util.Date

object TermsRepository {

    private const val PREFS_NAME = "terms"

    private const val USER = "user"
    private const val PRIVACY = "privacy"
    private const val WITHDRAWAL = "withdrawal"
    private const val FIRST_TERMS_SHOWED = "first_terms_showed"

    /**
     * Mode 0 is private to the app.
     */
    private val prefs: SharedPreferences
        get() = MagnetApplicationContext.context.getSharedPreferences(PREFS_NAME, 0)

    fun agreeFirstTerms() {
        prefs.edit().putBoolean(FIRST_TERMS_SHOWED, true).apply()
    }

    /**
     * Returns 0 when nothing has been stored, so any positive publish time counts as newer.
     */
    fun getPrivacyUpdateTime(): Long {
        return prefs.getLong(PRIVACY, 0)
    }

    fun getUserUpdateTime(): Long {
        return prefs.getLong(USER, 0)
    }

    fun getWithdrawalTime(): Long {
        return prefs.getLong(WITHDRAWAL, 0)
    }

    /**
     * Stays true until agreeFirstTerms has been called once.
     */
    fun isShowFirstTerms(): Boolean {
        return !prefs.getBoolean(FIRST_TERMS_SHOWED, false)
    }

    /**
     * apply() makes the value readable at once in memory and writes it to disk asynchronously.
     */
    fun updatePrivacyTime(date: Date) {
        prefs.edit().putLong(PRIVACY, date.time).apply()
    }

    fun updateUserTime(date: Date) {
        prefs.edit().putLong(USER, date.time).apply()
    }

    fun updateWithdrawalTime(date: Date) {
        prefs.edit().putLong(WITHDRAWAL, date.time).apply()
    }
}
