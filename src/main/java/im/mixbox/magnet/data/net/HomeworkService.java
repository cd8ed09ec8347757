/*
 * Declares Retrofit 1 endpoints for boards, their moments, and homework grading. Each method
 * returns void and reports its result to the ApiV3Callback passed last. Board detail and board
 * moments use v4 paths, while a member's homework list in a community uses a v3 group path.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.model.moment.Moments;

import java.util.List;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface HomeworkService {
  @GET("/v4/boards/{id}")
  void getBoardDetail(@Path("id") String id,
                      ApiV3Callback<Homework> cb);

  @GET("/v4/boards/{id}/moments")
  void getBoardMomentList(@Path("id") String id,
                          @Query("is_essential") Boolean isEssential,
                          @Query("author_id") String authorId,
                          @Query("scope") String scope,
                          @Query("per_page") int perPage,
                          @Query("page") int page,
                          ApiV3Callback<List<Moment>> cb);

  /**
   * Form-encoded. Retrofit repeats the attachment[image_ids][] field once for each list element,
   * so three image ids become three fields.
   */
  @FormUrlEncoded
  @POST("/v4/boards/{id}/moments")
  void create(@Path("id") String id,
              @Field("text") String text,
              @Field("auto_send_moment") boolean isPublicMoment,
              @Field("attachment[image_ids][]") List<String> picIds,
              @Field("attachment[link]") String link,
              ApiV3Callback<Moment> cb);

  @GET("/v3/groups/{id}/members/{user_id}/homeworks")
  void getUserCommunityHomeworkList(@Path("id") String communityId,
                                    @Path("user_id") String userId,
                                    @Query("per_page") int perPage,
                                    @Query("page") int page,
                                    ApiV3Callback<Moments> cb);


  /**
   * The comment argument is sent as the "grade" field, and remark is sent as "remark".
   */
  @PATCH("/v4/homeworks/{id}")
  @FormUrlEncoded
  void createHomeworkComment(@Path("id") String id,
                             @Field("grade") String comment,
                             @Field("remark") String remark,
                             ApiV3Callback<Moment> cb);

}
