/*
 * init only writes a debug log line and holds no state.
 */
package im.mixbox.magnet.common

import timber.log.Timber

/**
 * Global setup of the video player module (baseplayer). That module is not part of this build yet;
 * its setup belongs here once it is.
 */
object BasePlayManager {

    fun init() {
        Timber.d("base player init")
    }
}
