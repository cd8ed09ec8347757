/*
 * Declares Retrofit endpoints for the signed-in user: URL shortening, account reads and profile
 * updates, and favorites. It also covers password reset and change, binding and unbinding phone,
 * email and WeChat, push settings, notifications, recommended courses, discovery pages and
 * per-community profiles. Each call is asynchronous through a trailing ApiV3Callback. Most v3
 * methods pass user_token explicitly as a query or form field. putUserInfo, putPushConfig,
 * getMyNotifications, getDiscoverPages and the body-based calls declare no token parameter.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.Notification;
import im.mixbox.magnet.data.model.OpenAreaV4Response;
import im.mixbox.magnet.data.model.ProfileBody;
import im.mixbox.magnet.data.model.ShortUrl;
import im.mixbox.magnet.data.model.UserCommunityProfile;
import im.mixbox.magnet.data.model.UserInfoResponse;
import im.mixbox.magnet.data.model.favorite.Favorite;
import im.mixbox.magnet.data.model.favorite.Favorites;
import im.mixbox.magnet.data.model.login.User;
import im.mixbox.magnet.data.model.user.Address;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface UserService {

    /**
     * Request body for putUserInfo. address nests a whole Address object rather than a plain
     * string.
     */
    class UserInfo {

        public String nickname;

        public String avatar;

        public Address address;

        public String gender;

        public String bg_cover_id;

    }

    /**
     * The long URL is sent as a query value, so Retrofit URL-encodes it; no token is sent.
     */
    @GET("/v3/utils/shorten_url")
    void getShortUrl(@Query("url") String url, ApiV3Callback<ShortUrl> responseCallback);

    @GET("/v3/users/me")
    void getUserAccountInfo(@Query("user_token") String user_token, ApiV3Callback<UserInfoResponse> responseCallback);

    /**
     * Paged favorites list keyed by the explicit user token.
     */
    @GET("/v3/favorites")
    void getUserFavoritesList(@Query("user_token") String user_token,
                              @Query("per_page") int per_page,
                              @Query("page") int page,
                              ApiV3Callback<Favorites> getUserFavoritesListApiCallback);


    @GET("/v3/favorites/{id}")
    void getFavoriteDetail(@Path("id") String favoriteId, @Query("user_token") String user_token, ApiV3Callback<Favorite> getFavoriteDetailApiCallback);

    /**
     * Form-encoded PUT, so the token and the new title travel as body fields instead of in the
     * query string.
     */
    @FormUrlEncoded
    @PUT("/v3/favorites/{id}")
    void updateFavoriteTitle(@Path("id") String favoriteId, @Field("user_token") String user_token,
                             @Field("title") String title,
                             ApiV3Callback<Favorite> updateFavoriteTitleApiCallback);

    @DELETE("/v3/favorites/{id}")
    void deleteFavorite(@Path("id") String favoriteId, @Query("user_token") String user_token, ApiV3Callback<EmptyData> deleteFavoriteApiCallback);

    /**
     * The body comes from FavoritesApiRequestBuilder, and no separate token parameter is declared
     * here.
     */
    @POST("/v3/favorites")
    void addToUserFavorites(@Body FavoritesApiRequestBuilder.RequestBody requestBody, ApiV3Callback<EmptyData> addToUserFavoritesApiCallback);

    /**
     * Identifies the account by the login field rather than a path id and sends no token. Both a
     * verification code id and the code itself go under nested user[verify_code] keys.
     */
    @FormUrlEncoded
    @POST("/v3/users/reset_password")
    void resetPassword(@Field("login") String address,
                       @Field("user[password]") String password,
                       @Field("user[password_confirmation]") String passwordConfirmation,
                       @Field("user[verify_code][id]") String verifyCodeId,
                       @Field("user[verify_code][code]") String verifyCode,
                       ApiV3Callback<UserInfoResponse> responseCallback);

    /**
     * Sends the current password alongside the new one and its confirmation, all under user[...]
     * keys, together with the token.
     */
    @FormUrlEncoded
    @PUT("/v3/users/{id}/password")
    void updatePassword(@Path("id") String userId,
                        @Field("user_token") String userToken,
                        @Field("user[current_password]") String password,
                        @Field("user[password]") String newPassword,
                        @Field("user[password_confirmation]") String confirm,
                        ApiV3Callback<UserInfoResponse> responseCallback);

    /**
     * Binds by sending a code form field plus the token; the callback receives only EmptyData.
     */
    @FormUrlEncoded
    @PUT("/v3/users/{id}/wechat")
    void bindWeChat(@Path("id") String userId,
                    @Field("user_token") String userToken,
                    @Field("code") String code,
                    ApiV3Callback<EmptyData> ApiV3Callback);

    /**
     * The phone number travels together with its region code and a verification code id and value.
     */
    @FormUrlEncoded
    @PUT("/v3/users/{id}/phone")
    void updateBindPhone(@Path("id") String userId,
                         @Field("user_token") String userToken,
                         @Field("user[phone]") String phone,
                         @Field("user[region_code]") String regionCode,
                         @Field("user[verify_code][id]") String verifyCodeId,
                         @Field("user[verify_code][code]") String verifyCode,
                         ApiV3Callback<UserInfoResponse> responseCallback);

    /**
     * Same verification-code pair as updateBindPhone, but without a region code.
     */
    @FormUrlEncoded
    @PUT("/v3/users/{id}/email")
    void updateBindEmail(@Path("id") String userId,
                         @Field("user_token") String userToken,
                         @Field("user[email]") String email,
                         @Field("user[verify_code][id]") String verifyCodeId,
                         @Field("user[verify_code][code]") String verifyCode,
                         ApiV3Callback<UserInfoResponse> responseCallback);

    /**
     * The unbind calls use DELETE, so the token goes in the query string rather than a form body.
     */
    @DELETE("/v3/users/{id}/phone")
    void unBindPhone(@Path("id") String userId,
                     @Query("user_token") String userToken,
                     ApiV3Callback<EmptyData> ApiV3Callback);

    /**
     * Same DELETE-with-query-token shape as unBindPhone, targeting the email binding.
     */
    @DELETE("/v3/users/{id}/email")
    void unBindEmail(@Path("id") String userId,
                     @Query("user_token") String userToken,
                     ApiV3Callback<EmptyData> ApiV3Callback);

    /**
     * Same shape again for the WeChat binding; the callback receives only EmptyData.
     */
    @DELETE("/v3/users/{id}/wechat")
    void unBindWeChat(@Path("id") String userId,
                      @Query("user_token") String userToken,
                      ApiV3Callback<EmptyData> ApiV3Callback);

    /**
     * Takes no user id or token parameter; the /me path addresses the current user, and the result
     * is the updated User.
     */
    @PUT("/v4/users/me")
    void putUserInfo(@Body UserInfo userInfo, ApiV3Callback<User> responseCallback);

    /**
     * Push settings are scoped per group_id and sent as a single string field.
     */
    @FormUrlEncoded
    @PUT("/v4/users/push_notification_config")
    void putPushConfig(
            @Field("group_id") String groupId,
            @Field("push_notification_config") String pushNotificationConfig,
            ApiV3Callback<EmptyData> responseCallback
    );

    /**
     * group_id narrows the notifications and is dropped from the query when null.
     */
    @GET("/v4/users/me/notifications")
    void getMyNotifications(@Query("group_id") String group_id,
                            @Query("per_page") int per_page,
                            @Query("page") int page,
                            ApiV3Callback<List<Notification>> responseCallback);

    /**
     * A v4 call that still passes user_token explicitly, unlike the other v4 methods here.
     */
    @GET("/v4/square/courses")
    void getRecommendCourse(@Query("user_token") String user_token,
                            @Query("per_page") int per_page,
                            @Query("page") int page,
                            ApiV3Callback<List<OpenAreaV4Response.RecommendCourse>> responseCallback);

    /**
     * Paged discovery pages with no token or filter parameters.
     */
    @GET("/v4/discovery/pages")
    void getDiscoverPages(
            @Query("per_page") int per_page,
            @Query("page") int page,
            ApiV3Callback<List<OpenAreaV4Response.Page>> responseCallback
    );

    /**
     * The user's profile in one community (body.group_id); only the fields set in body change.
     */
    @PUT("/v3/users/{id}/community_profile")
    void updateCommunityProfile(
            @Path("id") String userId,
            @Body ProfileBody body,
            ApiV3Callback<UserCommunityProfile> callback
    );
}
