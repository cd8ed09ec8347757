/*
 * A follow notice whose sourceName comes out of the inherited extra text: setupExtra parses it
 * with the shared Gson into the nested Extra, so it must run after extra is set.
 */
package im.mixbox.magnet.data.model.im.usermessage;

import im.mixbox.magnet.util.JsonUtils;

public class FollowNotification extends Event {

  /**
   * Null until setupExtra finds a source_name.
   */
  public String sourceName;

  /**
   * Reads source_name from the extra JSON; an empty or null extra leaves it unset.
   */
  public void setupExtra() {
    Extra extra = JsonUtils.getGson().fromJson(this.extra, Extra.class);
    if (extra != null) {
      this.sourceName = extra.source_name;
    }
  }

  @Override
  public String toString() {
    return "FollowNotification{messageId='" + messageId + "'}";
  }

  public static class Extra {
    public String source_name;
  }
}
