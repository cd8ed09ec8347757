/*
 * Sort the timeline once with sortPlayListByOffset, then call getPlayItemByPosition with the
 * playback position. With offsets 0, 30 and 90 and position 45, the result is the item at 30;
 * position 95 gives the item at 90.
 */
package im.mixbox.magnet.ui.lecture

import im.mixbox.magnet.data.model.lecture.PlayListItem

/**
 * 回放时按播放进度（秒）找出当时显示的幻灯片
 */
object LecturePlayListUtil {

    /**
     * sortedBy is stable, so items with equal offsets keep their input order, and the later one
     * wins the lookup.
     */
    fun sortPlayListByOffset(playList: List<PlayListItem>): List<PlayListItem> =
        playList.sortedBy { it.offset }

    /**
     * playList 需按 offset 升序；返回 offset 不大于 position 的最后一项，position 在第一项之前时返回 null
     */
    fun getPlayItemByPosition(playList: List<PlayListItem>, position: Long): PlayListItem? =
        playList.lastOrNull { it.offset <= position }
}
