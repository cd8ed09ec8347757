/*
 * Lists the current user's homework moments in one community. The community id is read once from
 * the hosting activity's intent, and the user id is taken from UserHelper on every request. The
 * callback receives the moments field of the Moments response.
 */
package im.mixbox.magnet.ui.homework;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;

import retrofit.client.Response;

public class MyCommunityListPresenter extends ListPresenter {

    private String communityId;

    public MyCommunityListPresenter(Context context) {
        super(context);
        // The context has to be an Activity, and a missing extra leaves communityId null.
        communityId = ((Activity)context).getIntent().getStringExtra("im.mixbox.magnet.community_id");
    }

    @Override
    public String getAppbarTitle() {
        return context.getString(R.string.my_community_homework_prompt);
    }

    @Override
    public void getMomentList(int perPage, int page, final GetListCallback getListCallback) {
        ApiHelper
                .getHomeworkService()
                .getUserCommunityHomeworkList(communityId, UserHelper.getUserId(), perPage, page, new ApiV3Callback<Moments>() {
                    @Override
                    public void onFailure(@NonNull ApiError e) {
                        getListCallback.onFailure(e);
                    }

                    @Override
                    public void onSuccess(final Moments moments, @NonNull final Response response) {
                        // Unwraps the Moments wrapper so the callback gets a plain list, the same
                        // as from the other presenters.
                        getListCallback.onSuccess(moments.moments);
                    }
                });
    }
}
