/*
 * Display data for a favorite whose first message is an article or a link. The constructor chooses
 * the parser by the message type and copies image, name, description and URL into fields. The
 * getters then return these fields whatever the source was.
 */
package im.mixbox.magnet.data.model.favorite;

import im.mixbox.magnet.data.model.im.message.ArticleMessageBody;
import im.mixbox.magnet.data.model.im.message.LinkMessageBody;

public class SingleLinkData extends BaseData {

    private String imageUrl;
    private String name;
    private String desc;
    private String url;
    private LinkMessageBody linkMessageBody;
    private ArticleMessageBody articleMessageBody;

    public SingleLinkData(Favorite favorite) {
        super(favorite);
        // Article messages fill name from the article name. Every other type, including non-link
        // types, is parsed as a link and takes name from the title.
        if (isArticleLink()) {
            articleMessageBody = ArticleMessageBody.parse(favorite.messages.get(0).extra_data);
            imageUrl = articleMessageBody.image;
            name = articleMessageBody.name;
            desc = articleMessageBody.intro;
            url = articleMessageBody.url;

        } else {
            // On this branch articleMessageBody stays null.
            linkMessageBody = LinkMessageBody.parse(favorite.messages.get(0).extra_data);
            imageUrl = linkMessageBody.image;
            name = linkMessageBody.title;
            desc = linkMessageBody.intro;
            url = linkMessageBody.url;
        }
    }

    public boolean isArticleLink() {
        return favorite.messages.get(0).getType() == FavoriteMessageType.ARTICLE;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Null unless isArticleLink was true at construction.
     */
    public ArticleMessageBody getArticleMessageBody() {
        return articleMessageBody;
    }
}
