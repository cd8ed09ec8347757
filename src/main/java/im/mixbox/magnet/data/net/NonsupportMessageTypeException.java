/*
 * Checked exception for a message whose type is not supported. Its text is built from either the
 * app's own Message type or a RongIM message's object name.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.im.Message;

public class NonsupportMessageTypeException extends Exception {
  public NonsupportMessageTypeException(Message imMessage) {
    super("nonsupport " + imMessage.getType() + " type message");
  }

  public NonsupportMessageTypeException(io.rong.imlib.model.Message rongIMMessage) {
    super("nonsupport " + rongIMMessage.getObjectName() + " type message");
  }
}
