/*
 * Holds a point balance with its display name, rule URL and list of point records.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class PointInfoResponse {
    public String point_name;
    public int points;
    public String rule_url;
    public List<PointRecord> point_records;
}
