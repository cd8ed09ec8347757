/*
 * Wraps a Course to produce the texts shown for a study list item: a progress prompt, the last
 * studied section's title and URL, and whether the last-study row appears. A course counts as
 * fully updated when contents_count equals total_contents_count.
 */
package im.mixbox.magnet.ui.app.study

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.course.Course
import com.binaryfork.spanny.Spanny

data class StudyCourseItemModel(
        val course: Course
) {
    private fun isUpdateFinish(): Boolean {
        return course.contents_count == course.total_contents_count
    }

    /**
     * For example, 3 learned with 5 of 10 published gives the studied and updated counts. At 10 of
     * 10 published, 10 learned gives the finished text, while 4 learned gives the studied and
     * total counts.
     */
    val contentCountPrompt: CharSequence
        get() {
            return if (!isUpdateFinish()) {
                Spanny(ResourceHelper.getString(R.string.course_studied_count, course.learn_records_count))
                        .append("/")
                        .append(ResourceHelper.getString(R.string.course_update_count, course.contents_count))
            } else {
                if (course.learn_records_count == course.total_contents_count) {
                    ResourceHelper.getString(R.string.course_study_finish)
                } else {
                    Spanny(ResourceHelper.getString(R.string.course_studied_count, course.learn_records_count))
                            .append("/")
                            .append(ResourceHelper.getString(R.string.course_total_count, course.total_contents_count))
                }
            }
        }

    val lastStudyPrompt: CharSequence
        get() {
            val lastStudySection = course.last_learned_section
            // A missing section or a missing title both give an empty string.
            return if (lastStudySection?.title == null) {
                ""
            } else ResourceHelper.getString(R.string.course_last_study_prompt, lastStudySection.title)
        }

    val lastStudySectionUrl: String
        get() {
            val lastStudySection = course.last_learned_section
            // This is an empty string when there is no section or no URL.
            return if (lastStudySection != null && lastStudySection.url != null) {
                lastStudySection.url
            } else ""

        }

    /**
     * The row shows only when something has been learned, a last section exists, and not every
     * content has been learned.
     */
    val isShowLastStudy: Boolean
        get() {
            if (course.learn_records_count == 0) {
                return false
            }
            if (course.last_learned_section == null) {
                return false
            }
            return if (course.learn_records_count == course.total_contents_count) {
                false
            } else true
        }
}
