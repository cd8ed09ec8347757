/*
 * Turns one CourseContent search result into display values, computed once at construction:
 * highlighted title and text, a source label, the cover URL, a type icon and the link.
 */
package im.mixbox.magnet.ui.community.search

import android.text.Spanned
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.course.CourseContent
import im.mixbox.magnet.util.text.Style
import im.mixbox.magnet.util.text.style

class CourseItemModel(courseContent: CourseContent) {

    val title: Spanned = courseContent.title.style("highlight", Style.highlight)
    /**
     * With no course, the label keeps the prefix and colon and ends with an empty name.
     */
    val from: String = "${ResourceHelper.getString(R.string.from_course)}: ${courseContent.course?.name ?: ""}"
    val content: Spanned? = courseContent.text?.style("highlight", Style.highlight)
    val icon: String? = courseContent.cover_url
    /**
     * Lecture gives the live icon, and Lesson gives the video icon only with an attachment;
     * anything else gives 0.
     */
    val typeIconRes: Int = when (courseContent.content_type) {
        "Lecture" -> R.drawable.course_icon_live
        "Lesson" -> if (courseContent.with_attachment) R.drawable.course_icon_video else 0
        else -> 0
    }
    val link: String = courseContent.link
}
