/*
 * Checks a page's audio list before it reaches PlayerManager. The item at index must exist and
 * have a non-empty url; otherwise a short toast is shown and nothing plays. Params, PlayItem and
 * Image are plain holders whose fields are mostly nullable.
 */
package im.mixbox.magnet.view.webview

import android.app.Activity
import im.mixbox.magnet.R
import im.mixbox.magnet.player.PlayerManager
import im.mixbox.magnet.util.ToastUtils

/**
 * The playAudio call of the web pages (and the study center's episodes): a list of audios given to
 * the music player, which plays them in turn from index.
 */
object PlayAudio {

    class Params(val index: Int, val items: List<PlayItem>?)

    /**
     * duration in seconds; resource_uri keys the learning time and the play position.
     */
    class PlayItem(
            val id: String?,
            val url: String?,
            val title: String?,
            val image: Image?,
            val duration: Int,
            val resource_uri: String?
    )

    class Image(val url: String?)

    fun call(activity: Activity, params: Params?) {
        val items = params?.items
        /**
         * A non-null items value proves params is non-null, so params.index needs no safe call.
         * getOrNull turns an index outside the list, such as 3 in a list of 3, into the toast
         * instead of an exception. Only the starting item's url is checked.
         */
        if (items == null || items.getOrNull(params.index)?.url.isNullOrEmpty()) {
            ToastUtils.shortT(R.string.play_error_unknown)
            return
        }
        PlayerManager.play(activity, items, params.index)
    }
}
