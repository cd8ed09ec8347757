/*
 * One channel in a list: header fields plus how many moments it holds.
 */
package im.mixbox.magnet.data.model;

public class RecordSquareChannel {
    public String id;
    public String title;
    public String desc;
    public String cover_url;
    public int moments_count;
}
