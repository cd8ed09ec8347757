/*
 * Same shape as the other notices but with no fields of its own: extra is ignored and toString
 * prints only the type name with messageId.
 */
package im.mixbox.magnet.data.model.im.usermessage;

/**
 * A notice from the platform itself; everything shown is in the base fields.
 */
public class PlatformNotification extends Event {

  /**
   * Nothing to read from extra for this type.
   */
  public void setupExtra() {
  }

  @Override
  public String toString() {
    return "PlatformNotification{messageId='" + messageId + "'}";
  }
}
