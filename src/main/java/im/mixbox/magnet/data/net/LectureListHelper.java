/*
 * Builds lecture list requests for several scopes: the whole app, joined lectures, a community, a
 * group chat, a tag, or a presenter. Most methods fill a private QueryBody with only the filters
 * they need and pass it to one of two private getLectureList overloads. One overload enqueues a
 * call with an APICallback, and the other returns an RxJava Observable. Fields left unset stay
 * null and are passed as null. The two app-wide methods skip QueryBody and call getAllLectureList
 * with a fixed scope string.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;

import io.reactivex.Observable;

import java.util.List;

public class LectureListHelper {
  /**
   * Uses the "global" scope. getAllLectureList takes page before perPage.
   */
  public static void getAppLectures(int page,
                                    int perPage,
                                    APICallback<List<Lecture>> callback) {

    API.INSTANCE.getLectureService()
            .getAllLectureList("global", page, perPage)
            .enqueue(callback);
  }

  /**
   * Uses the same "joined" filter as getCurrentCommunityMyLectures, but for an explicit community,
   * and returns the Observable instead of taking a callback.
   */
  public static Observable<List<Lecture>> getCommunityMyLectures(String communityId,
                                                            int page,
                                                            int perPage) {

    QueryBody body = new QueryBody();
    body.communityId = communityId;
    body.filter = "joined";

    return getLectureList(body, page, perPage);
  }

  public static void getAllMyJoinedLectures(int page,
                                        int perPage,
                                        APICallback<List<Lecture>> callback) {

    API.INSTANCE.getLectureService()
            .getAllLectureList("joined", page, perPage)
            .enqueue(callback);
  }

  /**
   * Reads the community id at call time, so the result follows whichever community
   * CommunityContext holds when this method runs.
   */
  public static void getCurrentCommunityMyLectures(int page,
                                    int perPage,
                                    APICallback<List<Lecture>> callback) {

    QueryBody body = new QueryBody();
    body.communityId = CommunityContext.getCurrentCommunityId();
    body.filter = "joined";

    getLectureList(body, page, perPage, callback);
  }

  /**
   * Scopes by the current community and the group's id in chatroom_id, with no filter string set.
   */
  public static void getGroupInnerLectures(String groupId,
                                      int page,
                                      int perPage,
                                      APICallback<List<Lecture>> callback) {

    QueryBody body = new QueryBody();
    body.communityId = CommunityContext.getCurrentCommunityId();
    body.chatroom_id = groupId;

    getLectureList(body, page, perPage, callback);
  }

  /**
   * Sets the single-valued tag field, which only the callback overload of getLectureList sends,
   * and adds the "group" filter.
   */
  public static void getCommunityLecturesByTag(String communityId,
                                               String tag,
                                               int page,
                                               int perPage,
                                               APICallback<List<Lecture>> callback) {

    QueryBody body = new QueryBody();
    body.communityId = communityId;
    body.tag = tag;
    body.filter = "group";

    getLectureList(body, page, perPage, callback);
  }

  /**
   * Sets the tags list, which only the Observable overload sends. That overload never reads the
   * single tag field, so setting tag here would have no effect.
   */
  public static Observable<List<Lecture>> getLectureListByTag(String communityId,
                                                        List<String> tags,
                                                        int page,
                                                        int perPage) {

    QueryBody body = new QueryBody();
    body.communityId = communityId;
    body.tags = tags;

    return getLectureList(body, page, perPage);
  }

  public static void getUserAsSpeakerLectures(String communityId,
                                              String presenterId,
                                              int page,
                                              int perPage,
                                              APICallback<List<Lecture>> callback) {

    QueryBody body = new QueryBody();
    body.communityId =communityId;
    body.filter = "global_and_group";
    body.presenter_id = presenterId;

    getLectureList(body, page, perPage, callback);
  }

  /**
   * Sends QueryBody.tag as a single String and enqueues the call. The tags list is not sent on
   * this path.
   */
  private static void getLectureList(
      QueryBody queryBody,
      int page,
      int perPage,
      APICallback<List<Lecture>> callback) {


    API.INSTANCE.getLectureService()
        .getLectureList(queryBody.communityId, queryBody.tag, queryBody.search,
            queryBody.filter, queryBody.chatroom_id, queryBody.presenter_id,
            queryBody.state, page, perPage)
        .enqueue(callback);
  }

  /**
   * Sends QueryBody.tags to getLectureListObservable and returns its Observable unchanged. The
   * single tag field is not sent on this path.
   */
  private static Observable<List<Lecture>> getLectureList(final QueryBody queryBody,
                                                             int page,
                                                             int perPage) {

    return API.INSTANCE.getLectureService()
        .getLectureListObservable(queryBody.communityId, queryBody.tags, queryBody.search,
            queryBody.filter, queryBody.chatroom_id, queryBody.presenter_id,
            queryBody.state, page, perPage);
  }


  /**
   * Mutable bag of optional query values. Each public method creates a fresh instance, so filters
   * from one request never carry into another.
   */
  private static class QueryBody {
    public String communityId;
    public List<String> tags;
    public String tag;
    public String filter;
    public String search;
    public String chatroom_id;
    public String presenter_id;
    public String state;
  }
}
