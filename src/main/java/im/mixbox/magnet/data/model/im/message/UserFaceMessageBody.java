/*
 * Holds the size and address of a user face image, decoded by Gson straight from the message JSON.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.util.JsonUtils;

public class UserFaceMessageBody implements MessageBody {
  public int width;
  public int height;
  public String url;

  public static UserFaceMessageBody parse(String str) {
    return JsonUtils.getGson()
        .fromJson(str, UserFaceMessageBody.class);
  }
}
