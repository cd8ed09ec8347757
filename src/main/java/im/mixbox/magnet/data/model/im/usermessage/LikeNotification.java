/*
 * Reuses CommentNotification's Extra and Reference types instead of its own, so a like notice's
 * extra must have the same shape as a comment's: source_name plus a reference object.
 */
package im.mixbox.magnet.data.model.im.usermessage;

import im.mixbox.magnet.util.JsonUtils;

/**
 * Someone liked the user's content; the liked content is in reference.
 */
public class LikeNotification extends Event {

  public String sourceName;
  public CommentNotification.Reference reference;

  /**
   * Reads source_name and reference from the extra JSON; an empty or null extra leaves both unset.
   */
  public void setupExtra() {
    // Keys other than those two are ignored; a missing reference key leaves reference null even
    // when extra parses.
    CommentNotification.Extra extra = JsonUtils.getGson().fromJson(this.extra, CommentNotification.Extra.class);
    if (extra != null) {
      this.sourceName = extra.source_name;
      this.reference = extra.reference;
    }
  }

  @Override
  public String toString() {
    return "LikeNotification{messageId='" + messageId + "'}";
  }
}
