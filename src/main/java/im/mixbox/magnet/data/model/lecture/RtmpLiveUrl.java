/*
 * One RTMP line with id, name, type and url; isAudioLine compares type to audio, so a null type
 * gives false.
 */
package im.mixbox.magnet.data.model.lecture;

public class RtmpLiveUrl {

    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_VIDEO = "video";

    public String id;
    public String name;
    public String type;
    public String url;

    public boolean isAudioLine() {
        return TYPE_AUDIO.equals(type);
    }
}
