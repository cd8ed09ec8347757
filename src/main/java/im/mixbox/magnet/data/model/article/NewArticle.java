package im.mixbox.magnet.data.model.article;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Article as read from JSON; field names follow the keys except where a SerializedName annotation maps
 * them.
 */
public class NewArticle {
    public String id;
    public String tags;
    public int like_count;
    public boolean liked;
    public String cover_url;
    public String title;
    public int copyright;
    public Date published_at;
    public String group_id;
    public int comments_count;
    public String content_type;
    public boolean is_essential;
    public String article_url;
    /**
     * The key "abstract" is a Java keyword, so it is mapped onto abstractDetail.
     */
    @SerializedName("abstract")
    public String abstractDetail;
    public Author author;
    public String text_html;
}
