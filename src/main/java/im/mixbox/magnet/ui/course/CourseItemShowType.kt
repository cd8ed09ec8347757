/*
 * Three cases; AppCourseListPresenter reports APP from getShowType for its list.
 */
package im.mixbox.magnet.ui.course

/**
 * Which list a course item is shown in: the user's own courses, a community's, or the app's
 * (topic) list; it decides what the item shows for its price.
 */
enum class CourseItemShowType {
    MY,
    COMMUNITY,
    APP
}
