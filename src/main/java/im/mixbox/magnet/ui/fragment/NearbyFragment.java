/*
 * Shows community members near the user in a paged list. onViewCreated creates a PageHelper,
 * connects it to the DRecyclerView and adapter, and sets load listeners, with load-more calling
 * getNearbyMembers. That method requests a page for the current community and sets each member's
 * distance from the device position. It then sorts the page and hands it to PageHelper, which
 * picks whether the adapter appends or replaces. Responses that arrive after the fragment is
 * detached are dropped.
 */
package im.mixbox.magnet.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.DistanceHelper;
import im.mixbox.magnet.common.LocationHelper;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.NearbyMember;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.adapter.NearbyListAdapter;
import im.mixbox.magnet.util.NearbyCompartor;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.Collections;
import java.util.List;

import retrofit.client.Response;

/**
 * 附近的人
 */
@Deprecated
public class NearbyFragment extends BaseFragment{
    private Context mContext;
    @BindView(R.id.recyclerView)
    DRecyclerView mDRecyclerView;
    private NearbyListAdapter adapter;
    /**
     * Created in onViewCreated, so getNearbyMembers must not run before the view exists, since it
     * asks this helper for the page.
     */
    private PageHelper mPageHelper;
    /**
     * Shared LocationHelper instance that supplies the device coordinates every distance is
     * measured from.
     */
    private LocationHelper mLocationHelper;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mLocationHelper=LocationHelper.getInstance();
        adapter = new NearbyListAdapter(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same 15 is sent as the page size in getNearbyMembers, so keep the two values in
        // step.
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(mDRecyclerView);
        mDRecyclerView.setAdapter(adapter);
        mDRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                loadFirstOrRefresh(1);
            }

            @Override
            public void onLoadMore() {
                // Type 2 is passed unchanged to PageHelper for choosing the page, reporting
                // failure and applying the update.
                getNearbyMembers(2);
            }
        });
        loadFirstOrRefresh(0);
    }

    private void loadFirstOrRefresh(int positon){
    }

    /**
     * type is final because both callbacks capture it. It picks the page from PageHelper before
     * the request and is handed back on success or failure.
     */
    public void getNearbyMembers(final int type){
        ApiHelper.getCommunityService().getNearbyMembers(CommunityContext.getCurrentCommunityId(),
                15,
                mPageHelper.getPage(type),
                new ApiV3Callback<List<NearbyMember>>() {
                    @Override
                    public void onFailure(@NonNull ApiError e) {
                        // The callback can arrive after the fragment has left its activity. In
                        // that case no error is shown and no list state is changed.
                        if (!isAdded()) {
                            return;
                        }
                        ApiHelper.displayApiError(e);
                        mPageHelper.failure(type);
                    }
                    @Override
                    public void onSuccess(final List<NearbyMember> members, @NonNull Response response) {
                        if (!isAdded()) {
                            return;
                        }
                        //计算距离
                        for(NearbyMember member:members){
                            // Distance runs from the member's coordinates to the device's current
                            // position in LocationHelper, and is stored on the member for sorting
                            // and display.
                            double distance=DistanceHelper.DistanceOfTwoPoints(member.getLatitude(),
                            member.getLongitude(),
                                    mLocationHelper.getLatitude(),mLocationHelper.getLongitude());
                            member.setDistance(distance);
                        }
                        //排序
                        Collections.sort(members,new NearbyCompartor());
                        //更新
                        mPageHelper.updateList(members,type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                adapter.addData(members);
                            }

                            @Override
                            public void onSetData() {
                                adapter.setData(members);
                            }
                        });
                    }
                });
    }
}
