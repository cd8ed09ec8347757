/*
 * Feeds a course list screen with the user's joined courses in one community. The community id is
 * read from the launching activity's intent. Pages come from CourseListHelper by offset and limit,
 * and items use the MY style with no community names.
 */
package im.mixbox.magnet.ui.course;

import android.app.Activity;
import android.content.Context;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.CourseListHelper;
import im.mixbox.magnet.data.model.course.Course;
import im.mixbox.magnet.data.net.ApiV3Callback;

import java.util.List;

public class MyCommunityCourseListPresenter extends CourseListPresenter {

    private String communityId;

    public MyCommunityCourseListPresenter(Context context) {
        super(context);
        // The context must be an Activity, or the cast throws ClassCastException.
        Activity activity = (Activity) context;
        communityId = activity.getIntent().getStringExtra("im.mixbox.magnet.community_id");
    }

    @Override
    public void getCourseList(int offset, int limit,
                              ApiV3Callback<List<Course>> apiV3Callback) {
        // The community id from the intent limits the joined-course query to that community.
        CourseListHelper.INSTANCE.getMyCommunityJoinedCourse(
            communityId, offset, limit, apiV3Callback);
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
        return false;
    }
}
