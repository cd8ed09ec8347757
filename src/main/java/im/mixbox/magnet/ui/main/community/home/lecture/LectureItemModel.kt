/*
 * Pairs a lecture with a flag for showing its community; the flag defaults to false, and
 * @JvmOverloads lets Java callers omit it.
 */
package im.mixbox.magnet.ui.main.community.home.lecture

import im.mixbox.magnet.data.model.lecture.Lecture

class LectureItemModel @JvmOverloads constructor(
        val lecture: Lecture,
        val isShowCommunity: Boolean = false
)
