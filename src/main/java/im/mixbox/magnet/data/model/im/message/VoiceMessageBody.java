/*
 * Describes a voice message by duration and address, read from JSON, from a map, or from a saved
 * favorite.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.util.JsonUtils;

import java.util.Map;

public class VoiceMessageBody implements MessageBody {
  public int duration;
  public String url;

  public static VoiceMessageBody parse(String str) {
    return JsonUtils.getGson()
        .fromJson(str, VoiceMessageBody.class);
  }

  /**
   * Without extra_data the favorite's own duration is narrowed to int and url is null; otherwise
   * both come from extra_data, with duration held as a Double.
   */
  public static VoiceMessageBody parse(FavoriteMessage favoriteMessage) {
    VoiceMessageBody msgVoice = new VoiceMessageBody();
    msgVoice.duration = (favoriteMessage.extra_data == null) ?
        (int) favoriteMessage.duration :
        ((Double)favoriteMessage.extra_data.get("duration")).intValue();
    msgVoice.url = (favoriteMessage.extra_data == null)?
        null :
        (String) favoriteMessage.extra_data.get("url");
    return msgVoice;
  }

  /**
   * Unlike the favorite overload, this expects a non-null map that holds duration.
   */
  public static VoiceMessageBody parse(Map<String, Object> extraData) {
    VoiceMessageBody body = new VoiceMessageBody();
    body.duration = ((Double) extraData.get("duration")).intValue();
    body.url = (String) extraData.get("url");
    return body;
  }
}
