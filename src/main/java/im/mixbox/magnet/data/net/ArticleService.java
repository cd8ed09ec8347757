/*
 * Retrofit 1 interface for article endpoints. Each method is asynchronous and returns void,
 * reporting through an ApiV3Callback, so results arrive as bare objects rather than an envelope.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.ArticleResponse;
import im.mixbox.magnet.data.model.article.NewArticle;
import im.mixbox.magnet.data.model.article.PublicPage;

import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ArticleService {
    @GET("/v3/groups/{group_id}/articles")
    void getArticles(@Path("group_id") String communityId,
            @Query("user_token") String userToken,
            @Query("tag") String tag,
            @Query("copyright") String copyright,
            @Query("search") String search,
            @Query("per_page") int perPage,
            @Query("page") int page, ApiV3Callback<ArticleResponse> callback);

    @GET("/v4/articles/{id}")
    void getArticle(@Path("id") String articleId, ApiV3Callback<NewArticle> callback);

    @GET("/v4/public_pages/{id}")
    void getPublicPage(@Path("id") String id, ApiV3Callback<PublicPage> callback);

    @POST("/v4/groups/{group_id}/articles/{article_id}/abuse_report")
    void abuseReport(@Path("group_id") String communityId,
            @Path("article_id") String articleId, ApiV3Callback<Void> callback);
}
