/*
 * Slide image metadata; the constructor copies only id and url from a RealmSlideImage, leaving
 * name, mime type, size and dimensions at their defaults.
 */
package im.mixbox.magnet.data.model.lecture;

import im.mixbox.magnet.data.db.model.RealmSlideImage;

public class SlideImage {

    public String id;

    public String url;

    public SlideImage(RealmSlideImage realmSlideImage) {
        this.id = realmSlideImage.getId();
        this.url = realmSlideImage.getUrl();
    }

    public String name;

    public String mime_type;

    public int width;

    public int height;

    public int fsize;
}
