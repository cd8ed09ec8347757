/*
 * Declares a Retrofit interface whose methods each describe one HTTP call to the user, follow,
 * block, contact, study and community-member endpoints, and Retrofit builds the implementation at
 * runtime from the annotations. Methods returning Observable send their request only when
 * subscribed. Methods returning Call leave it to the caller to execute or enqueue the request. The
 * ones wrapped in Response also expose status and headers. No method shares state with another, so
 * calls can be made in any order.
 */
package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.model.Camp
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.model.FollowResponse
import im.mixbox.magnet.data.model.MyInfo
import im.mixbox.magnet.data.model.Terms
import im.mixbox.magnet.data.model.UserCommunityProfileV4
import im.mixbox.magnet.data.model.UserInfoResponse
import im.mixbox.magnet.data.model.UserStudyInfo
import im.mixbox.magnet.data.model.login.LoginResponse
import im.mixbox.magnet.data.model.login.User
import im.mixbox.magnet.data.model.user.SameCityRangeUser
import im.mixbox.magnet.data.model.user.UserCommunityDetailData
import im.mixbox.magnet.ui.app.learnrecord.LearnRecord
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nullable query or field arguments are dropped from the request when null, while path arguments
 * must be non-null.
 */
interface UserService2 {

    /**
     * Both user ids are path segments, and the community id is sent as a form field in the body.
     */
    @FormUrlEncoded
    @POST("v4/users/{user_id}/contacts/{contact_id}")
    fun addCommunityContacts(
            @Path("user_id") userId: String,
            @Path("contact_id") targetUserId: String,
            @Field("group_id") communityId: String
    ): Observable<Contact>

    /**
     * Retrofit repeats the user_ids[] field once per list element, so an empty list sends only
     * group_id.
     */
    @FormUrlEncoded
    @POST("v4/users/batch_follow")
    fun batchFollow(
            @Field("group_id") communityId: String,
            @Field("user_ids[]") userIds: List<String>
    ): Observable<EmptyData>

    @FormUrlEncoded
    @POST("v4/users/blocks/{user_id}")
    fun blockUser(@Path("user_id") userId: String, @Field("group_id") communityId: String): Observable<EmptyData>

    /**
     * Password and confirmation are passed through as given, and any match check happens on the
     * server.
     */
    @FormUrlEncoded
    @POST("v4/users/change_password")
    fun changePassword(
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String
    ): Observable<EmptyData>

