/*
 * Builds a link preview body from JSON or a map; the string form is turned into a map first so
 * both paths share one set of rules.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.util.JsonUtils;

import java.util.Map;

public class LinkMessageBody implements MessageBody {
  public String title;
  public String intro;
  public String image;
  public String url;

  public static LinkMessageBody parse(String str) {
    return parse(JsonUtils.toMap(str));
  }


  public static LinkMessageBody parse(Map<String, Object> extraData) {
    LinkMessageBody body = new LinkMessageBody();
    if (extraData != null) {
      body.title = (String) extraData.get("title");
      body.intro = (String) extraData.get("intro");
      body.image = (String) extraData.get("image");
      // Falls back to the content key when url is absent, so {"content":"c"} yields url "c"; a
      // null map returns a body with every field null.
      if (extraData.get("url") == null) {
        body.url = (String) extraData.get("content");
      } else {
        body.url = (String) extraData.get("url");
      }
    }
    return body;
  }
}
