/*
 * Reply inside a comment; parent_comment nests another SubComment, so replies can chain.
 */
package im.mixbox.magnet.data.model.comment;

public class SubComment {
    public String id;
    public Creator creator;
    public SubComment parent_comment;
    public String text;
}
