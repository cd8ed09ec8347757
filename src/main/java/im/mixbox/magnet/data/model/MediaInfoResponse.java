/*
 * Carries a media file's format data: duration as a double and size as a long.
 */
package im.mixbox.magnet.data.model;

public class MediaInfoResponse {
    public FormatInfo format;

    public static class FormatInfo {
        public double duration;
        public long size;
    }
}
