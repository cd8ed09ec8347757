/*
 * Carries a titled list of lectures, plus a flag and a click listener for a show-more action.
 */
package im.mixbox.magnet.ui.community.study.center

import android.view.View
import im.mixbox.magnet.data.model.lecture.Lecture

class NewLectureItem(val title: String, val lectures: List<Lecture>, val showMore: Boolean, val moreClick: View.OnClickListener)
