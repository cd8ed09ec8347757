/*
 * Describes a file attachment message, decoded by Gson from JSON or copied from a map of
 * already-parsed values.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.util.JsonUtils;

import java.util.Map;

public class FileMessageBody implements MessageBody {
  public String file_id;
  public String name;
  public String type;
  public int file_length;
  public String url;

  public static FileMessageBody parse(String str) {
    return JsonUtils.getGson().fromJson(str, FileMessageBody.class);
  }

  public static FileMessageBody parse(Map<String, Object> extraData) {
    FileMessageBody body = new FileMessageBody();
    body.file_id = (String) extraData.get("file_id");
    body.name = (String) extraData.get("name");
    body.type = (String) extraData.get("type");
    // file_length must be present and held as a Double, the type Gson gives JSON numbers in an
    // untyped map; intValue drops any fraction, so 2048.0 becomes 2048.
    body.file_length = ((Double) extraData.get("file_length")).intValue();
    body.url = (String) extraData.get("url");
    return body;
  }
}
