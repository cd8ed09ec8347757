/*
 * The constructor decodes the whole content JSON into the nested Data holder; the body itself adds
 * only the int type codes.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.util.JsonUtils;

public class NameCardMessageBody implements MessageBody {

  /**
   * Int codes that Data.type can be compared against to tell which kind of card was sent.
   */
  public final static int TYPE_USER = 0;
  public final static int TYPE_GROUP = 1;
  public final static int TYPE_LECTURE = 2;

  public final Data data;

  public NameCardMessageBody(String content) {
    data = JsonUtils.getGson().fromJson(content, Data.class);
  }

  public static class Data {
    public String id;
    public String name;
    public String intro;
    public String avatar;
    public int type;
    public String lecture_speaker_name;
    public long lecture_start_time;
  }
}
