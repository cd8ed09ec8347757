/*
 * Sends like and unlike requests for moments and comments, then updates a caller-owned LikeData to
 * match. Each request method passes a resource type string and id to the common service. On
 * success it runs processLikeData with true or false and hands the same LikeData to the Callback.
 * On failure it forwards the ApiError unchanged. LikeData is changed only after the server reports
 * success.
 */
package im.mixbox.magnet.data.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.moment.Author;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.client.Response;

public class LikeHelper {

  /**
   * likeData is changed in place on success, so the caller sees the new values through its own
   * reference as well as through the callback.
   */
  public static void likeMoment(String momentId, final LikeData likeData, final Callback callback) {
    ApiHelper.getCommonService().like("moments", momentId, new ApiV3Callback<EmptyData>() {
      @Override
      public void onFailure(@NonNull ApiError e) {
        callback.onFailure(e);
      }

      @Override
      public void onSuccess(EmptyData emptyData, @NonNull Response response) {
        callback.onSuccess(processLikeData(likeData, true));
      }
    });
  }

  public static void cancelLikeMoment(String momentId, final LikeData likeData, final Callback callback) {
    ApiHelper.getCommonService().cancelLike("moments", momentId, new ApiV3Callback<EmptyData>() {
      @Override
      public void onFailure(@NonNull ApiError e) {
        callback.onFailure(e);
      }

      @Override
      public void onSuccess(EmptyData emptyData, @NonNull Response response) {
        callback.onSuccess(processLikeData(likeData, false));
      }
    });
  }

  public static void likeComment(String commentId, final LikeData likeData, final Callback callback) {
    ApiHelper.getCommonService().like("comments", commentId, new ApiV3Callback<EmptyData>() {
      @Override
      public void onFailure(@NonNull ApiError e) {
        callback.onFailure(e);
      }

      @Override
      public void onSuccess(EmptyData emptyData, @NonNull Response response) {
        callback.onSuccess(processLikeData(likeData, true));
      }
    });
  }

  public static void cancelLikeComment(String commentId, final LikeData likeData, final Callback callback) {
    ApiHelper.getCommonService().cancelLike("comments", commentId, new ApiV3Callback<EmptyData>() {
      @Override
      public void onFailure(@NonNull ApiError e) {
        callback.onFailure(e);
      }

      @Override
      public void onSuccess(EmptyData emptyData, @NonNull Response response) {
        callback.onSuccess(processLikeData(likeData, false));
      }
    });
  }

  /**
   * Updates likeData in place and returns the same object. Liking increments the count, sets
   * liked, and appends the current user as an Author; for example, a count of 3 becomes 4.
   * Unliking decrements only while the count is above zero, so 0 stays 0. It also removes every
   * recent-like entry whose user_id equals the current user's id.
   */
  public static LikeData processLikeData(LikeData likeData, boolean isLike) {
    if (isLike) {
      likeData.likeCount++;
      likeData.liked = true;

      Author author = new Author();
      author.user_id = UserHelper.getUserId();
      author.nickname = UserHelper.getUserName();

      likeData.recentLikes.add(author);
    } else {
      if (likeData.likeCount > 0) {
        likeData.likeCount--;
      }
      likeData.liked = false;

      // An Iterator is used because removing from the list inside a for-each loop would throw
      // ConcurrentModificationException.
      Iterator<Author> iterator = likeData.recentLikes.iterator();
      while (iterator.hasNext()) {
        Author author = iterator.next();
        if (UserHelper.getUserId().equals(author.user_id)) {
          iterator.remove();
        }
      }
    }
    return likeData;
  }

  public interface Callback {
    void onFailure(@NonNull ApiError e);
    void onSuccess(LikeData likeData);
  }

  public static class LikeData {
    /**
     * moment/comment like count
     */
    public int likeCount;

    /**
     * moment/comment is liked by currentUser
     */
    public boolean liked;

    /**
     * moment/comment user recent like users
     */
    public List<Author> recentLikes;

    /**
     * Copies the given list into a new ArrayList. Null or empty input yields an empty list, and
     * later adds or removes never change the caller's list.
     */
    public LikeData(int likeCount, boolean liked, @Nullable List<Author> recentLikes) {
      this.likeCount = likeCount;
      this.liked = liked;
      this.recentLikes = new ArrayList<>();
      if (ListUtils.isNotEmpty(recentLikes)) {
        this.recentLikes.addAll(recentLikes);
      }
    }
  }

}
