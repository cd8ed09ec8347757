/*
 * Groups the study-center content into one read-only holder: a tip, a podcast and a video podcast,
 * plus lists of episodes, lectures, camps, book clubs, courses and sub-blocks.
 */
package im.mixbox.magnet.data.model.study

import im.mixbox.magnet.data.model.Camp
import im.mixbox.magnet.data.model.course.Course
import im.mixbox.magnet.data.model.lecture.Lecture

/**
 * camps and book_clubs both hold Camp items, so only the field tells them apart.
 */
class StudyCenterData(
        val tip: Tip,
        val podcast: PodCast,
        val episodes: List<Episodes>,
        val lectures: List<Lecture>,
        val video_podcast: VideoPodCast,
        val camps: List<Camp>,
        val book_clubs: List<Camp>,
        val courses: List<Course>,
        val study_sub_blocks: List<SbuBlock>
)
