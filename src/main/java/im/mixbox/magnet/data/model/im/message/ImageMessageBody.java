/*
 * Describes an image message by pixel size and address, read from JSON or rebuilt from a saved
 * favorite.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.util.JsonUtils;

import java.util.Map;

public class ImageMessageBody implements MessageBody {
  public int width;
  public int height;
  public String url;

  public static ImageMessageBody parse(String content) {
    return JsonUtils.getGson().fromJson(content, ImageMessageBody.class);
  }

  /**
   * With no extra_data, size comes from the favorite's own width and height and url stays null;
   * otherwise all three come from the map, with numbers held as Double and truncated to int.
   */
  public static ImageMessageBody parse(FavoriteMessage favoriteMessage) {
    ImageMessageBody msgImage = new ImageMessageBody();
    msgImage.width = (favoriteMessage.extra_data == null) ? favoriteMessage.width :
        ((Double)favoriteMessage.extra_data.get("width")).intValue();
    msgImage.height = (favoriteMessage.extra_data == null) ? favoriteMessage.height :
        ((Double)favoriteMessage.extra_data.get("height")).intValue();
    msgImage.url = (favoriteMessage.extra_data == null) ? null :
        (String) favoriteMessage.extra_data.get("url");
    return msgImage;
  }
}
