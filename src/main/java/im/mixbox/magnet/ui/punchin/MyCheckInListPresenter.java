/*
 * Supplies the current user's own check-in list within one community. The community id comes from
 * the view's intent, while the user id and token come from UserHelper at request time. Pages are
 * requested through PageHelper, and each returned page reaches the view through setData or
 * addData, as updateList decides. The app bar only receives a fixed title.
 */
package im.mixbox.magnet.ui.punchin;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import retrofit.client.Response;

public class MyCheckInListPresenter implements UserCheckInListContract.Presenter {
    private UserCheckInListContract.View view;
    private PageHelper mPageHelper;
    private String communityId;

    public MyCheckInListPresenter(UserCheckInListContract.View view, PageHelper pageHelper) {
        this.view = view;
        this.mPageHelper = pageHelper;
        // Read once at construction; in UserCheckInListActivity, startMyPunchIn is the launcher
        // that stores this extra.
        this.communityId = view.getExtraIntent().getStringExtra("im.mixbox.magnet.community_id");
    }

    @Override
    public void getData(int type) {
        // The user id is read on every request, so each page is fetched for whoever is logged in
        // at that moment.
        ApiHelper.getCommunityService()
                .getUserCommunityPunchInList(communityId,
                        UserHelper.getUserId(),
                        UserHelper.getUserToken(),
                        mPageHelper.getPage(type),
                        mPageHelper.getPerPage(),
                        new ApiV3Callback<Moments>() {
                            @Override
                            public void onFailure(@NonNull ApiError e) {
                                // Failure only shows the server's message; no list update reaches
                                // the view.
                                ToastUtils.shortT(e.getErrorMessage());
                            }

                            @Override
                            public void onSuccess(Moments moments, @NonNull Response response) {
                                // Same routing as in the other presenters: the returned list and
                                // the type go to PageHelper, which chooses between replacing and
                                // appending.
                                mPageHelper.updateList(moments.moments, type, new PageHelper.OnResponseListener() {
                                    @Override
                                    public void onAddData() {
                                        view.addData(moments.moments);
                                    }

                                    @Override
                                    public void onSetData() {
                                        view.setData(moments.moments);
                                    }
                                });
                            }
                        });
    }

    @Override
    public MomentFrameProvider.ShowOptions getMomentShowOptions() {
        MomentFrameProvider.ShowOptions options = new MomentFrameProvider.ShowOptions(false);
        options.showCheckInFromText = true;
        return options;
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        appBar.setTitle(R.string.my_check_in);
    }
}
