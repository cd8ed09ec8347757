/*
 * Holds the static actions that the favorite row providers run on tap and long press. A long press
 * shows a dialog with a single Delete entry; choosing it sends a delete request for the favorite
 * id and shows a progress dialog while the request runs. On success it posts a FavoriteDeleteEvent
 * on the shared bus. Tap actions start the matching screen: the favorite detail by id, a file
 * detail from the file message body, an article from its id and URL, or a generic link through
 * LinkHelper.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.event.FavoriteDeleteEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.favorite.SingleFileData;
import im.mixbox.magnet.data.model.im.message.ArticleMessageBody;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.FileDetailActivity;
import im.mixbox.magnet.ui.link.LinkActivity;
import im.mixbox.magnet.util.ToastUtils;

import retrofit.client.Response;

public class ViewProviderClickHelper {
    /**
     * Shows the dialog without waiting for a choice and returns true every time, so callers' long
     * presses are always consumed.
     */
    public static boolean CommonLongClickProcess(final Context context, final String favoriteId) {
        new MaterialDialog.Builder(context)
                .items(context.getString(R.string.delete))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
                        // Only position 0, the single Delete entry, starts the deletion.
                        if (position == 0) {
                            deleteFavorite(context, favoriteId);
                        }
                    }
                }).show();
        return true;
    }

    public static void CommonClickProcess(Context context, String favoriteId){
        // Builds the detail intent from the id alone and starts it from the row's context.
        context.startActivity(FavoriteDetailActivity.getStartIntentById(favoriteId));
    }

    public static void SingleLinkClickProcess(Context context, String url) {
        LinkHelper.startLink(context, url);
    }

    public static void SingleFileClickProcess(Context context, SingleFileData fileData) {
        // The file detail screen receives the whole file message body taken from the favorite
        // data.
        context.startActivity(FileDetailActivity.getStartIntent(fileData.getFileMessageBody()));
    }

    public static void SingleArticleClickProcess(Context context, ArticleMessageBody articleMessageBody) {
        // Reads articleId and url straight from the body's fields to build the article intent.
        context.startActivity(LinkActivity.getArticleIntent(articleMessageBody.articleId, articleMessageBody.url));
    }

    /**
     * Precondition: context must be a BaseActivity, because it is cast to show and dismiss the
     * progress dialog. Any other Context throws a ClassCastException before the request is sent.
     */
    public static void deleteFavorite(final Context context, final String favoriteId) {
        ((BaseActivity) context).showProgressDialog();
        // The request sends the favorite id with the current user token. Both callbacks dismiss
        // the progress dialog shown just before the request.
        ApiHelper.getUserService().deleteFavorite(favoriteId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ((BaseActivity) context).dismissProgressDialog();
                // On failure the server's error message is shown as a toast and no event is
                // posted.
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(EmptyData emptyData, @NonNull Response response) {
                ((BaseActivity) context).dismissProgressDialog();
                ToastUtils.shortT(R.string.delete_success);
                // The event is posted only after the server confirms the deletion. It carries the
                // id so subscribers can tell which favorite was removed.
                BusProvider.getInstance().post(new FavoriteDeleteEvent(favoriteId));
            }
        });
    }
}
