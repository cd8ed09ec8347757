/*
 * Groups nested payload types only: a course wrapper, a lecture wrapper with a remark, and a page
 * entry with title, cover and show URL. The outer class has no fields of its own.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.course.Course;
import im.mixbox.magnet.data.model.lecture.Lecture;

public class OpenAreaV4Response {

    public static class RecommendCourse {
        public Course content;
    }

    public static class LectureWrapper {
        public Lecture content;
        public String remark;
    }

    public static class Page {
        public String id;
        public String title;
        public String remark;
        public String cover_url;
        public String show_url;
    }
}
