package im.mixbox.magnet.ui.main.community.home.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.EventRepository;
import im.mixbox.magnet.data.db.RealmUserHelper;
import im.mixbox.magnet.data.model.im.usermessage.Event;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.ui.main.community.home.Refreshable;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

import me.drakeet.multitype.Items;

public class MessageFragment extends BaseFragment implements Refreshable {
    @BindView(R.id.message_recyclerview)
    DRecyclerView messageRecyclerView;

    @Nullable
    private String communityId;
    private NotificationType notificationType;

    private EventRepository eventRepository;
    private BaseTypeAdapter adapter;
    private RecyclerView.AdapterDataObserver observer;

    private void loadData() {
        messageRecyclerView.setRefreshing(false);

        Items items = new Items();
        List<Event> events = eventRepository.getMessageList(communityId, notificationType);
        for (Event event : events) {
            items.add(new MessageDetailViewModel(event, communityId == null));
        }

        adapter.setData(items);
        RealmUserHelper.INSTANCE.clearUnreadEvent(getRealm(), communityId, notificationType);
    }

    public static MessageFragment newInstance(@Nullable String communityId) {
        return newInstance(communityId, NotificationType.ALL);
    }

    public static MessageFragment newInstance(
            @Nullable String communityId,
            NotificationType notificationType
    ) {

        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("im.mixbox.magnet.community_id", communityId);
        bundle.putSerializable("im.mixbox.magnet.type", notificationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView() {
        adapter = new BaseTypeAdapter();
        MessageDetailViewBinder binder = new MessageDetailViewBinder();
        adapter.register(MessageDetailViewModel.class, binder);
        messageRecyclerView.setAdapter(adapter);
        messageRecyclerView.setLoadMoreEnabled(false);
        messageRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });

        observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showEmptyPrompt();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showEmptyPrompt();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showEmptyPrompt();
            }
        };

        adapter.registerAdapterDataObserver(observer);
    }

    private void showEmptyPrompt() {
        if (adapter.getItemCount() <= 0) {
            messageRecyclerView.promptEmpty(R.string.no_content_yet, R.drawable.ic_loading_empty);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        adapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onPageFirstStart() {
        super.onPageFirstStart();

        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        eventRepository = new EventRepository(getRealm());

        communityId = getArguments().getString("im.mixbox.magnet.community_id");
        notificationType = (NotificationType) getArguments().getSerializable("im.mixbox.magnet.type");
        setupRecyclerView();
    }

    @Override
    public void refresh() {
        if (!this.isStarted() || messageRecyclerView.isRefreshing()) {
            return;
        }

        messageRecyclerView.setRefreshing(true);
        messageRecyclerView.scrollToTop();
        loadData();
    }
}
