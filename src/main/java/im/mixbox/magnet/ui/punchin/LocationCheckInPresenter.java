/*
 * Supplies the check-in list for one location. It reads the group id, place name and coordinates
 * from the hosting view's intent and requests pages of moments for those coordinates. Each page
 * reaches the view either as a replacement or as an appended batch. PageHelper turns the request
 * type into a page number, and its updateList decides whether the view's setData or addData is
 * called. It also gives the app bar the place name and a button that opens a map for it.
 */
package im.mixbox.magnet.ui.punchin;

import android.view.View;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.OpenMapHelper;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;

import retrofit.client.Response;

public class LocationCheckInPresenter implements UserCheckInListContract.Presenter {
    private UserCheckInListContract.View view;
    private PageHelper pageHelper;
    private String groupId;
    private String locationName;
    private double latitude;
    private double longitude;

    public LocationCheckInPresenter(UserCheckInListContract.View view, PageHelper pageHelper) {
        this.view = view;
        this.pageHelper = pageHelper;
        // All four values are read once at construction, so the view's intent must already carry
        // them; missing coordinates default to 0, and a missing group id or name stays null.
        this.groupId = view.getExtraIntent().getStringExtra("im.mixbox.magnet.group_id");
        this.locationName = view.getExtraIntent().getStringExtra("im.mixbox.magnet.location_name");
        this.latitude = view.getExtraIntent().getDoubleExtra("im.mixbox.magnet.latitude", 0);
        this.longitude = view.getExtraIntent().getDoubleExtra("im.mixbox.magnet.longitude", 0);
    }

    @Override
    public void getData(int type) {
        // The request sends the user token, the coordinates, the page that pageHelper picks for
        // this type and pageHelper's page size; the callback runs later, once the server replies.
        ApiHelper.getChatroomService()
                .getLocationCheckInList(groupId,
                        UserHelper.getUserToken(),
                        latitude,
                        longitude,
                        pageHelper.getPage(type),
                        pageHelper.getPerPage(),
                        new ApiV3Callback<Moments>() {
                            @Override
                            public void onFailure(@NonNull ApiError e) {
                                // On failure only a toast with the server's error message appears,
                                // and neither view method is called.
                                ToastUtils.shortT(e.getErrorMessage());
                            }

                            @Override
                            public void onSuccess(final Moments moments, @NonNull Response response) {
                                // updateList receives the returned list and the same type, then
                                // calls back onSetData or onAddData, and each of these forwards
                                // the same list to the view.
                                pageHelper.updateList(moments.moments, type, new PageHelper.OnResponseListener() {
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
        // The options are built with false and with the check-in origin text switched on;
        // MyCheckInListPresenter builds the same options.
        MomentFrameProvider.ShowOptions options = new MomentFrameProvider.ShowOptions(false);
        options.showCheckInFromText = true;
        return options;
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        appBar.setTitle(locationName);
        appBar.setRightIcon(R.drawable.icon_go_to_map);
        appBar.showRightView(true);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                // Here this is the anonymous listener rather than the presenter, and back handling
                // is delegated to AppBarClickHelper.
                AppBarClickHelper.handleLeftClick(this, view);
            }

            @Override
            public void onRightClick(View view) {
                // Opens a map using only the place name; the stored latitude and longitude are not
                // passed.
                OpenMapHelper.openMap(view.getContext(), locationName);
            }
        });
    }
}
