/*
 * Static registry of Retrofit 1 service proxies plus shared error handling. init builds one
 * RestAdapter on the shared OkHttp client and Gson converter, aimed at BuildHelper's scheme and
 * host plus /api, and creates every service from it. The getters return those fields as they are,
 * so each is null until init has run. The other helpers react to specific server codes by logging
 * out or deleting a local community record, and show error text as a short toast.
 */
package im.mixbox.magnet.data.net;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.retrofit.Ok3Client;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.ResponseData;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.converter.GsonConverter;

import timber.log.Timber;

public class ApiHelper {
    /**
     * Written only in init; calling init again replaces every proxy with new ones built from the
     * current endpoint.
     */
    private static UserService userService;

    private static LoginService loginService;

    private static CommunityService communityService;

    private static ChatRoomService chatroomService;

    private static ArticleService articleService;

    private static UserIncomeService userIncomeService;

    private static TopicService topicService;

    private static QRCodeService qrCodeService;

    private static ChatService chatService;

    private static UtilService utilService;

    private static CommonService commonService;

    private static CourseService courseService;

    private static HomeworkService homeworkService;

    private static EventService eventService;

    public static void init() {

        // Ok3Client adapts the OkHttp 3 client to Retrofit 1's client interface, so all services
        // share that client's settings. The Gson converter parses JSON the same way JsonUtils
        // does.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setClient(new Ok3Client(OkHttpManager.getOkHttpClient()))
                .setConverter(new GsonConverter(JsonUtils.getGson()))
                .setEndpoint(getBaseEndpoint())
                .build();

        loginService = restAdapter.create(LoginService.class);
        communityService = restAdapter.create(CommunityService.class);
        userService = restAdapter.create(UserService.class);
        chatroomService = restAdapter.create(ChatRoomService.class);
        articleService = restAdapter.create(ArticleService.class);
        userIncomeService = restAdapter.create(UserIncomeService.class);
        topicService = restAdapter.create(TopicService.class);
        qrCodeService = restAdapter.create(QRCodeService.class);
        chatService = restAdapter.create(ChatService.class);
        utilService = restAdapter.create(UtilService.class);
        commonService = restAdapter.create(CommonService.class);
        courseService = restAdapter.create(CourseService.class);
        homeworkService = restAdapter.create(HomeworkService.class);
        eventService = restAdapter.create(EventService.class);
    }

    @NonNull
    private static String getBaseEndpoint() {
        // Joins the scheme, "://", the host and "/api". Service paths such as /v4/articles/{id}
        // are appended to this, so they begin with a slash.
        return BuildHelper.getServiceScheme() + "://" + BuildHelper.getApiServerHost() + "/api";
    }

    /**
     * Like the other getters, returns the field unchanged, which is null before init.
     */
    public static LoginService getLoginService() {
        return loginService;
    }

    public static CommunityService getCommunityService() {
        return communityService;
    }

    public static UserService getUserService() {
        return userService;
    }

    public static ChatRoomService getChatroomService() {
        return chatroomService;
    }

    public static ArticleService getArticleService() {
        return articleService;
    }

    public static UserIncomeService getUserIncomeService() {
        return userIncomeService;
    }

    public static TopicService getTopicService() {
        return topicService;
    }

    public static QRCodeService getQrCodeService() {
        return qrCodeService;
    }

    public static ChatService getChatService() {
        return chatService;
    }

    public static UtilService getUtilService() {
        return utilService;
    }

    public static CommonService getCommonService() {
        return commonService;
    }

    public static CourseService getCourseService() {
        return courseService;
    }

    public static HomeworkService getHomeworkService() {
        return homeworkService;
    }

    public static EventService getEventService() {
        return eventService;
    }

    /**
     * 检测Token错误，收到Token错误时退出登录
     */
    public static void checkTokenError(ApiError error) {
        // Only a parsed error body carries this code, so envelope errors built by responseError
        // never trigger logout here. Logout uses the application context and a localized hint.
        if (error.getResponse() != null && error.getResponse().code == ApiErrorCode.TOKEN_INVALID) {
            UserHelper.logout(MagnetApplicationContext.context,
                              ResourceHelper.getString(R.string.api_token_error_hint));
        }
    }

    /**
     * 检查未加入群组错误，收到该错误时删除本地的群组记录
     */
    public static void checkNotJoinedCommunityError(ApiError error, Context context,
                                                    String communityId) {
        // Follows the same null-response rule as checkTokenError; the caller must pass the
        // community id that the failed request used.
        if (error.getResponse() != null && error.getResponse().code == ApiErrorCode.NOT_JOINED_COMMUNITY) {
            RealmCommunityHelper.delete(context, communityId, true);
        }
    }

    public static void displayApiError(ApiError error) {
        // The text comes from getErrorMessage, so server and network failures show generic strings
        // instead of the raw message.
        ToastUtils.shortT(error.getErrorMessage());
    }

    /**
     * Null input is ignored. Otherwise the envelope is wrapped, logged at debug level and toasted,
     * without a token check.
     */
    public static void displayResponseError(@Nullable ResponseData<?> responseData) {
        if (responseData != null) {
            ApiError error = ApiError.responseError(responseData);
            Timber.d(error, "api request failure");
            ApiHelper.displayApiError(error);
        }
    }

    /**
     * Counterpart for raw Retrofit failures; unlike ApiCallback.failure, it only logs and toasts
     * and does not check the token.
     */
    public static void displayRetrofitError(@Nullable RetrofitError retrofitError) {
        if (retrofitError != null) {
            ApiError error = ApiError.retrofitError(retrofitError);
            Timber.d(error, "api request failure");
            ApiHelper.displayApiError(error);
        }
    }
}
