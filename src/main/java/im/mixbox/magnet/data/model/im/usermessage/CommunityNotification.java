/*
 * Community notifications read nothing from extra and check nothing, so both hooks are empty.
 */
package im.mixbox.magnet.data.model.im.usermessage;

public class CommunityNotification extends Event {
  public void setupExtra() {

  }

  public void checkValid() {

  }
}
