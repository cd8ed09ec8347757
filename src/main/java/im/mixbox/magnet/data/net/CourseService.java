/*
 * A Retrofit 1 interface where every method is asynchronous: it returns void and hands the parsed
 * list to an ApiV3Callback. getCommunityCourses puts the community in the path and filters by
 * tags, while getJoinedCourses takes group_id as an optional query.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.course.Course;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit 1 course lists; tags go as repeated tags[] parameters and null leaves a filter out.
 */
public interface CourseService {

    /**
     * communityId fills the path here, so unlike the joined list this call cannot leave the
     * community out.
     */
    @GET("/v4/groups/{group_id}/courses")
    void getCommunityCourses(@Path("group_id") String communityId,
                             @Query("tags[]") List<String> tags,
                             @Query("page") int page,
                             @Query("per_page") int perPage,
                             ApiV3Callback<List<Course>> callback);

    /**
     * A null communityId omits group_id and gives joined courses from every community;
     * CourseListHelper uses this for its all-communities list.
     */
    @GET("/v4/courses/joined")
    void getJoinedCourses(@Query("group_id") String communityId,
                          @Query("page") int page,
                          @Query("per_page") int perPage,
                          ApiV3Callback<List<Course>> callback);
}
