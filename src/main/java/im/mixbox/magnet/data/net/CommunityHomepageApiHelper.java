/*
 * Fetches a community's moment lists in two ways. The first is callback-based calls through the
 * Retrofit 1 CommunityService with fixed filter combinations. The second is Retrofit 2 Call or
 * RxJava Observable requests whose path and extra query parameters come from a Request object.
 * That second group builds its query map in getRequestMap, which adds the user token and paging
 * before merging the request's own parameters.
 */
package im.mixbox.magnet.data.net;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.Request;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.pref.UserHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CommunityHomepageApiHelper {
  /**
   * Homepage feed: scope is homepage, recommend and follow are both true, and no author, attendee
   * or tag filter is set.
   */
  public static void getHomepageRecommendMoment(String groupId, int limit, int offset ,ApiV3Callback<Moments> callback) {
    ApiHelper.getCommunityService().getMomentList(groupId, UserHelper.getUserToken(), null, null, null, "homepage", true, limit, offset, true, callback);
  }

  public static void getRecommendMomentByTag(String groupId, String tag, int limit, int offset, ApiV3Callback<Moments> callback) {
    ApiHelper.getCommunityService().getMomentList(groupId, UserHelper.getUserToken(), null, null, tag, null, true, limit, offset, false, callback);
  }
  /**
   * Scope is hot and recommend is null, so it is left off the query. follow is false, unlike the
   * homepage call.
   */
  public static void getHotMomentsByTag(String groupId, String tag, int limit, int offset, ApiV3Callback<Moments> callback) {
    ApiHelper.getCommunityService().getMomentList(groupId, UserHelper.getUserToken(), null, null, tag, "hot", null, limit, offset, false, callback);
  }

  /**
   * userId goes to the attendee_id filter, not to author_id.
   */
  public static void getParticipateMomentList(String groupId, String userId, int limit, int offset ,ApiV3Callback<Moments> callback) {
    ApiHelper.getCommunityService().getMomentList(groupId, UserHelper.getUserToken(), null, userId, null, null, null, limit, offset, false, callback);
  }

  @NonNull
  private static Map<String, Object> getRequestMap(Request request, int limit, int offset) {
    Map<String, Object> requestMap = new HashMap<>();
    requestMap.put("user_token", UserHelper.getUserToken());
    requestMap.put("page", offset);
    requestMap.put("per_page", limit);
    if (!request.params.isEmpty()) {
      requestMap.putAll(request.params);
    }
    return requestMap;
  }

  /**
   * Returns a Retrofit 2 Call that has not been executed; the caller must execute or enqueue it.
   */
  public static Call<Moments> getMoments(Request request, int limit, int offset) {
    Map<String, Object> requestMap = getRequestMap(request, limit, offset);
    return API.INSTANCE.getHomepageService().getMoments(request.path, requestMap);
  }

  public static Observable<Moments> getMomentsObservable(Request request, int limit, int offset) {
    Map<String, Object> requestMap = getRequestMap(request, limit, offset);
    return API.INSTANCE.getHomepageService().getMomentsObservable(request.path, requestMap);
  }

  /**
   * Builds the same map and calls the same endpoint as getMomentsObservable, so which moments come
   * back depends only on request.
   */
  public static Observable<Moments> getHotMoments(Request request, int limit, int offset) {
    Map<String, Object> requestMap = getRequestMap(request, limit, offset);
    return API.INSTANCE.getHomepageService().getMomentsObservable(request.path, requestMap);
  }

  public static void getMomentsByAuthorId(String groupId, String authorId, int perPage, int page, ApiV3Callback<Moments> callback) {
    ApiHelper.getCommunityService().getMomentList(groupId, UserHelper.getUserToken(), authorId, null, null, null, null, perPage, page, false, callback);
  }

  public static void getMomentsByLocation(String groupId, double latitude, double longitude, int perPage, int page, ApiV3Callback<Moments> callback) {
    ApiHelper.getCommunityService().getMomentListByLocation(groupId, UserHelper.getUserToken(), latitude, longitude, perPage, page, callback);
  }
}
