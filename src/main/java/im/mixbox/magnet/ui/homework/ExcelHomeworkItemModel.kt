/*
 * Turns an excellent homework entry into display values for a list item, with counts as strings
 * and the creation time as a chat-style timestamp.
 */
package im.mixbox.magnet.ui.homework

import im.mixbox.magnet.data.model.homework.Homework
import im.mixbox.magnet.util.DateTimeUtils

data class ExcelHomeworkItemModel(val excellentHomework: Homework.ExcellentHomework) {

    fun getHomeworkMomentId() = excellentHomework.id

    fun getHomeworkText() = excellentHomework.text

    fun getAuthorNickname() = excellentHomework.author.nickname

    fun getAuthorUserId() = excellentHomework.author.user_id

    fun getLikeCount() = excellentHomework.like_count.toString()

    fun getCommentCount() = excellentHomework.comments_count.toString()

    /**
     * The position starts at zero, so position 0 gives "HOT 1".
     */
    fun getHotValue(position: Int) = "HOT ${position + 1}"

    fun isShowHot() = excellentHomework.full_hot_score > 0

    fun getShowTime(): String = DateTimeUtils.formatChatTimestamp(excellentHomework.created_at)
}
