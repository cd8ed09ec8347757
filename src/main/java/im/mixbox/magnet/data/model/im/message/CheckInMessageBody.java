/*
 * Wraps a Moment decoded from the whole message JSON, so the body's content is the Moment itself
 * rather than a field inside it.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.util.JsonUtils;

public class CheckInMessageBody implements MessageBody {
  public Moment checkInMoment;

  private CheckInMessageBody(Moment checkInMoment) {
    this.checkInMoment = checkInMoment;
  }

  public static CheckInMessageBody parse(String s) {
    return new CheckInMessageBody(JsonUtils.getGson().fromJson(s, Moment.class));
  }
}
