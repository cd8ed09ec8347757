/*
 * Retrofit interface describing the event endpoints under /v4: listing, member and volunteer
 * lookups, check-in, joining, quitting, patching and deleting events. Every method returns void
 * and delivers its result to the trailing ApiV3Callback. Path segments, query parameters, form
 * fields or a request body are filled from the other arguments.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.event.Member;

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

public interface EventService {

    /**
     * The tags list expands into one tags[] parameter per element; for example, tags ["a", "b"]
     * gives tags[]=a&tags[]=b. Scope, per_page and page are sent alongside.
     */
    @GET("/v4/groups/{group_id}/events")
    void getEventList(
            @Path("group_id") String groupId,
            @Query("tags[]") List<String> tags,
            @Query("per_page") int pageSize,
            @Query("page") int pageNum,
            @Query("scope") String scope,
            ApiV3Callback<List<Event>> callback
    );

    @GET("/v4/events/my")
    void getMyEventList(@Query("group_id") String communityId,
                        @Query("per_page") int per_page,
                        @Query("page") int pageNum,
                        ApiV3Callback<List<Event>> callback);

    @GET("/v4/events/{id}/volunteers")
    void getEventVolunteerList(@Path("id") String eventId,
                               ApiV3Callback<List<Member>> callback);

    /**
     * A null keyword leaves the search parameter out of the query.
     */
    @GET("/v4/events/{id}/members")
    void getEventMemberList(@Path("id") String eventId,
                            @Query("per_page") int per_page,
                            @Query("page") int page,
                            @Query("search") String keyword,
                            ApiV3Callback<List<Member>> callback);

    /**
     * Sends a SetVolunteerApiHelper body with PUT to the volunteers reset path of the given event.
     */
    @PUT("/v4/events/{id}/volunteers/reset")
    void resetVolunteers(@Path("id") String eventId,
                         @Body SetVolunteerApiHelper.EventVolunteerRequestBody params,
                         ApiV3Callback<EmptyData> callback);

    /**
     * Form-encoded: the registered flag travels as a form field, not in the query, for the member
     * identified by both path ids.
     */
    @FormUrlEncoded
    @PUT("/v4/events/{event_id}/members/{id}/checkin")
    void memberCheckIn(@Path("event_id") String eventId,
                       @Path("id") String memberId,
                       @Field("registered") boolean isChecked,
                       ApiV3Callback<Member> callback);


    /**
     * Posts the charge id with name, phone and info as form fields and returns the resulting
     * Member.
     */
    @FormUrlEncoded
    @POST("/v4/events/{id}/join")
    void joinEvent(@Path("id") String eventId,
                   @Field("pingpp_charge_id") String pingppChargeId,
                   @Field("name") String name,
                   @Field("phone") String phone,
                   @Field("info") String info,
                   ApiV3Callback<Member> callback);


    /**
     * Takes the same body type that EventApiRequestBuilder fills, so only the fields set on that
     * builder carry values.
     */
    @PATCH("/v4/events/{id}")
    void updateEventByPatch(
            @Path("id") String eventId,
            @Body EventApiRequestBuilder.RequestBody body,
            ApiV3Callback<Event> callback);

    @POST("/v4/events/{id}/quit")
    void quitEvent(@Path("id") String eventId,
                   ApiV3Callback<EmptyData> callback);

    @GET("/v4/events/{id}")
    void getEventDetail(@Path("id") String eventId,
                        ApiV3Callback<Event> callback);

    @GET("/v4/events/{event_id}/members/{id}")
    void getMemberUserInfo(@Path("event_id") String eventId,
                           @Path("id") String userId,
                           ApiV3Callback<Member> callback);

    @DELETE("/v4/events/{id}")
    void deleteEvent(@Path("id") String eventId, ApiV3Callback<EmptyData> callback);
}
