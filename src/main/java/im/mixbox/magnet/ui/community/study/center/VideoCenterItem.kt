/*
 * Holds one Episodes record plus card settings for VideoCenterBinder. Its getters compute their
 * values on every read, so a rebind picks up a reassigned episodes or a changed
 * VideoCenterHelper.currentType.
 */
package im.mixbox.magnet.ui.community.study.center

import android.view.View

import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.study.Episodes
import im.mixbox.magnet.data.pref.VideoCenterHelper
import im.mixbox.magnet.util.DateTimeUtils

class VideoCenterItem(val title: String,
                      val allUrl: String?,
                      var episodes: Episodes,
                      val randomClick: View.OnClickListener,
                      val showInVisitor: Boolean = false)  {

    val duration: String get() {
        // episodes.duration is treated as seconds and turned into milliseconds, e.g. 90 → 90000.
        return DateTimeUtils.getPlayerTime(episodes.duration.toLong() * 1000)
    }
    val randomRes: Int get() {
        // A currentType of 1 picks the "latest" icon, and any other value picks shuffle.
        return if (VideoCenterHelper.currentType == 1) R.drawable.ic_study_center_latest else R.drawable.ic_study_center_shuffle
    }
    val randomTitle: String get() {
        // Kept in step with randomRes, so the label matches the icon.
        return if (VideoCenterHelper.currentType == 1)  "最新更新" else "随机推荐"
    }

    fun coverUrl(): String? {
        return episodes.cover_url
    }

    fun videoCourseTitle(): String {
        return episodes.title
    }

    fun videoUrl(): String? {
        return episodes.show_url
    }

    fun allVideoUrl(): String? {
        return allUrl
    }
}
