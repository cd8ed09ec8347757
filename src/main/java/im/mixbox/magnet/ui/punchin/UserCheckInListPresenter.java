/*
 * Loads one user's check-ins in one group page by page and hands the moments to the view. The
 * constructor reads both ids once from the view's intent. getData turns an offset into a page
 * request, and the shared page helper decides whether the result replaces or extends the list. The
 * app bar gets a fixed title.
 */
package im.mixbox.magnet.ui.punchin;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CheckInListApiHelper;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import retrofit.client.Response;

public class UserCheckInListPresenter implements UserCheckInListContract.Presenter {

    private UserCheckInListContract.View view;
    private PageHelper pageHelper;
    private String groupId;
    private String userId;

    public UserCheckInListPresenter(UserCheckInListContract.View view, PageHelper pageHelper) {
        this.view = view;
        this.pageHelper = pageHelper;
        // Both ids are read during construction, so the view must return its intent before the
        // presenter is created; a missing extra leaves that id null.
        groupId = view.getExtraIntent().getStringExtra("im.mixbox.magnet.group_id");
        userId = view.getExtraIntent().getStringExtra("im.mixbox.magnet.user_id");
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        appBar.setTitle(R.string.check_in_list_in_group);
    }

    @Override
    public MomentFrameProvider.ShowOptions getMomentShowOptions() {
        // Returns a new options object with the flag false on every call.
        return new MomentFrameProvider.ShowOptions(false);
    }

    @Override
    public void getData(int offset) {
        // The page helper turns the offset into a page number. On failure only a toast appears and
        // the view keeps its current list.
        CheckInListApiHelper.getCheckInList(groupId, userId, pageHelper.getPage(offset), pageHelper.getPerPage(), new ApiV3Callback<Moments>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(Moments moments, @NonNull Response response) {
                // Given the request offset, the page helper picks a callback: setData replaces the
                // shown list and addData appends to it.
                pageHelper.updateList(moments.moments, offset, new PageHelper.OnResponseListener() {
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
}