    /**
     * A null communityId omits group_id entirely, so the query carries only page and per_page.
     */
    @GET("v4/learn_records")
    fun getLearnRecord(
            @Query("group_id") communityId: String?,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<List<LearnRecord>>

    @GET("v4/users/{user_id}/followers")
    fun getFansList(
            @Path("user_id") userId: String,
            @Query("group_id") communityId: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<List<User>>

    @GET("v4/users/{user_id}/following")
    fun getFollowUserList(
            @Path("user_id") userId: String,
            @Query("group_id") communityId: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<List<User>>

    /**
     * The coordinates are formatted with Double.toString, so a longitude of 116.4 is sent as
     * longitude=116.4.
     */
    @GET("v4/location/parse")
    fun parseLocation(
            @Query("longitude") longitude: Double,
            @Query("latitude") latitude: Double
    ): Observable<ApiLocation>

    @GET("v4/users/blocks")
    fun getBlockList(
            @Query("group_id") communityId: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<List<BlockUserInfo>>

    /**
     * DELETE carries no form body here, so group_id goes in the query string, unlike blockUser,
     * which sends it as a form field.
     */
    @DELETE("v4/users/blocks/{user_id}")
    fun unblockUser(@Path("user_id") userId: String, @Query("group_id") communityId: String): Observable<EmptyData>

    /**
     * Returns the same endpoint as getInfoObservable as a Call, and a null hasActiveGroup leaves
     * the parameter off.
     */
    @GET("v4/users/{user_id}/info")
    fun getInfo(@Path("user_id") userId: String, @Query("has_active_group") hasActiveGroup: Boolean? = null): Call<UserInfo>

    @GET("v4/users/{user_id}/info")
    fun getInfoObservable(@Path("user_id") userId: String, @Query("has_active_group") hasActiveGroup: Boolean? = null): Observable<UserInfo>

    @FormUrlEncoded
    @POST("v4/users/follows/{user_id}")
    fun followsUser(@Path("user_id") userId: String, @Field("group_id") communityId: String): Observable<FollowResponse>

    @FormUrlEncoded
    @POST("v4/stats/visit_logs")
    fun updateVisitLogs(
            @Field("resource_uri") resource_uri: String,
            @Field("action") action: String
    ): Observable<EmptyData>

    /**
     * Mirrors followsUser, with group_id moved to the query because the request is a DELETE.
     */
    @DELETE("v4/users/follows/{user_id}")
    fun cancelFollow(@Path("user_id") userId: String, @Query("group_id") communityId: String): Observable<FollowResponse>

    /**
     * The Boolean is form-encoded as the text true or false.
     */
    @FormUrlEncoded
    @PUT("v4/users/{id}/push_subscribe")
    fun postNotificationEnabled(@Path("id") userId: String, @Field("enabled") enabled: Boolean): Observable<EmptyData>

    @GET("v4/groups/{group_id}/users/{id}")
    fun getUserDetail(
        @Path("group_id") communityId: String,
        @Path("id") userId: String
    ): Observable<UserCommunityDetailData>

    @Deprecated("")
    @GET("v4/users/{id}/study_info")
    fun getStudyInfo(@Path("id") userId: String): Observable<UserStudyInfo>

    @GET("v4/users/{id}/study_report_share")
    fun getStudyReportShareData(@Path("id") userId: String): Observable<StudyReportShare>

    /**
     * A null communityId drops group_id, while filter and type are always sent.
     */
    @GET("v4/camps/my")
    fun getMyCamps(
            @Query("group_id") communityId: String?,
            @Query("filter") filter: String,
            @Query("type") type: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<List<Camp>>

    /**
     * Only country is required, and a null province or city narrows nothing because that key is
     * omitted.
     */
    @GET("v4/groups/{id}/same_city_members")
    fun getCommunitySameCityUser(
            @Path("id") communityId: String,
            @Query("same_city_range[country]") country: String,
            @Query("same_city_range[province]") province: String?,
            @Query("same_city_range[city]") city: String?
    ): Observable<List<SameCityRangeUser>>

    /**
     * The bracketed field names nest phone, region code and verify code under user, with the
     * verify code's id and code one level deeper.
     */
    @PUT("v3/users/{id}/phone")
    @FormUrlEncoded
    fun updateBindPhone(
        @Path("id") userId: String,
        @Field("user_token") userToken: String,
        @Field("user[phone]") phone: String,
        @Field("user[region_code]") regionCode: String,
        @Field("user[verify_code][id]") verifyCodeId: String,
        @Field("user[verify_code][code]") verifyCode: String
    ): Call<UserInfoResponse>

    /**
     * Wrapping the list in Response keeps headers and status readable next to the parsed body, and
     * since is sent only when non-null.
     */
    @GET("v4/users/{user_id}/contacts")
    fun getCommunityContacts(
        @Path("user_id") userId: String,
        @Query("group_id") communityId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("since") since: String? = null
    ): Observable<Response<List<UserInfo>>>

    /**
     * HEAD returns no body, so the result has to be read from the response status or headers.
     */
    @HEAD("v4/users/{user_id}/contacts")
    fun getCommunityContactsSize(
            @Path("user_id") userId: String,
            @Query("group_id") communityId: String
    ): Call<Void>

    /**
     * No annotation marks a body, so the POST is sent empty.
     */
    @POST("v4/users/logout")
    fun logout(): Call<EmptyData>

    /**
     * JvmSuppressWildcards keeps the Map value type free of a Java wildcard, which Retrofit would
     * otherwise reject as a parameter type.
     */
    @PUT("v4/users/me")
    fun updateUserInfo(@Body userInfo: Map<String, @JvmSuppressWildcards Any?>): Observable<User>

    @GET("v4/users/me")
    fun getMyInfo(): Observable<MyInfo>

    /**
     * The body object is serialized by the configured converter and sent as a partial update.
     */
    @PATCH("v4/groups/{group_id}/members/me")
    fun updateCommunityMe(
            @Path("group_id") communityId: String,
            @Body body: UpdateMeRequestBody
    ): Observable<UserCommunityProfileV4>

    @GET("v4/groups/{group_id}/members/me")
    fun getCommunityProfile(
            @Path("group_id") communityId: String
    ): Observable<UserCommunityProfileV4>

    /**
     * Each vararg value becomes its own category[] query parameter, so passing 1 and 2 sends
     * category[]=1&category[]=2.
     */
    @GET("v4/terms")
    fun getTerms(@Query("category[]") vararg category: Int): Observable<List<Terms>>

    @FormUrlEncoded
    @POST("v4/users/merge")
    fun merge(
            @Field("phone") phone: String,
            @Field("token") token: String
    ): Observable<LoginResponse>

    /**
     * Sent as an empty POST with no fields.
     */
    @POST("v4/users/cancel_account")
    fun cancelAccount(): Observable<EmptyData>
}
