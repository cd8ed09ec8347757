/*
 * Declares shared Retrofit 1 endpoints for comments, likes, group tags and app configuration, each
 * delivering its result to a trailing callback. The v4 calls take no user token argument, while
 * the v3 tag and delete calls pass it as a query parameter.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.AppConfig;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.TagsResponse;
import im.mixbox.magnet.data.model.comment.Comment;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CommonService {

  /**
   * CommentApiHelper's list methods use this call. per_page and page are primitives, so both are
   * always sent.
   */
  @GET("/v4/comments")
  void getComments(@Query("commentable_id") String commentId,
                   @Query("commentable_type") String commentType,
                   @Query("sort") String sortBy,
                   @Query("per_page") int perPage,
                   @Query("page") int page,
                   ApiV3Callback<List<Comment>> callback);

  @POST("/v4/comments")
  void sendCommentV4(@Body CommentApiHelper.RequestBody body, ApiV3Callback<Comment> callback);

  /**
   * like and cancelLike share one path and differ only in HTTP method: like uses PUT and
   * cancelLike uses DELETE.
   */
  @PUT("/v4/likes/{resource_name}/{resource_id}")
  void like(@Path("resource_name") String resourceName,
            @Path("resource_id") String resourceId,
            ApiV3Callback<EmptyData> callback);

  @DELETE("/v4/likes/{resource_name}/{resource_id}")
  void cancelLike(@Path("resource_name") String resourceName,
            @Path("resource_id") String resourceId,
            ApiV3Callback<EmptyData> callback);

  @GET("/v3/groups/{id}/tags")
  void getTags(@Path("id") String id, @Query("user_token") String token, @Query("type") String type, ApiV3Callback<TagsResponse> callback);

  @GET("/v4/app_config")
  void getAppConfig(ApiV3Callback<AppConfig> callback);

  @DELETE("/v3/comments/{id}")
  void deleteComment(@Path("id") String commentId, @Query("user_token") String userToken, ApiV3Callback<EmptyData> callback);
}
