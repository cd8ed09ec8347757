/*
 * Keeps the nicknames mentioned in a text message, gathered either from a list of User objects or
 * from JSON.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.data.model.User;
import im.mixbox.magnet.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TextMessageBody implements MessageBody {
  public List<String> act_names = new ArrayList<>();

  public TextMessageBody(List<User> mentionUsers) {
    if (mentionUsers != null) {
      for (User user : mentionUsers) {
        this.act_names.add(user.getNickname());
      }
    }
  }

  /**
   * Gson builds the temporary instance without running either constructor, so its list is null
   * when the JSON lacks act_names; the check then leaves this list empty.
   */
  public TextMessageBody(String str) {
    TextMessageBody extraData = JsonUtils.getGson()
        .fromJson(str, TextMessageBody.class);
    if (extraData != null && extraData.act_names != null) {
      act_names.addAll(extraData.act_names);
    }
  }
}
