/*
 * Retrofit endpoints with Observable results for discover collections, platform categories and
 * message recall. Paths are relative to the base URL set in API.init().
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.model.TagsResponse
import im.mixbox.magnet.data.model.Block
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommonService {

    /**
     * A collection of the discover page: its title and contents (courses, lectures, camps).
     */
    @GET("v4/discover/collections/{id}")
    fun getCollection(@Path("id") collectionId: String): Observable<Block>

    /**
     * The tags of a platform category, e.g. the group chat categories.
     */
    @GET("v4/categories/{id}")
    fun getCategories(@Path("id") categoryId: String): Observable<TagsResponse>

    /**
     * Withdraws a sent message. chatType tells the conversation kind (4: lecture), targetId the
     * conversation, sentTime the message's send time as the IM service gave it.
     */
    @FormUrlEncoded
    @POST("v4/messages/recall")
    fun messageRecall(@Field("group_id") communityId: String?,
                      @Field("user_id") userId: String?,
                      @Field("chat_type") chatType: Int,
                      @Field("target_id") targetId: String?,
                      @Field("message_id") messageId: String?,
                      @Field("sent_time") sentTime: Int): Observable<EmptyData>
}
