package im.mixbox.magnet.ui.main.community.home.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.db.RealmUserHelper;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.ui.main.community.home.Refreshable;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import timber.log.Timber;

public class NotificationFragment extends BaseFragment
        implements Refreshable, NotificationFragmentPresenter.ActionCallback {

    @BindView(R.id.message_recyclerview)
    DRecyclerView messageRecyclerView;

    @BindView(R.id.load_view)
    LoadView loadView;

    private BaseTypeAdapter notificationAdapter;
    private PageHelper pageHelper;
    @Nullable
    private String communityId;

    private NotificationFragmentPresenter notificationFragmentPresenter;
    private RecyclerView.AdapterDataObserver observer;

    // 0 reloads from the first page, 2 loads the next page
    private void getData(int pageNum) {
        notificationFragmentPresenter.getData(pageNum);
    }

    public static NotificationFragment newInstance(@Nullable String communityId) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("im.mixbox.magnet.community_id", communityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView() {
        notificationAdapter = new BaseTypeAdapter();
        notificationAdapter.register(CommunityNotificationViewModel.class, new CommunityNotificationViewBinder());
        pageHelper = new PageHelper(15);
        pageHelper.setDRecyclerView(messageRecyclerView);
        messageRecyclerView.setAdapter(notificationAdapter);
        messageRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getData(2);
            }

            @Override
            public void onRefresh() {
                getData(0);
            }
        });

        observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showLoadLayoutByData();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showLoadLayoutByData();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showLoadLayoutByData();
            }
        };
        notificationAdapter.registerAdapterDataObserver(observer);
        notificationFragmentPresenter = new NotificationFragmentPresenter(this, pageHelper, communityId);
    }

    private void showLoadLayoutByData() {
        if (notificationAdapter.getItemCount() > 0) {
            loadView.close();
        } else {
            loadView.noData();
        }
    }

    @Override
    public void loadMoreFailed() {
        if (!isAdded()) {
            return;
        }

        ToastUtils.shortT(R.string.net_failure);
        pageHelper.failure(2);
    }

    @Override
    public void loadMoreSuccess(@NonNull List<? extends CommunityNotificationViewModel> data) {
        if (!isAdded()) {
            return;
        }

        notificationAdapter.addData(data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        notificationAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onPageFirstStart() {
        super.onPageFirstStart();

        getData(0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        communityId = getArguments().getString("im.mixbox.magnet.community_id");
        setupRecyclerView();
    }

    @Override
    public void refresh() {
        Timber.d("refresh");
        if (!this.isStarted() || messageRecyclerView.isRefreshing()) {
            return;
        }

        messageRecyclerView.setRefreshing(true);
        messageRecyclerView.scrollToTop();
        getData(0);
    }

    @Override
    public void refreshFailed() {
        if (!isAdded()) {
            return;
        }

        loadView.error(view -> {
            loadView.loading();
            getData(0);
        });
    }

    @Override
    public void refreshSuccess(@NonNull List<? extends CommunityNotificationViewModel> data) {
        if (!isAdded()) {
            return;
        }

        RealmUserHelper.INSTANCE.clearUnreadNotification(getRealm(), communityId);
        loadView.close();
        notificationAdapter.setData(data);
    }
}
