/*
 * Public page with its content, memo, comment count and author, keyed to a group.
 */
package im.mixbox.magnet.data.model.article;

public class PublicPage {
    public String id;
    public String cover_url;
    public String content;
    public String group_id;
    public String title;
    public String memo;
    public int comments_count;
    public Author author;
}
