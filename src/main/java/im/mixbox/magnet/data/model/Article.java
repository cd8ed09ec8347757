package im.mixbox.magnet.data.model;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Article implements Serializable {
    public static final String CONTENT_TYPE_VIDEO = "video";
    private static final int TYPE_ARTICLE = 0;
    /**
     * One instance shared by every article that has no author; Author has no setters, so its
     * fields stay null.
     */
    private static final Author EMPTY_AUTHOR = new Author();
    private static final int ARTICLE_ORIGINAL = 0;

    public static class Author implements Serializable {

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickName;
        @SerializedName("user_id")
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }
    }

    @SerializedName("author")
    private Author author;

    @SerializedName("group_id")
    private String communityId;

    @SerializedName("content")
    private String content;

    @SerializedName("content_type")
    private String contentType;

    /**
     * An int left at the default 0 when never set, and articleIsOriginal reads 0 as original.
     */
    @SerializedName("copyright")
    private int copyright;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("id")
    private String id;

    @SerializedName("tag")
    private String tag;

    @SerializedName("tags")
    private String tags;

    @SerializedName("title")
    private String title;

    /**
     * Likewise an int defaulting to 0, which typeIsArticle reads as an article.
     */
    @SerializedName("type")
    private int type;

    public Date published_at;  // 发表时间

    public String article_url;  // 文章的 h5 链接

    public double duration;

    @SerializedName("is_essential")
    private boolean isEssential;

    /**
     * Never returns null, so callers can chain getNickName() without a check; for the empty author
     * that nickname is null.
     */
    public Author getAuthor() {
        return this.author == null ? EMPTY_AUTHOR : this.author;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public int getCopyright() {
        return copyright;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTags() {
        return tags;
    }

    /**
     * For videos a fixed frame query is appended to content, so "v.mp4" becomes
     * "v.mp4?vframe/jpg/offset/2/w/200/h/200"; every other type returns coverUrl, which may be
     * null.
     */
    public String getThumbUrl() {
        if (isVideo()) {
            return this.content + "?vframe/jpg/offset/2/w/200/h/200";
        }
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isEssential() {
        return isEssential;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compares the literal "video", the same text as CONTENT_TYPE_VIDEO, with the literal first,
     * so a null content type gives false.
     */
    public boolean isVideo() {
        return "video".equals(getContentType());
    }

    /**
     * True only when type equals TYPE_ARTICLE, which is 0.
     */
    public boolean typeIsArticle() {
        return this.getType() == TYPE_ARTICLE;
    }

    public boolean articleIsOriginal() {
        return this.copyright == ARTICLE_ORIGINAL;
    }
}
