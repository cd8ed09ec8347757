/*
 * Shows the reward detail for one order-able target: a header row with order count and income,
 * followed by a paged list of orders. start puts the id and type into the Intent, and
 * initVariables reads them back and builds the adapter, the shared Items list and a 15-per-page
 * PageHelper. setupRecyclerView registers one binder per row class and seeds the list with an
 * empty header at index 0. loadData then requests the statistics, which fill that header in place,
 * and the first page of orders, which are appended after it.
 */
package im.mixbox.magnet.ui.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.reward.RewardDetailHeader;
import im.mixbox.magnet.data.model.reward.RewardDetailItem;
import im.mixbox.magnet.data.model.wallet.Order;
import im.mixbox.magnet.data.model.wallet.OrderInfo;
import im.mixbox.magnet.data.model.wallet.OrderStatisticsInfo;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.PurchaseOrdersApiHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit.client.Response;

public class RewardDetailActivity extends BaseActivity {
    /**
     * orderAbleType holds the string value of OrderInfo.OrderAbleType that start writes into the
     * Intent.
     */
    private String orderAbleId, orderAbleType;
    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.reward_detail_recyclerview)
    DRecyclerView rewardRecyclerview;

    private MultiTypeAdapter adapter;
    /**
     * Same list object the adapter draws from (set in setupRecyclerView), so changing it plus a
     * notify call is what updates the screen; index 0 is reserved for the header.
     */
    private Items adapterItems;
    private PageHelper pageHelper;

    public static void start(Context context, String orderAbleId,
                             OrderInfo.OrderAbleType orderAbleType) {
        Intent intent = new Intent(context, RewardDetailActivity.class);
        // These extra keys must match the ones read back in initVariables.
        intent.putExtra("im.mixbox.magnet.order_able_id", orderAbleId);
        intent.putExtra("im.mixbox.magnet.order_able_type", orderAbleType.getValue());
        context.startActivity(intent);
    }

    /**
     * Notifies only the inserted range; with the header and 15 rows present, pos is 16 and a page
     * of 15 occupies positions 16 to 30.
     */
    public void addRewardList(Items rewards) {
        int pos = adapterItems.size();
        adapterItems.addAll(rewards);
        adapter.notifyItemRangeInserted(pos, rewards.size());
    }

    /**
     * The action value picks the page through pageHelper.getPage and is passed again to
     * updateList, which chooses between its onSetData and onAddData callbacks.
     */
    public void getData(final int action) {
        PurchaseOrdersApiHelper.getRewardDetailList(orderAbleId, orderAbleType, pageHelper.getPage(action),
                pageHelper.getPerPage(), new ApiV3Callback<List<Order>>() {
                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        // A failed request only shows a toast; the list is left as it was.
                        ToastUtils.shortT(error.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(List<Order> orders, @NonNull Response response) {
                        final Items rewards = getRewardItemList(orders);
                        // Both callbacks append after the existing rows, so the header stays at
                        // index 0 whichever branch PageHelper takes.
                        pageHelper.updateList(rewards, action, new PageHelper.OnResponseListener() {
                            @Override
                            public void onSetData() {
                                addRewardList(rewards);
                            }

                            @Override
                            public void onAddData() {
                                addRewardList(rewards);
                            }
                        });
                    }
                });
    }

    public void getOrderStatisticsInfo() {
        // The first argument is null; the target is identified by orderAbleType and orderAbleId.
        ApiHelper.getUserIncomeService().getOrderStatisticsInfo(null, orderAbleType, orderAbleId, new ApiV3Callback<OrderStatisticsInfo>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(OrderStatisticsInfo orderStatisticsInfo, @NonNull Response response) {
                // Relies on setupRecyclerView having put the RewardDetailHeader at index 0,
                // otherwise this cast throws; the header is changed in place and only row 0 is
                // redrawn.
                RewardDetailHeader header = (RewardDetailHeader) adapterItems.get(0);
                header.orderCount = orderStatisticsInfo.orders_count;
                header.amount = orderStatisticsInfo.receiver_income;
                adapter.notifyItemChanged(0);
            }
        });
    }

    /**
     * Wraps each Order in a RewardDetailItem in server order; an empty list gives empty Items.
     */
    public Items getRewardItemList(List<Order> orders) {
        Items items = new Items();
        for (Order order : orders) {
            items.add(new RewardDetailItem(order));
        }
        return items;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        orderAbleId = getIntent().getStringExtra("im.mixbox.magnet.order_able_id");
        orderAbleType = getIntent().getStringExtra("im.mixbox.magnet.order_able_type");

        adapter = new MultiTypeAdapter();
        adapterItems = new Items();
        // 15 rows per page, the value getPerPage hands to the request.
        pageHelper = new PageHelper(15);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before setupRecyclerView, which works on rewardRecyclerview.
        setContentView(R.layout.activity_reward_detail);

        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Statistics and the first page are requested independently; either may answer first,
        // since the header row already exists when both return.
        getOrderStatisticsInfo();
        getData(0);
    }

    public void setupRecyclerView() {
        // PageHelper is given the recycler view so it can drive its loading state while pages
        // arrive.
        pageHelper.setDRecyclerView(rewardRecyclerview);
        rewardRecyclerview.setAdapter(adapter);
        rewardRecyclerview.setLoading(false);
        rewardRecyclerview.setRefreshEnable(false);
        rewardRecyclerview.setLoadMoreEnabled(false);
        // Refresh does nothing; load-more asks for another page through getData(2).
        rewardRecyclerview.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getData(2);
            }
        });
        // Each row class is mapped to its binder before any row is shown.
        adapter.register(RewardDetailHeader.class, new RewardDetailHeaderViewBinder());
        adapter.register(RewardDetailItem.class, new RewardDetailItemViewBinder());
        adapter.setItems(adapterItems);
        // The empty header goes in first so that order rows append after it and the statistics
        // callback can fill it at index 0.
        adapterItems.add(new RewardDetailHeader());
        adapter.notifyDataSetChanged();
    }
}
