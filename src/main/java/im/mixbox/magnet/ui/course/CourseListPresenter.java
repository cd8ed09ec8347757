/*
 * Sets out what a course list screen asks of its source: a paged fetch by offset and limit
 * delivered to a callback, an item display style, a title, and whether to show community names.
 */
package im.mixbox.magnet.ui.course;

import android.content.Context;

import im.mixbox.magnet.data.model.course.Course;
import im.mixbox.magnet.data.net.ApiV3Callback;

import java.util.List;

abstract public class CourseListPresenter {
    /**
     * Subclasses cast this to Activity to read intent extras.
     */
    protected Context context;

    public CourseListPresenter(Context context) {
        this.context = context;
    }

    abstract public void getCourseList(int offset, int limit,
                                       ApiV3Callback<List<Course>> apiV3Callback);

    abstract public CourseItemShowType getShowType();

    abstract public String getTitle();

    abstract public boolean isShowCommunityName();
}
