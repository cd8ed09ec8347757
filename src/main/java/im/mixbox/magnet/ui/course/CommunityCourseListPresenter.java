/*
 * Feeds a course list screen with one community's courses, optionally filtered by a single tag.
 * The community id, title and tag are read from the launching activity's intent extras. Pages are
 * fetched by offset and limit through the course service. Items use the community display style,
 * without community names.
 */
package im.mixbox.magnet.ui.course;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import im.mixbox.magnet.data.model.course.Course;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;

import java.util.ArrayList;
import java.util.List;

public class CommunityCourseListPresenter extends CourseListPresenter {

    private String communityId;
    private String title;
    private String tag;

    public CommunityCourseListPresenter(Context context) {
        super(context);
        // The context must be an Activity; any other kind throws ClassCastException here.
        Activity activity = (Activity) context;
        communityId = activity.getIntent().getStringExtra("im.mixbox.magnet.community_id");
        title = activity.getIntent().getStringExtra("im.mixbox.magnet.title");
        tag = activity.getIntent().getStringExtra("im.mixbox.magnet.tag");
    }

    @Override
    public void getCourseList(int offset, int limit, ApiV3Callback<List<Course>> apiV3Callback) {
        // The one-tag list is sent only when the tag is non-empty; a null or empty tag sends null,
        // so the fetch is unfiltered.
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        ApiHelper.getCourseService().getCommunityCourses(
            communityId,
            TextUtils.isEmpty(tag) ? null : tags,
            offset, limit, apiV3Callback);
    }

    @Override
    public CourseItemShowType getShowType() {
        return CourseItemShowType.COMMUNITY;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isShowCommunityName() {
        return false;
    }
}
