/*
 * Immutable share data: every constructor ends in the four-argument one, so the shorter forms just
 * leave imageUrl and desc null, and nothing is checked or trimmed.
 */
package im.mixbox.magnet.data.model.share;

import im.mixbox.magnet.data.model.moment.Link;

/**
 * A link to share: its url, title, picture and description (all but url may be null).
 */
public class URLShareData {

    private final String url;
    private final String title;
    private final String imageUrl;
    private final String desc;

    public URLShareData(String url, String title) {
        this(url, title, null, null);
    }

    public URLShareData(String url, String title, String imageUrl) {
        this(url, title, imageUrl, null);
    }

    public URLShareData(String url, String title, String imageUrl, String desc) {
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.desc = desc;
    }

    /**
     * From a link the server parsed: its url, title, icon and description.
     */
    public URLShareData(Link link) {
        // Maps link.icon to imageUrl; a null link throws NullPointerException before any field is
        // set.
        this(link.url, link.title, link.icon, link.desc);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDesc() {
        return desc;
    }
}
