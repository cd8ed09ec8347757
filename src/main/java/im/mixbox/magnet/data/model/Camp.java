/*
 * Plain fields for one camp or book club: group_id names its community, start_time and end_time
 * bound it, continuous_days and joined_count are plain counts, and has_joined marks the current
 * user.
 */
package im.mixbox.magnet.data.model;

import java.util.Date;

/**
 * A training camp or book club of a community; prices in cents.
 */
public class Camp {
    public String id;
    public String group_id;
    public String type;
    public String name;
    public String desc;
    public String cover_url;
    public String show_url;
    public String state;
    public Date start_time;
    public Date end_time;
    public int continuous_days;
    public int entry_fee;
    public int joined_count;
    public boolean has_joined;
}
