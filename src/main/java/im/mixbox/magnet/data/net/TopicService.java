/*
 * Declares Retrofit endpoints for chat-room topics: paged topic lists, topic detail, creating,
 * editing and deleting topics, deleting replies, and pinning or unpinning a topic. Each method
 * returns void and hands its parsed result to the trailing ApiV3Callback, typed to the model the
 * caller expects. Most calls pass the user token explicitly as a query or form field. editTopic
 * instead carries it inside TopicServiceHelper.Body, and createTopic declares no token parameter
 * of its own.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.TopicDetail;
import im.mixbox.magnet.data.model.Topics;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface TopicService {

    /**
     * The {id} segment is a chat-room id even though the parameter is named topicId. Retrofit
     * drops a null filter from the query, which yields the unfiltered list that
     * TopicServiceHelper.getAllTopicList relies on. per_page and page are ints, so both are always
     * sent.
     */
    @GET("/v3/chatrooms/{id}/topics")
    void getConversationTopicList(@Path("id") String topicId,
                                  @Query("user_token") String user_token,
                                  @Query("filter") String filter,
                                  @Query("per_page") int per_page,
                                  @Query("page") int page,
                                  ApiV3Callback<Topics> responseCallback);

    /**
     * Returns the full TopicDetail for one topic; the .json suffix is fixed in the path template.
     */
    @GET("/v3/topics/{id}.json")
    void getTopicDetail(@Path("id") String topicId,
                        @Query("user_token") String user_token,
                        ApiV3Callback<TopicDetail> responseCallback);

    /**
     * The request body is serialized as the POST body. The callback only receives EmptyData, so
     * the caller learns whether creation succeeded but not what was created.
     */
    @POST("/v3/chatrooms/{id}/topics.json")
    void createTopic(@Path("id") String conversationId,
                     @Body CreateTopicApiRequestBuilder.RequestBody requestBody,
                     ApiV3Callback<EmptyData> createTopicApiCallback);

    /**
     * 修改帖子
     */
    @PUT("/v3/topics/{id}.json")
    void editTopic(@Path("id") String topicId, @Body TopicServiceHelper.Body requestBody, ApiV3Callback<TopicDetail> ApiV3Callback);

    /**
     * 删除帖子
     */
    @DELETE("/v3/topics/{id}.json")
    void deleteTopic(@Path("id") String topicId,
                     @Query("user_token") String user_token,
                     ApiV3Callback<EmptyData> ApiV3Callback);

    /**
     * 删除回复
     */
    @DELETE("/v3/topics/comments/{id}.json")
    void deleteReply(@Path("id") String replyId,
                     @Query("user_token") String user_token,
                     ApiV3Callback<EmptyData> ApiV3Callback);

    /**
     * Form-encoded PUT, so the token travels as a body field rather than in the query string. The
     * callback gets the updated TopicDetail.
     */
    @FormUrlEncoded
    @PUT("/v3/topics/{id}/top")
    void topTopic(@Path("id") String topicId,
                  @Field("user_token") String user_token,
                  ApiV3Callback<TopicDetail> ApiV3Callback);

    /**
     * Mirror of topTopic against the untop path, with the same form-field token and TopicDetail
     * result.
     */
    @FormUrlEncoded
    @PUT("/v3/topics/{id}/untop")
    void untopTopic(@Path("id") String topicId,
                    @Field("user_token") String user_token,
                    ApiV3Callback<TopicDetail> ApiV3Callback);
}
