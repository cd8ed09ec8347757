/*
 * Feeds the shared course list with the app's recommended courses. getCourseList asks the user
 * service for a page of recommendations, unwraps each entry's course and reports the result
 * through the caller's callback; failures are passed on unchanged. The other overrides set how the
 * list presents itself: APP items, a title, and the community name on each item.
 */
package im.mixbox.magnet.ui.course;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.OpenAreaV4Response;
import im.mixbox.magnet.data.model.course.Course;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

/**
 * The app's course list (the discover square), titled from the launching intent; items show their
 * community and their price.
 */
public class AppCourseListPresenter extends CourseListPresenter {

    private String title;

    /**
     * The context must be an Activity, since the title is read from its intent.
     */
    public AppCourseListPresenter(Context context) {
        super(context);
        title = ((Activity) context).getIntent().getStringExtra("im.mixbox.magnet.title");
    }

    @Override
    public void getCourseList(int offset, int limit, ApiV3Callback<List<Course>> apiV3Callback) {
        // The service takes limit before offset.
        ApiHelper.getUserService().getRecommendCourse(UserHelper.getUserToken(), limit, offset,
                new ApiV3Callback<List<OpenAreaV4Response.RecommendCourse>>() {
                    @Override
                    public void onSuccess(List<OpenAreaV4Response.RecommendCourse> data, @NonNull Response response) {
                        List<Course> courses = new ArrayList<>();
                        for (OpenAreaV4Response.RecommendCourse item : data) {
                            // Entries without a course are dropped, so a page can hold fewer than
                            // limit courses.
                            if (item.content != null) {
                                courses.add(item.content);
                            }
                        }
                        apiV3Callback.onSuccess(courses, response);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError apiError) {
                        apiV3Callback.onFailure(apiError);
                    }
                });
    }

    @Override
    public CourseItemShowType getShowType() {
        return CourseItemShowType.APP;
    }

    @Override
    public String getTitle() {
        // A missing or empty title extra falls back to the course string.
        return TextUtils.isEmpty(title) ? ResourceHelper.getString(R.string.course) : title;
    }

    @Override
    public boolean isShowCommunityName() {
        return true;
    }
}
