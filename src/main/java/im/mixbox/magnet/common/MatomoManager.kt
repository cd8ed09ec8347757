/*
 * Holds one app-wide Matomo tracker, built from the application passed to init.
 */
package im.mixbox.magnet.common

import android.app.Application

import org.matomo.sdk.Tracker
import org.matomo.sdk.Matomo
import org.matomo.sdk.TrackerBuilder

object MatomoManager {
    /**
     * Reading this before init is called throws.
     */
    lateinit var tracker: Tracker

    fun init(application: Application) {
        tracker = TrackerBuilder.createDefault("https://matomo.analytics.example/matomo.php", 1)
            .build(Matomo.getInstance(application))
    }
}
