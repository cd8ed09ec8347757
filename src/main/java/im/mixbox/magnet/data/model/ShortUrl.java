/*
 * Holds a short URL with its icon, title and description.
 */
package im.mixbox.magnet.data.model;

public class ShortUrl {
    public String url;
    public String icon;
    public String title;
    public String desc;
}
