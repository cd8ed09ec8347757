/*
 * Slide playlist entry pairing an image id with an offset; the one-argument constructor sets only
 * the offset.
 */
package im.mixbox.magnet.data.model.lecture;

public class PlayListItem {

    public String image_id;

    public double offset;

    public String created_at;

    public PlayListItem() {
    }

    public PlayListItem(double offset) {
        this.offset = offset;
    }
}
