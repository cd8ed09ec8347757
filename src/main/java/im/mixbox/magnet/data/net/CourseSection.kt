/*
 * Wraps a nullable lesson; isVideo returns false when lesson is null.
 */
package im.mixbox.magnet.data.net

class CourseSection(val lesson: Lesson?){

    fun isVideo(): Boolean {
        return lesson?.attachment_type == "video"
    }

}
