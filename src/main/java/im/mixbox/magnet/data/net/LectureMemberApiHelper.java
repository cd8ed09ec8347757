/*
 * Fetches lecture member lists through one service method by varying its second and third slots.
 * Both null gives the plain list, the fixed "guest" value in the second slot gives the guest list,
 * and a nickname in the third slot gives the search. Results go to the caller's APICallback.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;

import java.util.List;

public class LectureMemberApiHelper {
  public static void getLectureMemberList(String lectureId,
                                          int perPage,
                                          int page,
                                          APICallback<List<LectureMember>> callback) {
    API.INSTANCE.getLectureService()
        .getLectureMember(lectureId, null, null, perPage, page)
        .enqueue(callback);
  }

  /**
   * Always requests page 1 with 20 per page, so at most the first 20 entries the endpoint returns
   * reach the callback.
   */
  public static void getLectureGuestMemberList(String lectureId,
                                               APICallback<List<LectureMember>> callback) {
    API.INSTANCE.getLectureService()
        .getLectureMember(lectureId, "guest", null, 20, 1)
        .enqueue(callback);
  }

  public static void getLectureMemberListWithSearch(String lectureId,
                                                    String nickname,
                                                    int perPage,
                                                    int page,
                                                    APICallback<List<LectureMember>> callback) {
    API.INSTANCE.getLectureService()
        .getLectureMember(lectureId, null, nickname, perPage, page)
        .enqueue(callback);
  }
}
