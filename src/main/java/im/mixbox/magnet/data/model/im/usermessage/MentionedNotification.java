/*
 * setupExtra has an empty body, so extra is never read for this type; toString shows only the type
 * name and messageId.
 */
package im.mixbox.magnet.data.model.im.usermessage;

/**
 * The user was mentioned; everything shown is in the base fields.
 */
public class MentionedNotification extends Event {

  /**
   * Nothing to read from extra for this type.
   */
  public void setupExtra() {
  }

  @Override
  public String toString() {
    return "MentionedNotification{messageId='" + messageId + "'}";
  }
}
