/*
 * Maps lecture requests to Retrofit with Observable, Single and Call results. The Rx forms send on
 * subscription; a Call sends only when the caller executes or enqueues it. Create, update and
 * slide changes send a JSON body from a request builder; the rest send form fields or nothing.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.model.lecture.Lecture
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder
import im.mixbox.magnet.data.model.lecture.LectureMember
import im.mixbox.magnet.data.model.lecture.Slide
import im.mixbox.magnet.data.net.UpdatePPTRequestBuilder
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Lectures: details, lifecycle (start, end), members, slides and lists. Null query and form
 * values are left out of the request.
 */
interface LectureService {

    @GET("v4/lectures/{id}")
    fun getLecture(@Path("id") lectureId: String): Observable<Lecture>

    /**
     * group_id goes in the query, not the path; null leaves it out of the URL.
     */
    @POST("v4/lectures")
    fun createLecture(@Query("group_id") groupId: String?,
                      @Body body: LectureApiRequestBuilder.RequestBody): Observable<Lecture>

    /**
     * PATCH with the same body type as createLecture.
     */
    @PATCH("v4/lectures/{id}")
    fun updateLecture(@Path("id") lectureId: String,
                      @Body body: LectureApiRequestBuilder.RequestBody): Observable<Lecture>

    @DELETE("v4/lectures/{id}")
    fun deleteLecture(@Path("id") lectureId: String): Call<EmptyData>

    /**
     * start and end are PUTs with no body; each replies with a Lecture.
     */
    @PUT("v4/lectures/{id}/start")
    fun startLecture(@Path("id") lectureId: String): Observable<Lecture>

    @PUT("v4/lectures/{id}/end")
    fun endLecture(@Path("id") lectureId: String): Observable<Lecture>

    /**
     * code: the passphrase of a lecture that needs one, else null.
     */
    @FormUrlEncoded
    @POST("v4/lectures/{id}/join")
    fun joinLecture(@Path("id") lectureId: String,
                    @Field("code") code: String?): Observable<EmptyData>

    /**
     * Joining free of charge as a member of the lecture's community.
     */
    @POST("v4/lectures/{id}/member_join")
    fun communityMemberJoinLecture(@Path("id") lectureId: String): Call<EmptyData>

    @PUT("v4/lectures/{id}/quit")
    fun leaveLecture(@Path("id") lectureId: String): Call<EmptyData>

    /**
     * Each id becomes its own user_ids[] form pair; the reply lists LectureMember entries.
     */
    @FormUrlEncoded
    @POST("v4/lectures/{id}/members")
    fun inviteMembersToLecture(@Path("id") lectureId: String,
                               @Field("user_ids[]") userIds: List<String>): Call<List<LectureMember>>

    /**
     * role and nickname are optional filters, left out when null.
     */
    @GET("v4/lectures/{id}/members")
    fun getLectureMember(@Path("id") lectureId: String,
                         @Query("role") role: String?,
                         @Query("nickname") nickname: String?,
                         @Query("per_page") perPage: Int,
                         @Query("page") page: Int): Call<List<LectureMember>>

    /**
     * line_id is sent as a form field; the reply carries no data.
     */
    @FormUrlEncoded
    @PUT("v4/lectures/{id}/default_publish_line")
    fun changeDefaultPublishLine(@Path("id") lectureId: String,
                                 @Field("line_id") lineId: String): Call<EmptyData>

    /**
     * log: a speed test's log as JSON text.
     */
    @FormUrlEncoded
    @POST("v4/lectures/{id}/logs")
    fun uploadLogInfo(@Path("id") lectureId: String,
                      @Field("log") log: String): Call<EmptyData>

    /**
     * The only Single here: it gives exactly one Lecture or an error.
     */
    @FormUrlEncoded
    @PUT("v4/lectures/{id}/announcement")
    fun updateLectureAnnouncementNotice(@Path("id") lectureId: String,
                                        @Field("content") content: String): Single<Lecture>

    /**
     * Slide changes go as a JSON body from UpdatePPTRequestBuilder; the reply parses as a Slide.
     */
    @PUT("v4/lectures/{id}/slide")
    fun updatePPTImages(@Path("id") lectureId: String,
                        @Body body: UpdatePPTRequestBuilder.RequestBody): Call<Slide>

    /**
     * scope "global": every lecture open to the user; "joined": the ones the user joined.
     */
    @GET("v4/lectures")
    fun getAllLectureList(@Query("scope") scope: String,
                          @Query("page") page: Int,
                          @Query("per_page") perPage: Int): Call<List<Lecture>>

    @GET("v4/groups/{group_id}/lectures")
    fun getLectureList(@Path("group_id") communityId: String?,
                       @Query("tag") tag: String?,
                       @Query("search") search: String?,
                       @Query("filter") filter: String?,
                       @Query("chatroom_id") chatroomId: String?,
                       @Query("presenter_id") presenterId: String?,
                       @Query("state") state: String?,
                       @Query("page") page: Int,
                       @Query("per_page") perPage: Int): Call<List<Lecture>>

    /**
     * Like getLectureList, but with several tags. Each entry becomes one tags[] query pair, e.g.
     * [a, b] adds tags[]=a and tags[]=b, and a null list adds none.
     */
    @GET("v4/groups/{group_id}/lectures")
    fun getLectureListObservable(@Path("group_id") communityId: String?,
                                 @Query("tags[]") tags: List<String>?,
                                 @Query("search") search: String?,
                                 @Query("filter") filter: String?,
                                 @Query("chatroom_id") chatroomId: String?,
                                 @Query("presenter_id") presenterId: String?,
                                 @Query("state") state: String?,
                                 @Query("page") page: Int,
                                 @Query("per_page") perPage: Int): Observable<List<Lecture>>
}
