/*
 * Comment with its creator, likes, text, image URLs and nested replies. parent_comment carries
 * only the id and creator of the comment being answered.
 */
package im.mixbox.magnet.data.model.comment;

import java.util.Date;
import java.util.List;

public class Comment {
    public Date created_at;
    public int like_count;
    public boolean liked;
    public Creator creator;
    public String id;
    public ParentComment parent_comment;
    public List<SubComment> sub_comments;
    public String text;
    public List<String> image_urls;

    public static class ParentComment {
        public String id;
        public Creator creator;
    }
}
