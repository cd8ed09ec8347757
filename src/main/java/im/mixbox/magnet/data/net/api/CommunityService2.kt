/*
 * Retrofit endpoint definitions for a community backend: moments and reposts, likes, questions and
 * answers, points and rewards, medals, study and subject banners, events, articles, record
 * squares, tags and member reports. Retrofit builds the implementation from the annotations, so
 * each method becomes one HTTP request whose path segments come from @Path, its query string from
 * @Query, and its form or JSON body from @Field or @Body. The return type decides how a caller
 * runs the request. Observable methods need an RxJava call adapter and send on subscribe, Call
 * methods send on execute or enqueue, and Void results carry only status and headers. No state is
 * shared between methods, and relative paths resolve against the base URL set where Retrofit is
 * built.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.Article
import im.mixbox.magnet.data.model.Camp
import im.mixbox.magnet.data.model.Community
import im.mixbox.magnet.data.model.CommunityAd
import im.mixbox.magnet.data.model.CommunityAlert
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.data.model.DailyPoints
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.model.ExternalArticle
import im.mixbox.magnet.data.model.Medal
import im.mixbox.magnet.data.model.RecordSquare
import im.mixbox.magnet.data.model.RecordSquareChannel
import im.mixbox.magnet.data.model.RecordSquareChannelDetail
import im.mixbox.magnet.data.model.ShareTemplate
import im.mixbox.magnet.data.model.SimpleCommunityInfo
import im.mixbox.magnet.data.model.ThemeTag
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.model.login.User
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.model.moment.Moments
import im.mixbox.magnet.data.model.study.Episodes
import im.mixbox.magnet.data.model.study.StudyCenter
import im.mixbox.magnet.data.model.study.StudyResponse
import im.mixbox.magnet.data.model.study.StudyTab
import im.mixbox.magnet.data.net.CreateMomentRequestBody
import im.mixbox.magnet.data.net.EventApiRequestBuilder
import im.mixbox.magnet.ui.community.Question
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CommunityService2 {

    /**
     * Hides or shows the current member's location to others in the community.
     */
    @FormUrlEncoded
    @PATCH("v4/groups/{group_id}/members/me")
    fun hideLocation(@Path("group_id") communityId: String,
                     @Field("hide_location") hide: Boolean): Call<EmptyData>

    /**
     * Both query values are required, so a caller with no start point still has to pass a string
     * for since.
     */
    @GET("v4/invitations/point")
    fun getInvitePoint(@Query("group_id") communityId: String, @Query("since") since: String): Observable<Point>

    @GET("v4/groups/{group_id}/point_rewards/range")
    fun getPointRewardRange(@Path("group_id") groupId: String): Observable<RewardPointRange>

    /**
     * The form body carries three fields, and points is written as decimal text, so points = 5
     * sends points=5.
     */
    @POST("v4/point_rewards")
    @FormUrlEncoded
    fun rewardPoint(@Field("resource_id") resourceId: String, @Field("resource_type") resourceType: String, @Field("points") points: Int): Observable<RewardPointResult>

    /**
     * Observable twin of the Call overload below, sharing the same path.
     */
    @GET("v4/groups/{group_id}")
    fun getCommunityDetail(@Path("group_id") groupId: String): Observable<Community>

    /**
     * Passing a null header drops it, which makes the request identical to the Observable overload
     * above; only the return type then differs.
     */
    @GET("v4/groups/{group_id}")
    fun getCommunityDetail(@Path("group_id") groupId: String, @Header("X-Magnet-Passage-Channel") passageInfoFromHeader:String? = null): Call<Community>

    @GET("v4/groups/{group_id}/simple")
    fun getCommunitySimpleInfo(@Path("group_id") communityId: String): Observable<SimpleCommunityInfo>

    @GET("v4/groups/{id}/ads")
    fun getAds(@Path("id") communityId: String): Observable<List<CommunityAd>>

    @GET("v4/share_templates")
    fun getShareTemplate(@Query("group_id") communityId: String): Observable<List<ShareTemplate>>

    /**
     * The only v3 path here, and it carries the user token as a query parameter. When tag or
     * follow is null it is omitted, while follow = true sends follow=true.
     */
    @GET("v3/groups/{group_id}/moments")
    fun getMomentList(@Path("group_id") communityId: String,
                      @Query("user_token") token: String,
                      @Query("scope") scope: String,
                      @Query("tag") tag: String?= null,
                      @Query("per_page") perPage: Int,
                      @Query("page") page: Int,
                      @Query("follow") follow: Boolean? = null): Observable<Moments>

    @GET("v4/moments/{moment_id}/recommend_moments")
    fun getRecommendMoment(@Path("moment_id") momentId: String): Observable<List<Moment>>

    @GET("v4/moments/tag_recommend_moments")
    fun getTagRecommendMoment(@Query("tag") tagName: String, @Query("group_id") groupId: String): Observable<List<Moment>>

    /**
     * country is always sent, but province and city are dropped when null, so a request can be
     * scoped by country alone.
     */
    @GET("v4/groups/{group_id}/moments")
    fun getMomentListV4(@Path("group_id") communityId: String,
                        @Query("per_page") perPage: Int,
                        @Query("page") page: Int,
                        @Query("same_city_range[country]") country: String,
                        @Query("same_city_range[province]") province: String?,
                        @Query("same_city_range[city]") city: String?): Observable<List<Moment>>

    @GET("v4/groups/{group_id}/moments_with_recommendation_score")
    fun getRecommendationMoments(@Path("group_id") communityId: String, @Query("per_page") perPage: Int, @Query("page") page: Int): Observable<List<Moment>>

    @GET("v4/groups/{group_id}/members/{user_id}/moments")
    fun getUserCommunityMoment(@Path("group_id") communityId: String,
                               @Path("user_id") userId: String,
                               @Query("per_page") perPage: Int,
                               @Query("page") page: Int): Observable<List<Moment>>

    /**
     * The JSON body is serialized by the converter set on the Retrofit instance; createAnswer
     * reuses the same body type.
     */
    @POST("v4/groups/{group_id}/moments")
    fun createMoment(@Path("group_id") communityId: String,
                     @Body body: CreateMomentRequestBody): Observable<Moment>

    @FormUrlEncoded
    @POST("v4/groups/{group_id}/moments/{moment_id}/repost_comment")
    fun repostMoment(@Path("group_id") communityId: String,
                     @Path("moment_id") momentId: String,
                     @Field("text") text: String): Observable<Moment>

    /**
     * The string is sent unchanged as the visible form field.
     */
    @FormUrlEncoded
    @PATCH("v4/moments/{moment_id}")
    fun updateMoment(@Path("moment_id") momentId: String,
                     @Field("visible") hidden: String): Observable<EmptyData>

    /**
     * PUT and DELETE on the same resource path form a pair, with resource_name choosing which kind
     * of resource is liked. Both return Call, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @PUT("v4/likes/{resource_name}/{resource_id}")
    fun like(@Path("resource_name") resourceName: String,
             @Path("resource_id") resourceId: String): Call<EmptyData>

    /**
     * Mirror of like with DELETE.
     */
    @DELETE("v4/likes/{resource_name}/{resource_id}")
    fun unlike(@Path("resource_name") resourceName: String,
               @Path("resource_id") resourceId: String): Call<EmptyData>

    /**
     * Retrofit repeats a list-valued field once per element, so tags ["a", "b"] become
     * tags[]=a&tags[]=b. An empty list sends no tags field.
     */
    @FormUrlEncoded
    @POST("v4/groups/{group_id}/questions")
    fun askQuestion(@Path("group_id") communityId: String,
                   @Field("answerer_id") answererId: String,
                   @Field("content") content: String,
                   @Field("tags[]") tags: List<String>): Observable<EmptyData>

    @GET("v4/questions/{id}")
    fun getQuestionDetail(@Path("id") questionId: String): Observable<Question>

    /**
     * authorId and questionerId are omitted when null, while state is always sent.
     */
    @GET("v4/groups/{group_id}/answers")
    fun getAnswerList(@Path("group_id") communityId: String,
                      @Query("author_id") authorId: String?,
                      @Query("questioner_id") questionerId: String?,
                      @Query("state") state: String): Observable<List<Moment>>

    /**
     * Same nullable filters as getAnswerList, with answererId in place of authorId.
     */
    @GET("v4/groups/{group_id}/questions")
    fun getQuestionList(@Path("group_id") communityId: String,
                       @Query("answerer_id") answererId: String?,
                       @Query("questioner_id") questionerId: String?,
                       @Query("state") state: String): Observable<List<Question>>

    /**
     * HEAD on the same path and query as getQuestionList returns no body, so any count must be
     * read from the response headers. Keep its parameters in step with getQuestionList so both
     * describe the same set.
     */
    @HEAD("v4/groups/{group_id}/questions")
    fun getQuestionListCount(@Path("group_id") communityId: String,
                             @Query("answerer_id") answererId: String?,
                             @Query("questioner_id") questionerId: String?,
                             @Query("state") state: String): Call<Void>

    /**
     * Shares the body type with createMoment but posts to the answers collection.
     */
    @POST("v4/groups/{group_id}/answers")
    fun createAnswer(@Path("group_id") communityId: String,
                     @Body body: CreateMomentRequestBody): Observable<Moment>

    @GET("v4/groups/{group_id}/users/{user_id}/daily_points")
    fun getCommunityUserDailyPoints(@Path("group_id") communityId: String, @Path("user_id") userId: String): Observable<DailyPoints>

    /**
     * The argument fills the {id} group segment of the path.
     */
    @GET("v4/groups/{id}/study")
    fun getStudyInfo(@Path("id") themeBannerId: String): Observable<StudyResponse>

    @GET("v4/groups/{id}/study_center")
    fun getStudyCenter(@Path("id") communityId: String): Observable<List<StudyCenter>>

    @GET("v4/groups/{id}/study_tab")
    fun getStudyTabs(@Path("id") communityId: String): Observable<List<StudyTab>>

    @GET("v4/theme_banners/{id}")
    fun getSubjectData(@Path("id") themeBannerId: String): Observable<CommunityHomepage.ChildBanner>

    /**
     * Paged with page first, then per_page, unlike several methods above that take per_page first.
     */
    @GET("v4/theme_banners/{theme_banner_id}/moments")
    fun getSubjectMoments(@Path("theme_banner_id") themeBannerId: String, @Query("page") page: Int, @Query("per_page") perPage: Int): Observable<Moments>

    /**
     * A POST with no body, where the two path ids alone select the moment to pin;
     * cancelTopSubjectMoment reverses it on the untop path.
     */
    @POST("v4/theme_banners/{theme_banner_id}/moments/{moment_id}/top")
    fun topSubjectMoment(@Path("theme_banner_id") themeBannerId: String, @Path("moment_id") momentId: String): Observable<EmptyData>

    @POST("v4/theme_banners/{theme_banner_id}/moments/{moment_id}/untop")
    fun cancelTopSubjectMoment(@Path("theme_banner_id") themeBannerId: String, @Path("moment_id") momentId: String): Observable<EmptyData>

    @GET("v4/groups/{group_id}/camps")
    fun getCamps(@Path("group_id") communityId: String,
                 @Query("per_page") perPage: Int,
                 @Query("page") page: Int,
                 @Query("type") type: String): Observable<List<Camp>>

    /**
     * nickname is always sent, and integerId is dropped when null.
     */
    @GET("v4/groups/{group_id}/accessions")
    fun getUserData(@Path("group_id") communityId: String,
                    @Query("nickname") nickname: String,
                    @Query("integer_id") integerId: String?): Observable<List<UserData>>

    /**
     * Creation posts under the group, while updateEventByPatch addresses the event by its own id;
     * both send the same body type.
     */
    @POST("v4/groups/{group_id}/events")
    fun createEvent(@Path("group_id") communityId: String,
                    @Body requestBody: EventApiRequestBuilder.RequestBody): Observable<Event>

    @PATCH("v4/events/{id}")
    fun updateEventByPatch(@Path("id") id: String,
                    @Body requestBody: EventApiRequestBuilder.RequestBody): Observable<Event>

    @GET("v4/groups/{group_id}/stat")
    fun getCommunityStat(@Path("group_id") communityId: String): Observable<Community.Stat>

    @GET("v4/groups/{group_id}/moments/essential")
    fun getCommunityEssentialMoments(@Path("group_id") communityId: String): Observable<List<Moment>>


    /**
     * All three query values are required.
     */
    @GET("v4/groups")
    fun getCommunityList(@Query("filter") filter: String,
                         @Query("per_page") perPage: Int,
                         @Query("page") page: Int): Observable<List<SimpleCommunityInfo>>

    @GET("v4/groups/{group_id}/recommended_followers")
    fun getCommunityRecommendFollow(@Path("group_id") communityId: String): Observable<List<User>>


    @GET
    fun getJoinedCommunities(@Url url: String): Observable<List<Community>>

    @GET("v4/groups/{group_id}/current_alert")
    fun getCommunityAlert(@Path("group_id") communityId: String): Observable<CommunityAlert>

    @GET("v4/groups/{group_id}/medals")
    fun getCommunityMedals(@Path("group_id") communityId: String,
                           @Query("page") page: Int,
                           @Query("per_page") perPage: Int,
                           @Query("medal_type") medalType: String? = null): Observable<List<Medal>>

    /**
     * With every optional argument left null, the request carries only the two path ids.
     */
    @GET("v4/groups/{group_id}/users/{user_id}/medals")
    fun getUserMedals(@Path("group_id") communityId: String,
                      @Path("user_id") userId: String,
                      @Query("medal_type") medalType: String? = null,
                      @Query("page") page: Int? = null,
                      @Query("per_page") perPage: Int? = null): Observable<List<Medal>>

    /**
     * Wrapping the result in Response<Void> makes the RxJava adapter emit the response even for
     * non-2xx statuses, leaving status and headers for the subscriber to check.
     */
    @HEAD("v4/groups/{group_id}/members/me/children")
    fun getMyChildrenListCount(@Path("group_id") communityId: String): Observable<Response<Void>>

    /**
     * Returns Call, so the caller chooses between synchronous and asynchronous execution.
     */
    @GET("v4/groups/{group_id}/articles")
    fun getUserArticles(
            @Path("group_id") communityId: String,
            @Query("author_id") authorId: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Call<List<Article>>

    @DELETE("v4/groups/{group_id}/articles/{id}")
    fun deleteArticle(
            @Path("group_id") communityId: String,
            @Path("id") id: String
    ): Call<EmptyData>

    @GET("v4/external_articles")
    fun getExternalArticle(
            @Query("group_id") groupId: String,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ): Observable<List<ExternalArticle>>

    @GET("v4/groups/{group_id}/record_square")
    fun getRecordSquare(@Path("group_id") communityId: String): Observable<RecordSquare>

    @GET("v4/record_squares/{record_square_id}/channels")
    fun getRecordSquareChannels(@Path("record_square_id") recordSquareId: String,
                                @Query("per_page") perPage: Int,
                                @Query("page") page: Int): Observable<List<RecordSquareChannel>>

    @GET("v4/record_squares/{record_square_id}/channels/{channel_id}")
    fun getRecordSquareChannelDetail(@Path("record_square_id") recordSquareId: String,
                                     @Path("channel_id") channelId: String): Observable<RecordSquareChannelDetail>

    @GET("v4/channels/{channel_id}/moments")
    fun getSquareChannelMoments(@Path("channel_id") channelId: String,
                                @Query("author_id") authorId: String?,
                                @Query("per_page") perPage: Int,
                                @Query("page") page: Int): Observable<List<Moment>>

    /**
     * recommended and sample are each dropped when null, so only type is certain to be sent.
     */
    @GET("v4/groups/{group_id}/tags")
    fun getTags(
            @Path("group_id") communityId: String,
            @Query("type") type: String,
            @Query("recommended") recommended: Boolean? = null,
            //想要随机获取部分标签，传sample参数
            @Query("sample") sample:Boolean? = null
    ): Observable<List<Tag>>

    @GET("v4/groups/{group_id}/tags/group_by_feature")
    fun getMomentTagsByFeature(@Path("group_id") communityId: String): Observable<List<ThemeTag>>

    /**
     * scopeType is omitted when null; name and paging are always sent.
     */
    @GET("v4/groups/{group_id}/tags/search")
    fun searchTag(
        @Path("group_id") communityId: String,
        @Query("name") name: String,
        @Query("scope_type") scopeType: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Observable<List<Tag>>

    /**
     * All three query values are required strings.
     */
    @GET("v4/podcasts/{id}/episodes")
    fun videoCenterList(@Path("id") id: String, @Query("type") type: String, @Query("filter") filter: String): Call<List<Episodes>>
  
    /**
     * Form-encoded POST whose response body is discarded through Void; success can only be judged
     * from the status.
     */
    @FormUrlEncoded
    @POST("v4/groups/{group_id}/users/abuse_report")
    fun abuseUser(@Path("group_id") communityId: String,
                  @Field("user_id") userId: String): Call<Void>
}
