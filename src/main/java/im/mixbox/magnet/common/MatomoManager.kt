package im.mixbox.magnet.common

import android.app.Application

import org.matomo.sdk.Tracker
import org.matomo.sdk.c
import org.matomo.sdk.g_2

object MatomoManager {
    lateinit var tracker: Tracker

    /**
     * Reading tracker before this runs throws, because it is lateinit.
     */
    fun init(application: Application) {
        tracker = g_2.a("https://matomo.analytics.example/matomo.php", 1)
            .a(c.a(application))
    }
}
