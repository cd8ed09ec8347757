/*
 * Shows the wallet balance above a paged list of orders. loadData starts two separate requests:
 * getAccountInfo fills the balance text, and getIncome fills the list through OrderListCallback.
 * Pull-to-refresh repeats both, while reaching the end of the list asks only for the next page.
 * PageHelper, shared by the list and the callback, keeps 15 orders per page and turns each load
 * type into a page number.
 */
package im.mixbox.magnet.ui.myincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.wallet.AccountInfo;
import im.mixbox.magnet.data.model.wallet.Order;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MoneyUtil;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

import retrofit.client.Response;

/**
 * My wallet: the available balance and the paged list of my transactions.
 */
public class MyWalletActivity extends BaseActivity {
    private TextView balanceText;
    private DRecyclerView dRecyclerView;
    /**
     * Final and built with the activity, so it exists before initViews hands it the list.
     */
    private final PageHelper pageHelper = new PageHelper(15);
    private OrderAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ((AppBar) findViewById(R.id.appbar)).setTitle(R.string.my_wallet);
        balanceText = findViewById(R.id.balance);
        dRecyclerView = findViewById(R.id.dRecyclerView);
        adapter = new OrderAdapter(this);
        pageHelper.setDRecyclerView(dRecyclerView);
        dRecyclerView.setAdapter(adapter);
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                loadTransactions(PageHelper.TYPE_MORE);
            }

            @Override
            public void onRefresh() {
                // The balance and the first page reload independently, so either can fail without
                // stopping the other.
                loadAccount();
                loadTransactions(PageHelper.TYPE_REFRESH);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadAccount();
        loadTransactions(PageHelper.TYPE_FIRST);
    }

    private void loadAccount() {
        ApiHelper.getUserIncomeService().getAccountInfo(new ApiV3Callback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info, @NonNull Response response) {
                // The response can arrive after the screen starts closing; in that case the
                // balance text is not touched.
                if (isFinishing()) {
                    return;
                }
                balanceText.setText(MoneyUtil.getShowContentWithSign(info.available_balance));
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    private void loadTransactions(final int type) {
        // The page size and page number both come from pageHelper, so the request matches how
        // PageHelper counts the list.
        ApiHelper.getUserIncomeService().getIncome(pageHelper.getPerPage(), pageHelper.getPage(type),
                new OrderListCallback(pageHelper, adapter, type));
    }

    /**
     * Puts a page of orders into the list: the first page or a refresh replaces it, more appends.
     */
    public static class OrderListCallback extends ApiV3Callback<List<Order>> {
        /**
         * A static nested class that holds only these three references, so it keeps no hidden link
         * to the activity and can be built wherever a PageHelper and an OrderAdapter exist.
         */
        private final PageHelper pageHelper;
        private final OrderAdapter adapter;
        private final int type;

        public OrderListCallback(PageHelper pageHelper, OrderAdapter adapter, int type) {
            this.pageHelper = pageHelper;
            this.adapter = adapter;
            this.type = type;
        }

        @Override
        public void onSuccess(List<Order> orders, @NonNull Response response) {
            // PageHelper picks which of the two listeners runs, based on the load type.
            pageHelper.updateList(orders, type, new PageHelper.OnResponseListener() {
                @Override
                public void onAddData() {
                    adapter.addData(orders);
                }

                @Override
                public void onSetData() {
                    adapter.setData(orders);
                }
            });
        }

        @Override
        public void onFailure(@NonNull ApiError error) {
            ToastUtils.shortT(error.getErrorMessage());
            // The failed type goes back to PageHelper, which owns the list's loading state.
            pageHelper.failure(type);
        }
    }

    /**
     * One row per order: what it was for, when, and the amount.
     */
    public static class OrderAdapter extends BaseAdapter<Order, OrderAdapter.Holder> {
        static class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView time;
            final TextView amount;

            Holder(View itemView) {
                super(itemView);
                // The three views are looked up once per holder, when the row is created, not on
                // each bind.
                title = itemView.findViewById(R.id.order_title);
                time = itemView.findViewById(R.id.order_time);
                amount = itemView.findViewById(R.id.order_amount);
            }
        }

        public OrderAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_wallet_order, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Order order = data.get(position);
            // The title falls back in order: orderable name, then fee_category name, then desc.
            // For example, an orderable with an empty name and a fee category named "Course" shows
            // "Course", and with neither the row shows desc.
            String title = order.orderable != null ? order.orderable.name : null;
            if (TextUtils.isEmpty(title) && order.fee_category != null) {
                title = order.fee_category.name;
            }
            holder.title.setText(TextUtils.isEmpty(title) ? order.desc : title);
            // Without created_at, the time is left blank instead of formatted.
            holder.time.setText(order.created_at == null ? "" : DateTimeUtils.formatFullTime(order.created_at));
            // The amount is shown with its sign by MoneyUtil, the same formatting used for the
            // balance above.
            holder.amount.setText(MoneyUtil.getShowContentWithSign(order.amount));
        }
    }
}
