/*
 * Base for "see all" list screens: it sets the layout and title, builds the recycler list and
 * adapter, and leaves the title, item registration and the actual request to subclasses. loadData
 * starts a first load with type 0, and pull-to-refresh and load-more trigger types 1 and 2. The
 * subclass reports back through requestSuccess or requestFailure with the same type. pageHelper
 * and adapter are shared state: the helper tracks paging and decides whether results replace or
 * extend the adapter's items.
 */
package im.mixbox.magnet.ui.main.discovery;

import android.os.Bundle;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class SeeAllBaseActivity extends BaseActivity {

    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.drecy)
    DRecyclerView dRecyclerView;
    @BindView(R.id.loading_view)
    LoadView loadView;

    protected MultiTypeAdapter adapter;
    protected PageHelper pageHelper;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discover_seeall);
        appbar.setTitle(provideTitle());
        setupListView();
    }

    private void setupListView() {
        pageHelper = new PageHelper(15);
        pageHelper.setEmptyIconRes(R.drawable.ic_loading_empty);
        adapter = createAdapter();
        // Subclass item types are registered before the adapter is attached, so each item type has
        // a binder by the time rows are bound.
        register(adapter);
        pageHelper.setDRecyclerView(dRecyclerView);
        dRecyclerView.setAdapter(adapter);
        dRecyclerView.setLoadMoreEnabled(false);
        // request types: 0 = first load, 1 = refresh, 2 = load more
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                loadDataByType(1);
            }

            @Override
            public void onLoadMore() {
                loadDataByType(2);
            }
        });
    }

    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected void loadData() {
        loadDataByType(0);
    }

    protected void requestFailure(int requestType, String message) {
        pageHelper.failure(requestType);
        // With nothing on screen, a full-page error view offers a retry that shows loading and
        // repeats the same request type. Once items are shown, a failure only produces a toast
        // with the message.
        if (adapter.getItems().isEmpty()) {
            loadView.error(v -> {
                loadView.loading();
                loadDataByType(requestType);
            });
        } else {
            ToastUtils.shortT(message);
        }
    }

    protected void requestSuccess(List items, int requestType) {
        // The loading view is closed on every success, including empty results.
        loadView.close();
        pageHelper.updateList(items, requestType, new PageHelper.OnResponseListener() {
            @Override
            public void onAddData() {
                // Appends after the current end: with 15 rows shown and 15 new items, rows 15 to
                // 29 are reported as inserted.
                int addBeforeCount = adapter.getItemCount();
                adapter.getItems().addAll(items);
                adapter.notifyItemRangeInserted(addBeforeCount, items.size());
            }

            @Override
            public void onSetData() {
                // Replacing the items redraws every row, since positions no longer line up with
                // the old list.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected abstract String provideTitle();

    public abstract void register(MultiTypeAdapter adapter);

    public abstract void loadDataByType(int requestType);
}
