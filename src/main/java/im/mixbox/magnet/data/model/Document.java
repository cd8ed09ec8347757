/*
 * Group file that also carries typed links; getShareUrl picks the href whose rel is share_url.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class Document extends GroupFile {

    public static final String SHARE_URL = "share_url";

    public List<Link> links;

    /**
     * The first link with a matching rel wins; a null list, an empty list or no match all give
     * null.
     */
    private String getUrlByRel(String rel) {
        if (links == null || links.isEmpty()) {
            return null;
        }
        for (Link link : links) {
            if (rel.equals(link.rel)) {
                return link.href;
            }
        }
        return null;
    }

    public String getShareUrl() {
        return getUrlByRel(SHARE_URL);
    }
}
