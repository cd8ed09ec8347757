/*
 * Saves chat messages or a shared link to the user's favorites. The group and private-chat entry
 * points fill a FavoritesApiRequestBuilder with a title, a type and a source, then pass it to
 * createFavorite. createFavorite adds the messages, shows a progress dialog and sends the request,
 * and both callback paths close that dialog. createLink has a separate path: it parses the URL
 * first and sends only once the parsed page comes back, with no progress dialog. Every outcome is
 * reported to the user by toast alone.
 */
package im.mixbox.magnet.ui.favorite;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ParseURLHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmPrivateChat;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.FavoritesApiRequestBuilder;
import im.mixbox.magnet.data.net.NonsupportMessageTypeException;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;

import io.realm.Realm;
import io.rong.imlib.model.Message;

import java.util.ArrayList;

import retrofit.client.Response;

import timber.log.Timber;

public class CreateFavoriteHelper {

    /**
     * Adds each selected message to the builder. A message whose type the builder rejects is
     * logged and skipped, so the request still goes out with the rest, even when none remain. The
     * progress dialog shown below is closed by whichever callback runs, success or failure.
     */
    private static void createFavorite(BaseActivity activity, FavoritesApiRequestBuilder favoritesApiRequestBuilder, ArrayList<Message> selectedMsgList) {
        for (Message msg : selectedMsgList) {
            try {
                favoritesApiRequestBuilder.addMessage(msg);
            } catch (NonsupportMessageTypeException e) {
                Timber.d(e);
            }
        }

        activity.showProgressDialog(R.string.saving);
        ApiV3Callback<EmptyData> callback = new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                activity.dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                activity.dismissProgressDialog();
                ToastUtils.shortT(R.string.add_favorites_success);
            }
        };

        favoritesApiRequestBuilder.requestAddToFavorites(callback);
    }

    /**
     * The title and community id both come from the group record found in the given Realm. Type is
     * "single" only when exactly one message is selected; any other count, including zero, gives
     * "multi".
     */
    public static void createFavoriteFromGroup(BaseActivity activity, Realm realm, String groupId, ArrayList<Message> selectedMsgList) {
        RealmGroup realmGroup = RealmGroupHelper.findById(realm, groupId);

        FavoritesApiRequestBuilder favoritesApiRequestBuilder = new FavoritesApiRequestBuilder();
        favoritesApiRequestBuilder
                .title(FavoritesApiRequestBuilder.createFavoritesTitle(realm, realmGroup.getCommunityId(), realmGroup.getId()))
                .communityId(realmGroup.getCommunityId())
                .type(selectedMsgList.size() == 1 ? "single" : "multi")
                .source(realmGroup.getId(), "Chatroom", realmGroup.getName());

        createFavorite(activity, favoritesApiRequestBuilder, selectedMsgList);
    }

    /**
     * Private-chat favorites get no community id. The localized title built from the chat name is
     * also used as the source name.
     */
    public static void createFavoriteFromPrivateChat(BaseActivity activity, RealmPrivateChat realmPrivateChat, ArrayList<Message> selectedMsgList) {
        FavoritesApiRequestBuilder favoritesApiRequestBuilder = new FavoritesApiRequestBuilder();

        String title = ResourceHelper.getString(R.string.private_chat_favorite_title, realmPrivateChat.getName());
        favoritesApiRequestBuilder
                .title(title)
                .type(selectedMsgList.size() == 1 ? "single" : "multi")
                .source(realmPrivateChat.getId(), "Chatroom", title);

        createFavorite(activity, favoritesApiRequestBuilder, selectedMsgList);
    }

    /**
     * A link favorite is always of type "single" and has no progress dialog. The builder is filled
     * and sent inside the parseLink callback, so nothing is sent until parsing hands back the
     * page.
     */
    public static void createLink(BaseActivity activity, String communityId, URLShareData data) {
        FavoritesApiRequestBuilder favoritesApiRequestBuilder = new FavoritesApiRequestBuilder()
                .type("single")
                .communityId(communityId);

        ApiV3Callback callback = new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                ToastUtils.shortT(R.string.add_favorites_success);
            }
        };

        ParseURLHelper.parseLink(activity, data, webPage -> {
            favoritesApiRequestBuilder.addLinkMessage(webPage).requestAddToFavorites(callback);
            return null;
        });
    }

}
