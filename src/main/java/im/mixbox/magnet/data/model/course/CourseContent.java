/*
 * Each search hit carries its parent Course in course; with_attachment is a plain flag and link is
 * the address to open.
 */
package im.mixbox.magnet.data.model.course;

/**
 * A section of a course as found by search, with the course it belongs to; content_type is e.g.
 * "Lesson".
 */
public class CourseContent {
    public String id;
    public String title;
    public String text;
    public String cover_url;
    public String content_type;
    public boolean with_attachment;
    public String link;
    public Course course;
}
