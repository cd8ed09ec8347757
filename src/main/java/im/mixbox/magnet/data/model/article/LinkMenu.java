/*
 * Gathers the title, URL, cover, description and author of a link entry, copying them from an
 * article, a public page or just a URL. The type field is left unset by every constructor.
 */
package im.mixbox.magnet.data.model.article;

public class LinkMenu {

    public String type;
    public String title;
    public String url;
    public String coverUrl;
    public String desc;
    public Author author;

    public LinkMenu(NewArticle article) {
        title = article.title;
        url = article.article_url;
        coverUrl = article.cover_url;
        desc = article.abstractDetail;
        author = article.author;
    }

    /**
     * Only the URL is set; title, cover, description and author stay null.
     */
    public LinkMenu(String url) {
        this.url = url;
    }

    public LinkMenu(PublicPage page, String url) {
        this.title = page.title;
        this.url = url;
        this.coverUrl = page.cover_url;
        // Pages have no abstract, so the description is an empty string rather than null.
        this.desc = "";
        this.author = page.author;
    }

}
