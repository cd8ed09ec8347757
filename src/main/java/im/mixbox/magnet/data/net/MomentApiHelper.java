/*
 * Wraps community-service calls for moment lists, moment updates and tag lookups. List and tag
 * reads return RxJava Observables obtained from API.INSTANCE. The callback-based update methods go
 * through ApiHelper with an ApiV3Callback. The list calls and callback update calls read the user
 * token from UserHelper at call time. Each callback update method fills one of the four slots
 * after the token and passes null for the other three.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.ThemeTag;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.model.moment.MomentResponse;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.Tag;
import im.mixbox.magnet.data.pref.UserHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MomentApiHelper {
  /**
   * 获取最新的 moment 列表
   */
  public static Observable<Moments> getLatestMoment(String communityId,
                                             int centerId,
                                             int limit){

    // Uses the "homepage" scope with no tag and passes true as the last flag, which getMomentByTag
    // leaves to its caller.
    return API.INSTANCE.getCommunityService()
        .getMomentList(communityId, UserHelper.getUserToken(),
            "homepage", null,
            centerId, limit, true);
  }

  /**
   * 获取推荐的 moment 列表
   */
  public static Observable<Moments> getRecommendMoment(String communityId,
                                                int centerId,
                                                int limit) {

    return API.INSTANCE.getCommunityService()
        .getMomentList(communityId, UserHelper.getUserToken(),
            "recommend", null,
            centerId, limit, true);
  }

  /**
   * 获取特定 tag 的 moment 列表
   */
  public static Observable<Moments> getMomentByTag(String communityId, String tag,
                                            int centerId, int limit) {
    // Leaves the last flag null rather than true or false.
    return getMomentByTag(communityId, tag, centerId, limit, null);
  }

  public static Observable<Moments> getMomentByTag(String communityId, String tag,
                                            int centerId, int limit,
                                            Boolean officialMoment) {

    return API.INSTANCE.getCommunityService()
        .getMomentList(communityId, UserHelper.getUserToken(),
            null, tag,
            centerId, limit, officialMoment);
  }

  /**
   * 更新 moment 的推荐状态
   */
  public static void updateMomentRecommend(String momentId, boolean isRecommend, ApiV3Callback<MomentResponse> cb) {
    ApiHelper.getCommunityService()
        .updateMoment(momentId, UserHelper.getUserToken(),
            isRecommend, null, null, null, cb);
  }

  /**
   * 更新 moment 的置顶状态
   */
  public static void updateMomentTopped(String momentId, boolean isTopped, ApiV3Callback<MomentResponse> cb) {
    ApiHelper.getCommunityService()
        .updateMoment(momentId, UserHelper.getUserToken(),
            null, null, isTopped, null, cb);
  }

  /**
   * A null tag sends an empty list, and any other value sends a one-element list; for example,
   * "travel" becomes ["travel"].
   */
  public static void updateMomentTag(String momentId, String tag, ApiV3Callback<MomentResponse> cb){
    List<String> tags = new ArrayList<>();
    if (tag != null) {
      tags.add(tag);
    }

    ApiHelper.getCommunityService()
        .updateMoment(momentId, UserHelper.getUserToken(),
            null, tags, null, null, cb);
  }

  /**
   * 更新 moment 可见性
   */
  public static void updateMomentVisibility(
      String momentId,
      boolean visibility,
      ApiV3Callback<MomentResponse> cb) {

    ApiHelper.getCommunityService()
        .updateMoment(momentId, UserHelper.getUserToken(),
            null, null, null, visibility, cb);
  }

  /**
   * Unlike the other update methods, takes the token from the caller and uses the two-argument
   * updateMoment, which returns an Observable instead of taking a callback.
   */
  public static Observable<EmptyData> updateMomentVisible(String momentId, String userToken) {

    return API.INSTANCE.getCommunityService()
        .updateMoment(momentId, userToken);
  }

  /**
   * 获取 moment 的主题标签
   */
  public static Observable<List<ThemeTag>> getMomentTagsByFeature(String feature) {
    return API.INSTANCE.getCommunityService()
        .getMomentTagsByFeature(feature);
  }

  /**
   * Fixes the search kind to "moment" and passes the community, query text, centerId and limit
   * through unchanged.
   */
  public static Observable<List<Tag>> searchMomentTag(String communityId, String tag,
                                                                 int centerId, int limit) {
    return API.INSTANCE.getCommunityService().searchTag(communityId, tag, "moment", centerId, limit);
  }

  /**
   * sameCityRange must not be null, since its country, province and city fields are read directly.
   * size is passed before page.
   */
  public static Observable<List<Moment>> getSameCityRangeMoment(String communityId, int page, int size,
                                                        Community.SameCityRange sameCityRange) {
    return API.INSTANCE.getCommunityService().getMomentListV4(communityId, size, page, sameCityRange.country,
        sameCityRange.province, sameCityRange.city);
  }

}
