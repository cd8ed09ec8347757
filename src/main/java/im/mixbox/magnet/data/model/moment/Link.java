/*
 * Plain link data with a title, url, description, icon and type.
 */
package im.mixbox.magnet.data.model.moment;

public class Link {

    public String title;
    public String url;
    public String desc;
    public String icon;
    public String type;
}
