/*
 * Shows one community's point balance and a paged list of point records. start puts the community
 * id in an intent extra, and initVariables reads it back and creates the paging helper, adapter
 * and item list. setupRecyclerView uses those fields, so it must run after initVariables. loadData
 * asks for the first page. getData fetches one page from the community service, turns its records
 * into PointRecordViewModel rows and passes them to PageHelper.updateList, whose callbacks either
 * fill the list with a header and rows or append rows. The adapter holds adapterItems itself, so
 * every change to that list needs a matching adapter notify call.
 */
package im.mixbox.magnet.ui.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.PointInfoResponse;
import im.mixbox.magnet.data.model.PointRecord;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit.client.Response;

public class MyPointActivity extends BaseActivity {

    /**
     * Intent extra key; start writes it and initVariables reads it.
     */
    private static final String COMMUNITY_ID = "im.mixbox.magnet.community_id";

    @BindView(R.id.appbar) AppBar appbar;
    @BindView(R.id.drecyclerview) DRecyclerView drecyclerview;

    private String communityId;
    private PageHelper pageHelper;
    private MultiTypeAdapter adapter;
    private Items adapterItems;


    public static void start(Context context, String communityId) {
        Intent intent = new Intent(context, MyPointActivity.class);
        intent.putExtra(COMMUNITY_ID, communityId);
        context.startActivity(intent);
    }

    /**
     * Notifies only the inserted range. For example, with 16 rows (header plus 15 records) and 15
     * new items, it reports inserts at positions 16 to 30.
     */
    public void addRecordList(Items items) {
        int oldSize = adapterItems.size();
        adapterItems.addAll(items);
        adapter.notifyItemRangeInserted(oldSize, items.size());
    }

    /**
     * type picks the page number through PageHelper and also goes to updateList; loadData passes 0
     * and load-more passes 2.
     */
    public void getData(int type) {
        ApiHelper.getCommunityService().getPointRecords(communityId, pageHelper.getPage(type), pageHelper.getPerPage(), new ApiV3Callback<PointInfoResponse>() {

            @Override
            public void onFailure(@NonNull ApiError apiError) {
                ToastUtils.shortT(apiError.getErrorMessage());
            }

            @Override
            public void onSuccess(final PointInfoResponse pointInfoResponse, @NonNull Response response) {
                // The title is set again on every successful page, including appended ones.
                setupAppbar(pointInfoResponse.point_name);
                final Items itemList = getPointItemList(pointInfoResponse.point_records);
                pageHelper.updateList(itemList, type,
                    new PageHelper.OnResponseListener() {
                        @Override
                        public void onSetData() {
                            // On this path the header is added before the records, so it sits at
                            // position 0 when the list starts empty. A full notifyDataSetChanged
                            // is used because rows are added at both the header and record
                            // positions.
                            adapterItems.add(new HeaderModel(pointInfoResponse.point_name, pointInfoResponse.points));
                            adapterItems.addAll(itemList);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onAddData() {
                            addRecordList(itemList);
                        }
                    });
            }
        });
    }

    /**
     * Keeps record order, one row per record; an empty list gives an empty Items.
     */
    public Items getPointItemList(List<PointRecord> pointRecords) {
        Items items = new Items();
        for (PointRecord pointRecord : pointRecords) {
            items.add(new PointRecordViewModel(pointRecord));
        }
        return items;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        communityId = getIntent().getStringExtra(COMMUNITY_ID);
        // Pages hold 15 records each.
        pageHelper = new PageHelper(15);
        adapter = new MultiTypeAdapter();
        adapterItems = new Items();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_my_point);
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData(0);
    }

    public void setupAppbar(String pointName) {
        appbar.setTitle(getString(R.string.my_point, pointName));
    }

    public void setupRecyclerView() {
        pageHelper.setDRecyclerView(drecyclerview);
        drecyclerview.setAdapter(adapter);
        // Starts with no loading indicator and with pull-to-refresh and load-more turned off;
        // onRefresh below is left empty.
        drecyclerview.setLoading(false);
        drecyclerview.setRefreshEnable(false);
        drecyclerview.setLoadMoreEnabled(false);
        drecyclerview.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Requests the next page with type 2, and its rows arrive through the onAddData
                // path.
                getData(2);
            }
        });

        // Each row's view comes from the class of its item, so adapterItems may hold only these
        // two model types.
        adapter.register(HeaderModel.class, new PointHeaderViewBinder());
        adapter.register(PointRecordViewModel.class, new PointRecordViewBinder());
        adapter.setItems(adapterItems);
    }
}
