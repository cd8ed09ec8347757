/*
 * Holds a single course so it can be shown as one study center item.
 */
package im.mixbox.magnet.ui.community.study.center

import im.mixbox.magnet.data.model.course.Course

class StudyCenterCourseItem(val course: Course)
