/*
 * A channel's full record: the list fields plus the tags whose moments it gathers.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class RecordSquareChannelDetail {
    public String id;
    public String title;
    public String desc;
    public String cover_url;
    public int moments_count;
    public List<String> tags;
}
