/*
 * Two thin wrappers over CourseService.getJoinedCourses that differ only in the community
 * argument: null asks for joined courses in every community, an id narrows them to that one, and
 * page and perPage pass through unchanged.
 */
package im.mixbox.magnet.data.model

import im.mixbox.magnet.data.model.course.Course
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback

/**
 * Courses the current user has joined, in all communities or in one.
 */
object CourseListHelper {

    fun getMyAllJoinedCourse(page: Int, perPage: Int, callback: ApiV3Callback<List<Course>>) {
        ApiHelper.getCourseService().getJoinedCourses(null, page, perPage, callback)
    }

    fun getMyCommunityJoinedCourse(communityId: String, page: Int, perPage: Int, callback: ApiV3Callback<List<Course>>) {
        ApiHelper.getCourseService().getJoinedCourses(communityId, page, perPage, callback)
    }
}
