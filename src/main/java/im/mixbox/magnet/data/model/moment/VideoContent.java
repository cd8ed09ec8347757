/*
 * Video attachment with dimensions, duration, size and a cover image; its getters adjust the
 * stored values for display.
 */
package im.mixbox.magnet.data.model.moment;

import im.mixbox.magnet.data.model.file.Image;
import im.mixbox.magnet.util.DateTimeUtils;

public class VideoContent extends MomentContent {
    public String name;
    public String url;
    public int width;
    public int height;
    public double duration;
    public int fsize;
    public String mime_type;
    public Image cover;

    /**
     * Math.abs turns a negative stored width or height positive, for example -720 becomes 720.
     */
    public int getWidth() {
        return Math.abs(width);
    }

    public int getHeight() {
        return Math.abs(height);
    }

    /**
     * The long cast drops the fraction of a second, so 12.9 becomes 12 before formatting.
     */
    public String getDuration() {
        return DateTimeUtils.generateVideoTime((long) duration);
    }

    public int getIntDuration() {
        return (int) duration;
    }
}
