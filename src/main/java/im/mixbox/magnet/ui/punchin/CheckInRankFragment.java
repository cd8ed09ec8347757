/*
 * Shows one group's check-in ranking as a paged list, for all time, this week or this month,
 * chosen by the Type given to newInstance. onCreate reads the group id and Type from the
 * arguments. onViewCreated wires the retry button and the list, and onPageFirstStart makes the
 * first fetch. Every fetch goes through getData, whose mode argument (0 for first load or retry, 1
 * for pull-to-refresh, 2 for load-more) picks the page PageHelper requests. PageHelper then calls
 * back to either add rows to the adapter or replace them.
 */
package im.mixbox.magnet.ui.punchin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.CheckInRanks;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadingLayout;

import java.util.List;

import retrofit.client.Response;

public class CheckInRankFragment extends BaseFragment {
    @BindView(R.id.drecycler)
    DRecyclerView drecyclerview;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.loading_empty)
    LinearLayout loadingEmpty;
    private PageHelper pagerHelper;
    private Type type;
    private String groupId;

    /**
     * Chooses both the range that getData sends and which rank and day-count fields
     * CheckInRankViewModel reads.
     */
    public enum Type {
        CHECK_IN_ALL_RANKS, CHECK_IN_WEEK_RANKS, CHECK_IN_MONTH_RANKS
    }

    public static CheckInRankFragment newInstance(String groupId, Type type) {
        CheckInRankFragment checkInRankFragment = new CheckInRankFragment();
        Bundle args = new Bundle();
        // These argument keys must match the ones onCreate reads back; Type is an enum, so it can
        // be stored as a Serializable.
        args.putString("im.mixbox.magnet.group_id", groupId);
        args.putSerializable("im.mixbox.magnet.type", type);
        checkInRankFragment.setArguments(args);
        return checkInRankFragment;
    }

    private BaseTypeAdapter adapter;

    private void setLoadingLayout() {
        // Retry starts over as a first load, mode 0, which also puts the loading layout back into
        // its loading status.
        loadingLayout.setOnRetryClickListener(v -> getData(0));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        groupId = bundle.getString("im.mixbox.magnet.group_id");
        type = (Type) bundle.getSerializable("im.mixbox.magnet.type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkin_ranks, container, false);
    }

    @Override
    public void onPageFirstStart() {
        super.onPageFirstStart();
        getData(0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoadingLayout();
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        // The page size of 15 matches the per-page count that getData sends with every request.
        pagerHelper = new PageHelper(15);
        pagerHelper.setDRecyclerView(drecyclerview);
        drecyclerview.setRefreshEnable(true);
        drecyclerview.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getData(2);
            }

            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        adapter = new BaseTypeAdapter();
        adapter.register(CheckInRankViewModel.class, new CheckInRankViewBinder());
        drecyclerview.setAdapter(adapter);
    }

    /**
     * The parameter is the load mode, not the rank Type, and it shadows the field, so the rank
     * Type is read as this.type here and as CheckInRankFragment.this.type inside the callback.
     */
    private void getData(final int type) {
        if (type == 0) {
            loadingLayout.setStatus(1);
        }
        // CHECK_IN_ALL_RANKS leaves range null, so the request carries no range.
        String range = null;
        if (this.type == Type.CHECK_IN_WEEK_RANKS) {
            range = "this_week";
        } else if (this.type == Type.CHECK_IN_MONTH_RANKS) {
            range = "this_month";
        }
        ApiHelper.getChatroomService().getCheckInRanksBySope(groupId, UserHelper.getUserToken(), range, 15, pagerHelper.getPage(type), new ApiV3Callback<CheckInRanks>() {
            @Override
            public void onSuccess(final CheckInRanks model, @NonNull Response response) {
                // The response can arrive after the fragment is detached, and touching its views
                // then would fail, so the result is dropped.
                if (!isAdded()) return;
                // The empty placeholder appears only when the server returned nothing and no rows
                // are already shown; an empty load-more page on a filled list still goes to
                // PageHelper as an empty list.
                if (model.checkin_ranks.isEmpty() && adapter.getData().isEmpty()) {
                    loadingEmpty.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    return;
                }
                final List<CheckInRankViewModel> modelList = CheckInRankViewModel.dataListToModelList(model, CheckInRankFragment.this.type);
                loadingEmpty.setVisibility(View.GONE);
                loadingLayout.setStatus(0);
                pagerHelper.updateList(modelList, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        adapter.addData(modelList);
                    }

                    @Override
                    public void onSetData() {
                        adapter.setData(modelList);
                    }
                });
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                if (!isAdded()) return;
                pagerHelper.failure(type);
                // With nothing listed, the whole layout switches to its error status, whose retry
                // calls getData(0); with rows already shown, only a toast appears so the list
                // stays visible.
                if (adapter.getItems().isEmpty()) {
                    loadingLayout.setStatus(3);
                } else {
                    ToastUtils.shortT(error.getErrorMessage());
                }
            }
        });
    }
}
