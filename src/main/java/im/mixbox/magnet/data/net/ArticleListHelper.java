package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.ArticleResponse;
import im.mixbox.magnet.data.pref.UserHelper;

public class ArticleListHelper {
    public static void getCurrentCommunityArticlesByTag(String tag, int perPage, int page,
            ApiV3Callback<ArticleResponse> callback) {
        String communityId = CommunityContext.getCurrentCommunityId();
        String token = UserHelper.getUserToken();
        ApiHelper.getArticleService()
                .getArticles(communityId, token, tag, null, null, perPage, page, callback);
    }
}
