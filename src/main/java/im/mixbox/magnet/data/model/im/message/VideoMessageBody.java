/*
 * Describes a video message by file size, pixel size, duration and cover, decoded by Gson from
 * JSON or copied from a map.
 */
package im.mixbox.magnet.data.model.im.message;

import android.net.Uri;

import im.mixbox.magnet.util.JsonUtils;

import java.util.Map;

public class VideoMessageBody implements MessageBody {
  public int file_length;
  public int video_height;
  public int video_width;
  public int duration;
  public String url;
  public String cover;

  /**
   * The map parse never sets this, so it stays null on that path.
   */
  public Uri thumbnailLocalUri;

  public static VideoMessageBody parse(String str) {
    return JsonUtils.getGson()
        .fromJson(str, VideoMessageBody.class);
  }

  public static VideoMessageBody parse(Map<String, Object> extraData) {
    VideoMessageBody videoBody = new VideoMessageBody();
    // Each numeric key must be present and held as a Double; intValue truncates, so 12.7 becomes
    // 12.
    videoBody.file_length = ((Double) extraData.get("file_length")).intValue();
    videoBody.video_height = ((Double) extraData.get("video_height")).intValue();
    videoBody.video_width = ((Double) extraData.get("video_width")).intValue();
    videoBody.duration = ((Double) extraData.get("duration")).intValue();
    videoBody.cover = (String) extraData.get("cover");
    videoBody.url = (String) extraData.get("url");
    return videoBody;
  }
}
