/*
 * Wraps ChatRoomService check-in calls and fills in the stored user token, plus the user id for
 * the today probe, so callers pass only chat and paging values.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.CheckInRanks;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.ToastUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import timber.log.Timber;

public class CheckInListApiHelper {
  public static void getCheckInList(String circleId, String userId, int pageNumber, int limit, ApiV3Callback<Moments> callback) {
    // Passing null as the date leaves it off the query, so the list is filtered by userId and
    // paging only.
    ApiHelper.getChatroomService().getCheckInList(circleId, UserHelper.getUserToken(), userId, null, pageNumber, limit, callback);
  }

  public static void getThisWeekCheckInData(String chatId, String userId, final ApiV3Callback<CheckInRanks> callback) {
    ApiHelper.getChatroomService().getUserCheckInRanks(chatId, userId, UserHelper.getUserToken(), callback);
  }

  public interface CheckInCallback {
    void isTodayCheckIn(boolean isTodayCheckIn);
  }

  /**
   * The answer comes from the x-total header of a HEAD request: a value above zero reports true
   * and zero reports false. If that header is absent, checkInCallback is never called. On failure
   * only a toast is shown, so the caller hears nothing then either.
   */
  public static void isTodayCheckIn(String chatId, final CheckInCallback checkInCallback) {
    ApiHelper.getChatroomService().getTodayCheckIn(chatId,
        UserHelper.getUserToken(), UserHelper.getUserId(), "today", new Callback<EmptyData>() {
          @Override
          public void success(EmptyData emptyData, Response response) {
            for (Header header : response.getHeaders()) {
              if ("x-total".equalsIgnoreCase(header.getName())) {
                Timber.d("x-total:%s", header.getValue());
                checkInCallback.isTodayCheckIn(Integer.parseInt(header.getValue()) > 0);
              }
            }
          }

          @Override
          public void failure(RetrofitError error) {
            ToastUtils.shortT(error.getMessage());
          }
        });
  }
}
