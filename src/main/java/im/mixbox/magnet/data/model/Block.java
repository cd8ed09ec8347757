/*
 * Data for one discovery page row: title and type describe the block, more_url leads to its full
 * list, and the items sit in contents or in communities. Each Content repeats its display text
 * (title, simple_desc, label, cover_url) and points to its item through one of course, lecture,
 * camp or book_club, and a book club is held in the Camp type too. A Community entry is a summary
 * with its member count in users_counter and a link in show_url.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.course.Course;
import im.mixbox.magnet.data.model.lecture.Lecture;

import java.util.Date;
import java.util.List;

/**
 * A block of the discovery page: a row of picked contents (courses, lectures, camps, book clubs)
 * or of hot communities.
 */
public class Block {
    /**
     * Content.type of a training camp and of a book club.
     */
    public static final String TYPE_CAMP = "custom";
    public static final String TYEP_BOOK_CLUB = "book_club";

    public String id;
    public String title;
    public String type;
    public String more_url;
    public List<Content> contents;
    public List<Community> communities;

    /**
     * Names of item kinds; each constant's type string is the same as its own name.
     */
    public enum ContentType {
        Course("Course"), Lecture("Lecture"), Camp("Camp");

        public final String type;

        ContentType(String type) {
            this.type = type;
        }
    }

    public static class Content {
        public String title;
        public String simple_desc;
        public String label;
        public String cover_url;
        public String resource_url;
        public String resource_type;
        public String type;
        public Course course;
        public Lecture lecture;
        public Camp camp;
        public Camp book_club;
    }

    public static class Community {
        public String id;
        public String name;
        public String info;
        public String icon;
        public int users_counter;
        public Date created_at;
        public String simple_desc;
        public String show_url;
    }
}
