/*
 * Plain holder for an author's avatar, role, nickname and user id.
 */
package im.mixbox.magnet.data.model.article;

public class Author {
    public String avatar;
    public Object persona;
    public String role;
    public String nickname;
    public String user_id;
}
