/*
 * An empty final class that declares no members.
 */
package im.mixbox.magnet.ui.course;

public final class CourseUnusedStubB {
}
