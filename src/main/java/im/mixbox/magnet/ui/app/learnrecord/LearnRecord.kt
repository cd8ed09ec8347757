/*
 * Plain holder of one learning record whose nullable fields may be absent; the record's kind is
 * its only derived value.
 */
package im.mixbox.magnet.ui.app.learnrecord

import java.util.Date

/**
 * Something the user studied: a lecture (type "Lecture", maybe inside a course) or a course
 * section; last_seen_at is when they last opened it.
 */
class LearnRecord(
        val id: String,
        val type: String?,
        val title: String,
        val cover_url: String,
        val presenter_name: String?,
        val course: Course?,
        val url: String?,
        val last_seen_at: Date?
) {
    /**
     * True only for an exact match with TYPE_LECTURE, so a null type or any other spelling is not
     * a lecture.
     */
    val isLecture: Boolean
        get() = type == TYPE_LECTURE

    class Course(val id: String, val title: String?)

    companion object {
        const val TYPE_LECTURE = "Lecture"
    }
}
