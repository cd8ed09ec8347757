/*
 * Stores one slide image in Realm: its id, name, URL, file size, pixel width and height, and MIME
 * type. Two constructors fill every field, one from a SlideImage model and one from an Image
 * message, so both sources end up in the same stored shape. Everything else is a plain accessor.
 * The class declares no primary key, so Realm keeps separate rows even when two images share an
 * id.
 */
package im.mixbox.magnet.data.db.model;

import im.mixbox.magnet.data.model.lecture.SlideImage;
import im.mixbox.magnet.im.message.lecturentf.Image;

import io.realm.RealmObject;

public class RealmSlideImage extends RealmObject {
    private String id;

    private String url;

    private int fsize;

    private int width;

    private int height;

    private String mimeType;

    private String name;

    public RealmSlideImage() {
    }

    /**
     * Copies the public fields one for one; mime_type goes into mimeType. slideImage must be
     * non-null.
     */
    public RealmSlideImage(SlideImage slideImage) {
        id = slideImage.id;
        name = slideImage.name;
        url = slideImage.url;
        fsize = slideImage.fsize;
        width = slideImage.width;
        height = slideImage.height;
        mimeType = slideImage.mime_type;
    }

    /**
     * Same mapping as the SlideImage constructor, but read through Image's getters; image must be
     * non-null.
     */
    public RealmSlideImage(Image image) {
        id = image.getId();
        name = image.getName();
        url = image.getUrl();
        fsize = image.getFsize();
        width = image.getWidth();
        height = image.getHeight();
        mimeType = image.getMime_type();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFsize() {
        return fsize;
    }

    public void setFsize(int fsize) {
        this.fsize = fsize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
