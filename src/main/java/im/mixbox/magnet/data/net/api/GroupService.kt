/*
 * Maps group-chat requests to Retrofit, mostly as Call objects that the caller executes or
 * enqueues, with a few Observable methods for single actions. A community is addressed as
 * groups/{group_id} and a chat as chatrooms/{id}, so communityId and groupId name different
 * things. Lists are paged with page and per_page, and id lists are sent as repeated user_ids[]
 * pairs.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.Document
import im.mixbox.magnet.data.model.EmptyData
import im.mixbox.magnet.data.model.FileResponse
import im.mixbox.magnet.data.model.Files
import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.model.GroupMember
import im.mixbox.magnet.data.model.group.Group
import im.mixbox.magnet.data.model.group.Plugin
import im.mixbox.magnet.data.model.group.Plugins
import im.mixbox.magnet.data.net.GroupApiRequestBuilder
import io.reactivex.Observable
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
 * Group chats ("chatrooms") of a community: details, members, files and plugins. Null query and
 * form values are left out of the request.
 */
interface GroupService {

    @GET("v4/chatrooms/{id}")
    fun getGroupDetail(@Path("id") groupId: String): Call<Group>

    /**
     * A null inviteCode leaves the invite_code field out of the form. The reply parses as a Group.
     */
    @FormUrlEncoded
    @POST("v4/chatrooms/{id}/join")
    fun joinGroup(@Path("id") groupId: String,
                  @Field("invite_code") inviteCode: String?): Call<Group>

    /**
     * createGroup and updateGroup send the same request body type as JSON. Create posts it under
     * the community; update PATCHes the chat.
     */
    @POST("v4/groups/{group_id}/chatrooms")
    fun createGroup(@Path("group_id") communityId: String,
                    @Body body: GroupApiRequestBuilder.RequestBody): Call<Group>

    @PATCH("v4/chatrooms/{id}")
    fun updateGroup(@Path("id") groupId: String,
                    @Body body: GroupApiRequestBuilder.RequestBody): Call<Group>

    /**
     * search, filter, tag and types are optional. Any null one is left out, so passing all four as
     * null sends only per_page and page.
     */
    @GET("v4/groups/{group_id}/chatrooms")
    fun getGroup(@Path("group_id") communityId: String,
                 @Query("search") search: String?,
                 @Query("filter") filter: String?,
                 @Query("tag") tag: String?,
                 @Query("types") types: String?,
                 @Query("per_page") perPage: Int,
                 @Query("page") page: Int): Call<List<GroupChat>>

    /**
     * The user's group chats in every community, or in one when communityId is set.
     */
    @GET("v4/chatrooms/my")
    fun getMyGroup(@Query("per_page") perPage: Int,
                   @Query("page") page: Int,
                   @Query("group_id") communityId: String?): Call<List<GroupChat>>

    /**
     * types is one comma-separated value, e.g. "groupchat, pblchat"; scope "attended" keeps the
     * chats the user is in.
     */
    @GET("v4/groups/{group_id}/chatrooms")
    fun getAttendedGroup(@Path("group_id") communityId: String,
                         @Query("per_page") perPage: Int,
                         @Query("page") page: Int,
                         @Query("types") types: String,
                         @Query("scope") scope: String): Call<List<GroupChat>>

    /**
     * Removes the chat's notice; the reply carries no data.
     */
    @DELETE("v4/chatrooms/{id}/notice")
    fun deleteNotification(@Path("id") groupId: String): Observable<EmptyData>

    /**
     * No paging parameters: all members come back in one reply.
     */
    @GET("v4/chatrooms/{id}/members")
    fun getGroupMembers(@Path("id") groupId: String): Call<List<GroupMember>>

    /**
     * Each id becomes its own form pair, e.g. [a, b] is sent as user_ids[]=a and user_ids[]=b.
     */
    @FormUrlEncoded
    @POST("v4/chatrooms/{id}/members")
    fun inviteMembersToGroup(@Path("id") groupId: String,
                             @Field("user_ids[]") userIds: List<String>): Call<List<GroupMember>>

    /**
     * Replies with the members that remain.
     */
    @DELETE("v4/chatrooms/{id}/members")
    fun removeMember(@Path("id") groupId: String,
                     @Query("user_ids[]") userIds: List<String>): Call<List<GroupMember>>

    /**
     * Uses the same repeated user_ids[] form pairs as inviteMembersToGroup.
     */
    @FormUrlEncoded
    @POST("v4/chatrooms/{id}/admins")
    fun addAdmin(@Path("id") groupId: String,
                 @Field("user_ids[]") userIds: List<String>): Observable<EmptyData>

    /**
     * PUT with a single user_id form field naming the chat's owner.
     */
    @FormUrlEncoded
    @PUT("v4/chatrooms/{id}/owner")
    fun changeOwnership(@Path("id") groupId: String,
                        @Field("user_id") userId: String): Observable<EmptyData>

    /**
     * fileType "Folder" lists folders only; null lists everything under parentId (null: the root).
     */
    @GET("v4/chatrooms/{id}/files")
    fun getFiles(@Path("id") groupId: String,
                 @Query("per_page") perPage: Int,
                 @Query("page") page: Int,
                 @Query("parent_id") parentId: String?,
                 @Query("file_type") fileType: String?): Call<Files>

    /**
     * Both ids fill path segments; the reply parses as a Document.
     */
    @GET("v4/chatrooms/{id}/files/{file_id}")
    fun getFileInfo(@Path("id") groupId: String,
                    @Path("file_id") fileId: String): Call<Document>

    /**
     * fileType is "Folder", "CustomFile" (a link to url) or "Document" (with content).
     */
    @FormUrlEncoded
    @POST("v4/chatrooms/{id}/files")
    fun createFile(@Path("id") groupId: String,
                   @Field("parent_id") parentId: String?,
                   @Field("file_type") fileType: String,
                   @Field("content") content: String?,
                   @Field("url") url: String?,
                   @Field("name") name: String): Call<FileResponse>

    /**
     * Partial update with PATCH. Only non-null fields are sent, so pass null for what should stay.
     * For example, only isTop = true sends just is_top=true.
     */
    @FormUrlEncoded
    @PATCH("v4/chatrooms/{id}/files/{file_id}")
    fun updateGroupFile(@Path("id") groupId: String,
                        @Path("file_id") fileId: String,
                        @Field("title") title: String?,
                        @Field("permission") permission: String?,
                        @Field("parent_id") parentId: String?,
                        @Field("is_top") isTop: Boolean?): Call<FileResponse>

    /**
     * Empty reply on success.
     */
    @DELETE("v4/chatrooms/{id}/files/{file_id}")
    fun deleteFile(@Path("id") groupId: String,
                   @Path("file_id") fileId: String): Call<EmptyData>

    /**
     * The reply parses as Plugins.
     */
    @GET("v4/chatrooms/{id}/plugins")
    fun avaliablePlugins(@Path("id") groupId: String): Call<Plugins>

    /**
     * PUT on the plugin path replies with that Plugin. deletePlugin below sends DELETE to the same
     * path.
     */
    @PUT("v4/chatrooms/{id}/plugins/{plugin_id}")
    fun openPlugin(@Path("id") groupId: String,
                   @Path("plugin_id") pluginId: String): Observable<Plugin>

    @DELETE("v4/chatrooms/{id}/plugins/{plugin_id}")
    fun deletePlugin(@Path("id") groupId: String,
                     @Path("plugin_id") pluginId: String): Call<EmptyData>
}
