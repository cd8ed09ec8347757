/*
 * Carries a titled list of courses, plus a flag and a click listener for a show-more action.
 */
package im.mixbox.magnet.ui.community.study.center

import android.view.View
import im.mixbox.magnet.data.model.course.Course

class StudyCourseItem(val title: String, val courses: List<Course>, val showMore: Boolean, val moreClick: View.OnClickListener) {

}
