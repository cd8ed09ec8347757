/*
 * Declares the Retrofit 1 endpoints for community data: moments with their detail, update and
 * delete, tags, members, joining, quitting, creating and editing a community, events, homework
 * boards, nearby members, point records and share records. Each method returns void and hands its
 * parsed result to the trailing callback. The v3 calls take the user token explicitly and the v4
 * calls do not. A null boxed argument is left out of the query or form, while primitive arguments
 * are always sent.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.CommunityMemberResponse;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.NearbyMember;
import im.mixbox.magnet.data.model.PointInfoResponse;
import im.mixbox.magnet.data.model.ShareRecord;
import im.mixbox.magnet.data.model.TagsResponse;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.model.moment.MomentResponse;
import im.mixbox.magnet.data.model.moment.Moments;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import androidx.annotation.Nullable;

public interface CommunityService {
  /**
   * follow is a Boolean and is omitted when null. belongs_to is a primitive and is always sent, as
   * true or false.
   */
  @GET("/v3/moments/{moment_id}")
  void getMomentDetail(@Path("moment_id") String momentId,
      @Query("user_token") String userToken,
      @Query("follow") Boolean follow,
      @Query("belongs_to") boolean belongs_to ,
      ApiV3Callback<MomentResponse> callback);

  /**
   * CommunityHomepageApiHelper sends every filter combination through this one call. The String
   * filters and recommend drop out when null, while per_page, page and follow are always sent.
   * perPage comes before page here, and both are ints, so swapping them compiles silently.
   */
  @GET("/v3/groups/{group_id}/moments")
  void getMomentList(@Path("group_id") String groupId,
      @Query("user_token") String userToken,
      @Query("author_id") String authorId,
      @Query("attendee_id") String attendeeId,
      @Query("tag") String tag,
      @Query("scope") String scope,
      @Query("recommend") Boolean recommend,
      @Query("per_page") int perPage,
      @Query("page") int page,
      @Query("follow") boolean follow,
      ApiV3Callback<Moments> callback);

  /**
   * Same path as getMomentList, filtered by position. CommunityHomepageApiHelper passes doubles,
   * which box into these parameters, so both coordinates are sent.
   */
  @GET("/v3/groups/{group_id}/moments")
  void getMomentListByLocation(@Path("group_id") String groupId,
                               @Query("user_token") String userToken,
                               @Query("latitude") Double latitude,
                               @Query("longitude") Double longitude,
                               @Query("per_page") int perPage,
                               @Query("page") int page,
                               ApiV3Callback<Moments> callback);

  @DELETE("/v3/moments/{moment_id}")
  void deleteMoment(@Path("moment_id") String momentId, @Query("user_token") String userToken, ApiV3Callback<EmptyData> callback);

  /**
   * Partial update: any null argument is left out of the form, so only the given fields are sent.
   * Each tag becomes a repeated tags field. An empty list adds no field, so it reaches the server
   * the same as null.
   */
  @FormUrlEncoded
  @PATCH("/v3/moments/{moment_id}")
  void updateMoment(@Path("moment_id") String momentId,
      @Field("user_token") String userToken,
      @Field("recommend") Boolean recommend,
      @Field("tags") List<String> tags,
      @Field("topped") Boolean isPinned,
      @Field("enable_non_accession_seen") Boolean enableNonAccessionSeen,
      ApiV3Callback<MomentResponse> callback);

  @GET("/v3/groups/{id}/tags")
  void getTags(@Path("id") String id, @Query("user_token") String token, @Query("type") String type, ApiV3Callback<TagsResponse> callback);

  /**
   * Unlike getMomentList, page comes before per_page in this call and in the next one.
   */
  @GET("/v3/groups/{group_id}/members/{user_id}/answers")
  void getUserCommunityAnswers(@Path("group_id") String groupId,
      @Path("user_id") String userId,
      @Query("user_token") String userToken,
      @Query("page") int page,
      @Query("per_page") int perPage,
      ApiV3Callback<Moments> callback);

  @GET("/v3/groups/{group_id}/members/{user_id}/checkin_moments")
  void getUserCommunityPunchInList(@Path("group_id") String groupId,
      @Path("user_id") String userId,
      @Query("user_token") String userToken,
      @Query("page") int page,
      @Query("per_page") int perPage,
      ApiV3Callback<Moments> callback);

  /**
   * A v4 call that returns a bare List<Moment> instead of the Moments wrapper. startDate and
   * endDate are left off the query when null.
   */
  @GET("/v4/groups/{group_id}/members/{user_id}/moments")
  void getUserCommunityMomentList(@Path("group_id") String groupId,
      @Path("user_id") String userId,
      @Query("page") int page,
      @Query("per_page") int perPage,
      @Query("start_date") @Nullable String startDate,
      @Query("end_date") @Nullable String endDate,
      ApiV3Callback<List<Moment>> callback);

  /**
   * per_page comes before page here, and a null search is omitted.
   */
  @GET("/v3/groups/{id}/members")
  void getCommunityMembersById(@Path("id") String groupId,
      @Query("user_token") String userToken,
      @Query("per_page") int perPage,
      @Query("page") int page,
      @Query("search") String search,
      ApiV3Callback<CommunityMemberResponse> callback);

  /**
   * code, passage_id and the charge id are each optional on the form: any that is null is not
   * sent.
   */
  @FormUrlEncoded
  @POST("/v3/groups/{group_id}/join")
  void joinCommunity(@Path("group_id") String groupId,
                     @Field("user_token") String token,
                     @Field("code") String code,
                     @Field("passage_id") String passageId,
                     @Field("pingpp_charge_id") String chargeId,
                     ApiV3Callback<Community> callback);

  @PUT("/v4/groups/{id}/quit")
  void quitCommunity(@Path("id") String communityId,
                     ApiV3Callback<EmptyData> callback);

  @FormUrlEncoded
  @POST("/v4/groups")
  void createCommunity(@Field("name") String name,
                       @Field("info") String info,
                       @Field("icon") String icon,
                       @Field("cover_url") String cover_url,
                       ApiV3Callback<Community> callback);

  /**
   * PATCH with form fields, so a null name, info, icon or cover_url is omitted and only the given
   * values are sent.
   */
  @FormUrlEncoded
  @PATCH("/v4/groups/{id}")
  void updateCommunity(@Path("id") String id,
                       @Field("name") String name,
                       @Field("info") String info,
                       @Field("icon") String icon,
                       @Field("cover_url") String cover_url,
                       ApiV3Callback<Community> callback);

  @POST("/v4/groups/{group_id}/events")
  void createEvent(@Path("group_id") String group_id,
      @Body EventApiRequestBuilder.RequestBody request,
      ApiV3Callback<Event> callback);



  @GET("/v4/groups/{id}/boards")
  void getCommunityHomeworkList(@Path("id") String communityId,
                                @Query("per_page") int perPage,
                                @Query("page") int page,
                                ApiV3Callback<List<Homework>> callback);


  @GET("/v4/groups/{group_id}/nearby_members")
  void getNearbyMembers(@Path("group_id") String groupId,
                        @Query("per_page") int perPage,
                        @Query("page") int page,
                        ApiV3Callback<List<NearbyMember>> callback);

  /**
   * The parameter named offset is sent as page, and limit as per_page.
   */
  @GET("/v4/groups/{group_id}/composition/point_records")
  void getPointRecords(@Path("group_id") String groupId,
                       @Query("page") int offset,
                       @Query("per_page") int limit,
                       ApiV3Callback<PointInfoResponse> callback);

  /**
   * Form-encoded record of a share; any null field is left out.
   */
  @FormUrlEncoded
  @POST("/v4/behaviors/share")
  void uploadShareRecord(@Field("group_id") String communityId,
                         @Field("url") String url,
                         @Field("target") String target,
                         ApiV3Callback<ShareRecord> callback);
}
