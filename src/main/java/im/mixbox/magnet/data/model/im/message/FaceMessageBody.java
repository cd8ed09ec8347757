/*
 * Holds a sticker message's type and face code, read from a JSON string by the shared Gson
 * instance.
 */
package im.mixbox.magnet.data.model.im.message;

import im.mixbox.magnet.util.JsonUtils;

public class FaceMessageBody implements MessageBody {
    public String type;
    public String face_code;

    public static FaceMessageBody parse(String messageBodyJson) {
        return JsonUtils.getGson().fromJson(messageBodyJson, FaceMessageBody.class);
    }
}
