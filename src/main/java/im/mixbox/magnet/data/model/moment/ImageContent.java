/*
 * Album attachment carrying image objects and a separate list of URL strings.
 */
package im.mixbox.magnet.data.model.moment;

import im.mixbox.magnet.data.model.file.Image;

import java.util.List;

public class ImageContent extends MomentContent {

    public List<Image> images;
    public List<String> urls;
}
