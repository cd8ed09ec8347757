/*
 * Feeds a course list screen with every course the user has joined, fetched in pages through
 * CourseListHelper without a community id. Items use the MY style under the my-course title, and
 * community names are shown.
 */
package im.mixbox.magnet.ui.course;

import android.content.Context;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.CourseListHelper;
import im.mixbox.magnet.data.model.course.Course;
import im.mixbox.magnet.data.net.ApiV3Callback;

import java.util.List;

public class MyAllCourseListPresenter extends CourseListPresenter {

    public MyAllCourseListPresenter(Context context) {
        super(context);
    }

    @Override
    public void getCourseList(int offset, int limit,
                              ApiV3Callback<List<Course>> apiV3Callback) {
        CourseListHelper.INSTANCE.getMyAllJoinedCourse(offset, limit, apiV3Callback);
    }

    @Override
    public CourseItemShowType getShowType() {
        return CourseItemShowType.MY;
    }

    @Override
    public String getTitle() {
        return ResourceHelper.getString(R.string.my_course);
    }

    @Override
    public boolean isShowCommunityName() {
        // True here, unlike the single-community presenters, which return false.
        return true;
    }
}
