/*
 * Declares Retrofit 1 asynchronous endpoints for a chatroom's check-in moments, check-in rankings,
 * and document import and sharing. Each method returns void and delivers its result to the
 * trailing callback. Every request names the chatroom in the path, and the user token travels as a
 * query parameter or a form field. The HEAD probe and both check-in list calls share one path and
 * differ only in which filters they send.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.CheckInRanks;
import im.mixbox.magnet.data.model.DocumentResponse;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.moment.MomentResponse;
import im.mixbox.magnet.data.model.moment.Moments;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.HEAD;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ChatRoomService {
  /**
   * HEAD returns headers without a body, so the callback only gets EmptyData.
   * CheckInListApiHelper.isTodayCheckIn reads the x-total header from this response to tell
   * whether any check-in exists. Any null query value is left off the URL.
   */
  @HEAD("/v3/chatrooms/{chatroom_id}/checkin_moments")
  void getTodayCheckIn(@Path("chatroom_id") String chatroom_id,
      @Query("user_token") String userToken,
      @Query("author_id") String uid,
      @Query("date") String date,
      Callback<EmptyData> callback);

  @GET("/v3/chatrooms/{chatroom_id}/checkin_moments")
  void getCheckInList(@Path("chatroom_id") String chatroom_id,
      @Query("user_token") String userToken,
      @Query("author_id") String uid,
      @Query("date") String date,
      @Query("page") Integer page, @Query("per_page") Integer perPage,
      ApiV3Callback<Moments> callback);

  /**
   * Same path as getCheckInList, but filtered by position instead of by author and date. Latitude
   * and longitude are primitives, so both are always sent.
   */
  @GET("/v3/chatrooms/{chatroom_id}/checkin_moments")
  void getLocationCheckInList(@Path("chatroom_id") String chatroom_id,
      @Query("user_token") String userToken,
      @Query("latitude") double latitude,
      @Query("longitude") double longitude,
      @Query("page") Integer page, @Query("per_page") Integer perPage,
      ApiV3Callback<Moments> callback);

  @GET("/v3/chatrooms/{chatroom_id}/checkin_ranks/{user_id}")
  void getUserCheckInRanks(@Path("chatroom_id") String chatroom_id,
      @Path("user_id") String uid,
      @Query("user_token") String userToken,
      ApiV3Callback<CheckInRanks> callback);

  @GET("/v3/chatrooms/{chatroom_id}/checkin_ranks")
  void getCheckInRanksBySope(@Path("chatroom_id") String chatroom_id,
      @Query("user_token") String userToken,
      @Query("scope") String scope,
      @Query("per_page") int perPage,
      @Query("page") int page,
      ApiV3Callback<CheckInRanks> callback);

  /**
   * Form-encoded. Each entry of imageIds becomes its own attachment[image_ids][] field. A null
   * address or a null Double coordinate is left out of the body, while autoSendMoment is a
   * primitive and is always sent.
   */
  @FormUrlEncoded
  @POST("/v3/chatrooms/{chatroom_id}/checkin_moments")
  void createCheckInMoment(@Path("chatroom_id") String chatroom_id,
      @Field("user_token") String userToken,
      @Field("text") String text,
      @Field("attachment[image_ids][]") List<String> imageIds,
      @Field("address[location_name]") String address,
      @Field("latitude") Double latitude,
      @Field("longitude") Double longitude,
      @Field("auto_send_moment") boolean autoSendMoment,
      ApiV3Callback<MomentResponse> callback);

  @FormUrlEncoded
  @POST("/v3/chatrooms/{chatroom_id}/documents/import")
    // imports a document
  void switchToDocument(@Path("chatroom_id") String chatroom_id,
      @Field("user_token") String userToken,
      @Field("file_url") String url,
      ApiV3Callback<DocumentResponse> callback);

  @FormUrlEncoded
  @POST("/v3/chatrooms/{chatroom_id}/documents/{id}/share_messages") // shares a document
  void shareDocument(@Path("chatroom_id") String chatroom_id,
      @Path("id") String id,
      @Field("user_token") String userToken,
      ApiV3Callback<EmptyData> callback);
}
