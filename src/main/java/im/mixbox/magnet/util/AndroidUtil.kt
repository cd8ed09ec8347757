/*
 * Lets any Context ask whether it runs in the main process, delegating to Utils.
 */
package im.mixbox.magnet.util

import android.content.Context

fun Context.isInMainProcess(): Boolean {
    return Utils.isInMainProcess(this)
}
