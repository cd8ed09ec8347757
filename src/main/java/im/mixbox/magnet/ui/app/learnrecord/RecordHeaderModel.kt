/*
 * Wraps a LearnRecord and derives header text and icons from it on every read. A lecture shows its
 * presenter and any other record shows its course title.
 */
package im.mixbox.magnet.ui.app.learnrecord

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper

class RecordHeaderModel(val record: LearnRecord) {
    val desc: String
        get() = if (record.isLecture)
            "主讲人: " + record.presenter_name
        else
            "来自《" + record.course?.title + '》'
    val recordIcon: String
        get() = record.cover_url
    val title: String
        get() = record.title
    /**
     * The lecture label applies only to a lecture with no course. A lecture inside a course gets
     * the course label and icon, while desc still shows its presenter.
     */
    val type: String
        get() = if (record.isLecture && record.course == null) ResourceHelper.getString(R.string.lecture) else ResourceHelper.getString(R.string.course)
    val typeIcon: Int
        get() = if (record.isLecture && record.course == null) R.drawable.icon_learn_record_lecture else R.drawable.icon_learn_record_course

}
