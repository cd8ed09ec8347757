/*
 * Header data only: title, description and cover, with no channel list inside.
 */
package im.mixbox.magnet.data.model;

/**
 * A community's record square: channels of moments gathered by tag.
 */
public class RecordSquare {
    public String id;
    public String title;
    public String desc;
    public String cover_url;
}
