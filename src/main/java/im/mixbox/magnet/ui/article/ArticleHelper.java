/*
 * Sends one like or unlike for an article through the common service and shows any error itself.
 * The caller gets nothing back and learns of neither success nor failure.
 */
package im.mixbox.magnet.ui.article;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;

import retrofit.client.Response;

/**
 * Likes and unlikes of an article of a community.
 */
public class ArticleHelper {

    public static void vote(String articleId, boolean like, String communityId) {
        ApiV3Callback<EmptyData> callback = new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData emptyData, @NonNull Response response) {
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                ApiHelper.displayApiError(error);
            }
        };
        // The flag alone picks the call; both calls share one callback, so their failures are
        // shown the same way and a success does nothing further.
        if (like) {
            ApiHelper.getCommonService().like("articles", articleId, callback);
        } else {
            ApiHelper.getCommonService().cancelLike("articles", articleId, callback);
        }
    }
}
