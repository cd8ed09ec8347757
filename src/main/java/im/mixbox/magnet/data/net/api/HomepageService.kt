/*
 * Fetches a community's homepage description, then its moment lists. getMoments and
 * getMomentsObservable take their URL and query map straight from a homepage navigation item.
 * Answers and following moments use fixed paths with paging.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.CommunityHomepageResponse
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.model.moment.Moments
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Moment lists of a community's home page. The navigation items carry their own path (relative
 * to the API base or absolute) and parameters.
 */
interface HomepageService {

    /**
     * The community's home page: its navigation pages, moment tabs and banners.
     */
    @GET("v3/groups/{group_id}/homepage")
    fun getCommunityHomepage(@Path("group_id") communityId: String): Observable<CommunityHomepageResponse>

    @GET
    fun getMoments(@Url path: String,
                   @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<Moments>

    /**
     * The same request as getMoments, as an Observable for Rx chains.
     */
    @GET
    fun getMomentsObservable(@Url path: String,
                             @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Moments>

    /**
     * Answered questions of the community, newest first.
     */
    @GET("v4/groups/{group_id}/answers")
    fun getAnswers(@Path("group_id") communityId: String,
                   @Query("page") page: Int,
                   @Query("per_page") perPage: Int): Observable<List<Moment>>

    /**
     * Moments by the people the user follows in the community.
     */
    @GET("v4/groups/{group_id}/following_moments")
    fun getFollowUserMoments(@Path("group_id") communityId: String,
                             @Query("page") page: Int,
                             @Query("per_page") perPage: Int): Observable<List<Moment>>
}
