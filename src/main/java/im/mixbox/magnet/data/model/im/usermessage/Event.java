/*
 * Base notification model whose fields are copied from a stored record; type holds one of the
 * TYPE_ strings or some other value, and extra keeps raw data that subclasses decode.
 */
package im.mixbox.magnet.data.model.im.usermessage;

import java.util.Date;

public class Event {
  public final static String TYPE_COMMENT = "comment_notification";
  public final static String TYPE_REPOST_MOMENT_NOTIFICATION = "repost_notification";
  public final static String TYPE_FOLLOW = "follow_notification";
  public final static String TYPE_HOMEWORK_EXAMINED= "homework_examined";
  public final static String TYPE_LIKE = "like_notification";
  public final static String TYPE_MENTIONED = "mentioned_notification";
  public final static String TYPE_COMMUNITY = "community_notification";
  public final static String TYPE_PLATFORM = "platform_notification";

  public String messageId;
  public String type;
  public String communityId;
  public String content;
  public String senderName;
  public String senderAvatarUrl;
  public String senderUserId;
  public String redirectUrl;
  public String buttonTitle;
  public String buttonRedirectUrl;
  public Date createdAt;
  /**
   * Unparsed string; CommentNotification decodes it as JSON in setupExtra, so it must be set
   * before that call.
   */
  public String extra;

  @Override
  public String toString() {
    return "Event{" +
        "messageId='" + messageId + '\'' +
        ", type='" + type + '\'' +
        '}';
  }
}
