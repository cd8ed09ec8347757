/*
 * Builds comment requests for each kind of commentable resource and hands them to CommonService.
 * The list methods forward sort and paging values along with the matching CommentType string. The
 * send methods fill a RequestBody whose commentable_type comes from the same enum. Topic comments
 * all pass through one private builder that can also attach an image URL and a target user id.
 */
package im.mixbox.magnet.data.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.protobuf.MIMessage;

import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentApiHelper {
  /**
   * The list methods differ only in the CommentType they pass. The argument named offset is sent
   * as the page query parameter, and perPage as per_page.
   */
  public static void getPublicPageCommentList(String resourceId, String sort, int perPage, int offset,ApiV3Callback<List<Comment>> callback) {
    ApiHelper.getCommonService().getComments(resourceId, CommentType.PUBLIC_PAGE.getValue(), sort, perPage, offset, callback);
  }

  public static void getArticleCommentList(String resourceId, String sort, int perPage, int offset,ApiV3Callback<List<Comment>> callback) {
    ApiHelper.getCommonService().getComments(resourceId, CommentType.ARTICLE.getValue(), sort, perPage, offset, callback);
  }


  public static void getBotBrainArticleCommentList(String resourceId, String sort, int perPage, int offset,ApiV3Callback<List<Comment>> callback) {
    ApiHelper.getCommonService().getComments(resourceId, CommentType.BOT_BRAIN.getValue(), sort, perPage, offset, callback);
  }


  public static void getMomentCommentList(String resourceId, String sort, int perPage, int offset,ApiV3Callback<List<Comment>> callback) {
    ApiHelper.getCommonService().getComments(resourceId, CommentType.MOMENT.getValue(), sort, perPage, offset, callback);
  }

  public static void getTopicCommentList(String resourceId, String sort, int perPage, int offset,ApiV3Callback<List<Comment>> callback) {
    ApiHelper.getCommonService().getComments(resourceId, CommentType.TOPIC.getValue(), sort, perPage, offset, callback);
  }

  public static void getEventCommentList(String resourceId, String sort, int perPage, int offset,ApiV3Callback<List<Comment>> callback) {
    ApiHelper.getCommonService().getComments(resourceId, CommentType.EVENT.getValue(), sort, perPage, offset, callback);
  }

  /**
   * commentId fills commentable_id, the resource the comment attaches to, and replyToCommentId
   * goes into parent_comment_id.
   */
  public static void sendPublicPageComment(String commentId, String text, String replyToCommentId, ApiV3Callback<Comment> callback) {
    RequestBody body = new RequestBody();
    body.commentable_id = commentId;
    body.commentable_type = CommentType.PUBLIC_PAGE.getValue();
    body.text = text;
    body.parent_comment_id = replyToCommentId;
    ApiHelper.getCommonService().sendCommentV4(body, callback);
  }

  public static void sendArticleComment(String commentId, String text, String replyToCommentId, ApiV3Callback<Comment> callback) {
    RequestBody body = new RequestBody();
    body.commentable_id = commentId;
    body.commentable_type = CommentType.ARTICLE.getValue();
    body.text = text;
    body.parent_comment_id = replyToCommentId;
    ApiHelper.getCommonService().sendCommentV4(body, callback);
  }

  /**
   * Unlike the public page, article and moment senders, this method and sendEventComment take
   * replyToCommentId before text. Both are Strings, so swapping them still compiles.
   */
  public static void sendBotBrainArticleComment(String commentId, String replyToCommentId, String text, ApiV3Callback<Comment> callback) {
    RequestBody body = new RequestBody();
    body.commentable_id = commentId;
    body.commentable_type = CommentType.BOT_BRAIN.getValue();
    body.parent_comment_id = replyToCommentId;
    body.text = text;
    ApiHelper.getCommonService().sendCommentV4(body, callback);
  }

  public static void sendMomentComment(String commentId, String text, String replyToCommentId, ApiV3Callback<Comment> callback) {
    RequestBody body = new RequestBody();
    body.commentable_id = commentId;
    body.commentable_type = CommentType.MOMENT.getValue();
    body.text = text;
    body.parent_comment_id = replyToCommentId;
    ApiHelper.getCommonService().sendCommentV4(body, callback);
  }

  public static void sendEventComment(String commentId, String replyToCommentId, String text, ApiV3Callback<Comment> callback) {
    RequestBody body = new RequestBody();
    body.commentable_id = commentId;
    body.commentable_type = CommentType.EVENT.getValue();
    body.parent_comment_id = replyToCommentId;
    body.text = text;
    ApiHelper.getCommonService().sendCommentV4(body, callback);
  }

  /**
   * Builds a topic comment from a chat message with no parent comment id. It uses the model's text
   * or image URL and sends its userId as comment_user_id.
   */
  public static void sendToTopicComment(String commentId, TopicCommentModel commentModel,
      ApiV3Callback<Comment> callback) {
    sendTopicComment(commentId, null, commentModel.text, commentModel.imageUrl,
        commentModel.userId, callback);
  }

  public static void sendTopicImageComment(String commentId, String imageUrl, ApiV3Callback<Comment> callback) {
    sendTopicComment(commentId, null, null, imageUrl, null, callback);
  }

  public static void sendTopicTextComment(String commentId, String replyToCommentId, String text, ApiV3Callback<Comment> callback) {
    sendTopicComment(commentId, replyToCommentId, text, null, null, callback);
  }

  /**
   * All topic comments go through this builder. An image URL is wrapped in a one-item image_urls
   * list only when it is non-empty, so a text-only comment leaves image_urls null instead of
   * sending an empty list.
   */
  private static void sendTopicComment(String commentId, String replyToCommentId, String text, String photoUrl,
      String toUserId, ApiV3Callback<Comment> callback) {
    RequestBody body = new RequestBody();
    body.commentable_id = commentId;
    body.commentable_type = CommentType.TOPIC.getValue();
    body.text = text;
    if (!TextUtils.isEmpty(photoUrl)) {
      body.image_urls = new ArrayList<>();
      body.image_urls.add(photoUrl);
    }
    body.parent_comment_id = replyToCommentId;
    body.comment_user_id = toUserId;
    ApiHelper.getCommonService().sendCommentV4(body, callback);
  }

  @Deprecated
  public static class TopicCommentModel implements Serializable {
    @NonNull
    public String userId;
    @Nullable
    public String text;
    @Nullable
    public String imageUrl;

    /**
     * Takes the sender id, then branches on the message type. TEXT reads the text of the
     * TextMessage content and IMAGE reads the remote URI of the ImageMessage content. Any other
     * type leaves both text and imageUrl null. The casts rely on the content matching the message
     * type.
     */
    public TopicCommentModel(Message message) {
      userId = message.getUserId();
      if (message.getType() == MIMessage.Type.TEXT) {
        text = ((TextMessage) message.rcMessage.getContent()).getContent();
      } else if (message.getType() == MIMessage.Type.IMAGE) {
        imageUrl = ((ImageMessage) message.rcMessage.getContent()).getRemoteUri().toString();
      }
    }
  }

  /**
   * Body for POST /v4/comments. Any field left unset stays null and auto_send_moment stays false.
   * Within this class, image_urls is the only list that ever gets filled.
   */
  public static class RequestBody {
    public String user_token;
    public String commentable_type;
    public String commentable_id;
    public String parent_comment_id;
    public String text;
    public String comment_user_id;
    public boolean auto_send_moment;
    public List<String> mentioned_user_ids;
    public List<String> image_ids;
    public List<String> image_urls;

    {
      // The instance initializer runs on every construction, so the token is read when each body
      // is created. A login or logout after that does not change a body already built.
      user_token = UserHelper.getUserToken();
    }
  }

  /**
   * Each constant carries a raw sort string, which getValue returns unchanged.
   */
  public enum SortType {
    SORT_BY_TIME("created_at"),
    SORT_BY_LIKE("-like_count")
    ;

    SortType(String value) {
      this.value = value;
    }
    private String value;
    public String getValue() {
      return value;
    }
  }

  /**
   * Maps each commentable kind to the string sent as commentable_type. Enum names and wire values
   * do not always match: COURSE maps to Lesson.
   */
  public enum CommentType {
    ARTICLE("Article"),
    PUBLIC_PAGE("PublicPage"),
    MOMENT("Moment"),
    TOPIC("Topic"),
    EVENT("Event"),
    COURSE("Lesson"),
    BOT_BRAIN("BotbrainArticle"),
    EPISODE("Episode"),
    UNKNOWN("")
    ;

    CommentType(String value) {
      this.value = value;
    }
    private String value;
    public String getValue() {
      return value;
    }
    /**
     * Scans all constants in order with a case-sensitive equals, and the first exact match wins.
     * Anything else, null included, falls back to UNKNOWN. Example: fromValue("Lesson") returns
     * COURSE, but fromValue("lesson") returns UNKNOWN.
     */
    public static CommentType fromValue(String value) {
      for (CommentType cmt: CommentType.values()) {
        if (cmt.getValue().equals(value)) {
          return cmt;
        }
      }
      return UNKNOWN;
    }
  }
}
