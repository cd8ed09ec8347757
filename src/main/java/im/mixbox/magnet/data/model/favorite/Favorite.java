/*
 * Saved favorite holding one or more messages, its source and group names, a creation time and a
 * share link.
 */
package im.mixbox.magnet.data.model.favorite;

import java.util.List;

public class Favorite {
    public String id;
    public String title;
    public String type;
    public String source_type;
    public String source_id;
    public String source_name;
    public String group_name;
    public long created_at;
    public List<FavoriteMessage> messages;
    public String share_link;
}
