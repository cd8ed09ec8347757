/*
 * Shows a paged list of hot communities on top of SeeAllBaseActivity. start puts an optional title
 * into the intent, and provideTitle reads it back. register maps DiscoverHotCommunityItemModel to
 * its view binder. loadDataByType fetches one page and hands the base class either the wrapped
 * results or the error message, tagged with the same data type.
 */
package im.mixbox.magnet.ui.app.discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.SimpleCommunityInfo;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.main.discovery.SeeAllBaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import androidx.annotation.NonNull;

public class HotCommunityListActivity extends SeeAllBaseActivity {

    public static void start(Context context, String title) {
        Intent starter = new Intent(context, HotCommunityListActivity.class);
        starter.putExtra("im.mixbox.magnet.title", title);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        start(context, null);
    }

    @Override
    public void register(MultiTypeAdapter adapter) {
        adapter.register(DiscoverHotCommunityItemModel.class, new DiscoverHotCommunityViewBinder());
    }

    @Override
    public void loadDataByType(int dataType) {
        // Requests the global community list 15 at a time, using the page number pageHelper keeps
        // for this data type. The network call runs on the io scheduler, and results arrive on the
        // main thread where views can be touched.
        API.INSTANCE.getCommunityService().getCommunityList("global", 15, pageHelper.getPage(dataType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(simpleCommunityInfos -> {
                    List<DiscoverHotCommunityItemModel> communityItemModels = new ArrayList<>();
                    // Each community info is wrapped in the model type that the registered binder
                    // displays.
                    for (SimpleCommunityInfo communityInfo : (List<SimpleCommunityInfo>) simpleCommunityInfos) {
                        communityItemModels.add(new DiscoverHotCommunityItemModel(communityInfo));
                    }

                    requestSuccess(communityItemModels, dataType);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        requestFailure(dataType, error.getErrorMessage());
                    }
                });

    }

    @Override
    protected String provideTitle() {
        String title = getIntent().getStringExtra("im.mixbox.magnet.title");
        // A null or empty title falls back to the open_area_hot_community string.
        return TextUtils.isEmpty(title) ? getString(R.string.open_area_hot_community) : title;
    }
}
