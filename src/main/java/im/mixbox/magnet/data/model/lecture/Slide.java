/*
 * Slide deck state: its images, the playback playlist and the current image id.
 */
package im.mixbox.magnet.data.model.lecture;

import java.util.List;

public class Slide {

    public List<SlideImage> images;

    public List<PlayListItem> playlist;

    public String current_id;
}
