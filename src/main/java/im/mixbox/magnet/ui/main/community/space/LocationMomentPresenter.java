/*
 * Loads the community's moments tied to one place and sets up the app bar for that place. The
 * constructor reads the place name and coordinates from the launching activity's intent once.
 * getMomentList sends the coordinates with the paging values to CommunityHomepageApiHelper and
 * passes the result to the LoadDataCallback. setupAppbar titles the bar with the name and wires
 * its right icon to OpenMapHelper.
 */
package im.mixbox.magnet.ui.main.community.space;

import android.view.View;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.OpenMapHelper;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommunityHomepageApiHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;

import me.drakeet.multitype.Items;

import retrofit.client.Response;

/**
 * 按地点展示动态列表，右侧按钮打开地图
 * @see OpenMapHelper
 */
public class LocationMomentPresenter extends MomentPresenter {
    private double latitude;
    private double longitude;
    private String locationName;

    public LocationMomentPresenter(BaseActivity activity) {
        super(activity);
        // These keys must stay equal to the EXTRA_LOCATION_NAME, EXTRA_LATITUDE and
        // EXTRA_LONGITUDE values that MomentListActivity.startByLocation writes. A missing
        // coordinate falls back to 0, and a missing name leaves locationName null.
        locationName = activity.getIntent().getStringExtra("im.mixbox.magnet.location_name");
        latitude = activity.getIntent().getDoubleExtra("im.mixbox.magnet.latitude", 0);
        longitude = activity.getIntent().getDoubleExtra("im.mixbox.magnet.longitude", 0);
    }

    @Override
    public void getMomentList(String communityId, boolean isPullToRefresh, int perPage, int page, final LoadDataCallback callback) {
        CommunityHomepageApiHelper.getMomentsByLocation(communityId, latitude, longitude, perPage, page, new ApiV3Callback<Moments>() {
            @Override
            public void onFailure(@NonNull ApiError apiError) {
                callback.onFailure(apiError.getErrorMessage());
            }

            @Override
            public void onSuccess(Moments moments, @NonNull Response response) {
                // A fresh Items is built on every success, so the callback always receives a list,
                // which is empty when the response carries no moments.
                Items items = new Items();
                if (ListUtils.isNotEmpty(moments.moments)) {
                    items.addAll(moments.moments);
                }
                callback.onSuccess(items);
            }
        });
    }

    @Override
    public MomentFrameProvider.ShowOptions getMomentShowOptions() {
        return new MomentFrameProvider.ShowOptions(true);
    }

    @Override
    public void setupAppbar(AppBar appBar) {
        appBar.setTitle(locationName);
        appBar.setRightIcon(R.drawable.icon_go_to_map);
        appBar.showRightView(true);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View leftView) {
                AppBarClickHelper.onLeftClick(this, leftView);
            }

            // Opens the map by place name only; the stored latitude and longitude are not passed
            // to OpenMapHelper.
            @Override
            public void onRightClick(View rightView) {
                // 跳转到地图应用
                OpenMapHelper.openMap(LocationMomentPresenter.this.context, locationName);
            }
        });
    }
}
