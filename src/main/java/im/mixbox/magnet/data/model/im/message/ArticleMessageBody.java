/*
 * Holds the fields of an article card message, built either by Gson from a JSON string or by
 * copying string values out of an already-decoded map.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.util.JsonUtils;

import java.util.Map;

public class ArticleMessageBody implements MessageBody {
  public String articleId;
  public String name;
  public String image;
  public String url;
  public String intro;
  public String content_type;

  public static ArticleMessageBody parse(String str) {
    return JsonUtils.getGson()
        .fromJson(str, ArticleMessageBody.class);
  }

  /**
   * Each value must be a String or absent; a missing key leaves its field null, and a value of any
   * other type fails the cast.
   */
  public static ArticleMessageBody parse(Map<String, Object> extraData) {
    ArticleMessageBody body = new ArticleMessageBody();
    body.articleId = (String) extraData.get("articleId");
    body.name = (String) extraData.get("name");
    body.image = (String) extraData.get("image");
    body.url = (String) extraData.get("url");
    body.intro = (String) extraData.get("intro");
    body.content_type = (String) extraData.get("content_type");
    return body;
  }
}
