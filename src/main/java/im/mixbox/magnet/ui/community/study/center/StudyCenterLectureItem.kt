/*
 * Wraps one lecture and reads its cover URL and title straight from it.
 */
package im.mixbox.magnet.ui.community.study.center

import im.mixbox.magnet.data.model.lecture.Lecture

class StudyCenterLectureItem(val lecture: Lecture) {

    fun coverUrl(): String {
        return lecture.coverUrl
    }

    fun title(): String {
        return lecture.title
    }
}
