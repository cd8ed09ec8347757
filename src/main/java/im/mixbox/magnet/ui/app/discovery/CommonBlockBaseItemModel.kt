/*
 * Wraps one block content entry and derives the text shown by a discovery list item; the camp,
 * course and lecture item models extend it. The display flags come from the same getters, so each
 * flag always agrees with the text it controls.
 */
package im.mixbox.magnet.ui.app.discovery

import android.text.TextUtils
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.Block

open class CommonBlockBaseItemModel(
        val content: Block.Content,
        val mtaValue: String? = null
) {

    fun getTitle() = content.title

    fun getDesc() = content.simple_desc

    fun getLabel() = content.label

    fun getCoverUrl() = content.cover_url

    fun getResourceUrl() = content.resource_url

    fun isShowLabel() = !TextUtils.isEmpty(content.label)

    /**
     * Picks the label by resource type first. Camp resources are then split on content.type. Any
     * unmatched case returns an empty string, and isShowType then reports false.
     */
    fun getType() = when {
        content.resource_type == Block.ContentType.Course.type -> ResourceHelper.getString(R.string.course)
        content.resource_type == Block.ContentType.Lecture.type -> ResourceHelper.getString(R.string.lecture)
        content.resource_type == Block.ContentType.Camp.type -> {
            when {
                content.type == "custom" -> ResourceHelper.getString(R.string.camp_list_title)
                content.type == "book_club" -> ResourceHelper.getString(R.string.book_club_list_title)
                else -> ""
            }
        }
        else -> ""
    }

    fun isShowType() = !TextUtils.isEmpty(getType())
}
