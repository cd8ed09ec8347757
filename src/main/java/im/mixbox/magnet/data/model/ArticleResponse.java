/*
 * Gson-mapped response holding a list of articles together with the id and name of the group they
 * came from, with plain getters and setters.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ArticleResponse {

    @SerializedName("articles")
    private List<Article> articles;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_name")
    private String groupName;

    /**
     * Returns the stored list itself rather than a copy; it stays null when the response had no
     * articles key.
     */
    public List<Article> getArticles() {
        return articles;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
