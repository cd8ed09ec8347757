/*
 * Shows one community's event list, either latest or ended, as chosen by the factory method and
 * passed through the fragment arguments. On first display it loads the recommended tag header,
 * then fetches the first page whether that load succeeded or failed. Tag selection,
 * pull-to-refresh, load-more and refresh all go through getData, which calls the API for the
 * chosen type with the selected tag and a page from PageHelper. PageHelper then decides whether
 * EventAdapterPresenter appends or replaces its items. getData reads tagHeaderHelper, which is
 * created in onViewCreated, so view setup must come before any load.
 */
package im.mixbox.magnet.ui.main.community.home.event;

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
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.EventAPIHelper;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.ui.main.community.home.Refreshable;
import im.mixbox.magnet.ui.main.community.home.tag.TagHeaderHelper;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import retrofit.client.Response;

public class EventFragment extends BaseFragment implements Refreshable {
    private String communityId;
    @BindView(R.id.loadView)
    LoadView loadView;
    @BindView(R.id.eventRecyclerView)
    DRecyclerView eventRecyclerView;
    private PageHelper mPageHelper;
    private EventAdapterPresenter eventAdapterPresenter;
    private TagHeaderHelper tagHeaderHelper;
    @BindView(R.id.tag_recyclerView)
    RecyclerView tagRecyclerView;
    /**
     * Read from the arguments in onCreate. getData throws for any value other than LATEST or
     * ENDED, including null.
     */
    private Type eventListType;

    public enum Type {
        LATEST,
        ENDED,
    }

    public EventFragment() {
    }

    /**
     * The argument keys must match the ones read in onCreate.
     */
    public static EventFragment newLatestInstance(String communityId) {
        Bundle args = new Bundle();
        args.putString("im.mixbox.magnet.community_id", communityId);
        args.putSerializable("im.mixbox.magnet.type", Type.LATEST);
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static EventFragment newEndedInstance(String communityId) {
        Bundle args = new Bundle();
        args.putString("im.mixbox.magnet.community_id", communityId);
        args.putSerializable("im.mixbox.magnet.type", Type.ENDED);
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a fragment built by newLatestInstance or newEndedInstance, since only they set
        // these arguments.
        communityId = getArguments().getString("im.mixbox.magnet.community_id");
        eventListType = (Type) getArguments().getSerializable("im.mixbox.magnet.type");
        // The page size of 15 matches the count passed to each API call in getData.
        mPageHelper = new PageHelper(15);
        eventAdapterPresenter = new EventAdapterPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event, container, false);
    }

    @Override
    public void onPageFirstStart() {
        super.onPageFirstStart();
        // Both outcomes start the first event fetch, so a failed tag load still lists events.
        tagHeaderHelper.getRecommandEventTag(new TagHeaderHelper.GetTagCallback() {
            @Override
            public void onFailure() {
                getData(0);
            }

            @Override
            public void onSuccess() {
                getData(0);
            }
        });
    }

    private void setupTagRecyclerView() {
        // Picking a tag reloads with type 0 and shows the spinner. getData reads the selected tag
        // back from the helper.
        tagHeaderHelper = new TagHeaderHelper(communityId, tagRecyclerView, (tag) -> {
            getData(0);
            eventRecyclerView.setRefreshing(true);
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getData dereferences tagHeaderHelper, so the helper must be created here before any load
        // is requested.
        setupTagRecyclerView();
        setupRecyclerView();
    }

    /**
     * type is PageHelper's request kind. The call sites pass 0 for a first or tag-triggered load,
     * 1 for pull-to-refresh and 2 for load-more. PageHelper turns it into a page number and, in
     * updateList, picks onAddData or onSetData.
     */
    public void getData(final int type) {
        ApiV3Callback<List<Event>> callback = new ApiV3Callback<List<Event>>() {
            @Override
            public void onFailure(@NonNull ApiError apiError) {
                // A response can arrive after the fragment has left its activity, when its views
                // may no longer be usable, so the callback returns early.
                if (!isAdded()) {
                    return;
                }
                eventRecyclerView.setRefreshing(false);
                ToastUtils.shortT(apiError.getErrorMessage());
                // The failure is reported with the same type, so PageHelper can adjust its paging
                // for that request kind.
                mPageHelper.failure(type);
            }

            @Override
            public void onSuccess(final List<Event> eventList, @NonNull Response response) {
                if (!isAdded()) {
                    return;
                }
                eventRecyclerView.setRefreshing(false);
                loadView.close();
                // The same eventList is passed on whether PageHelper chooses to append or to
                // replace.
                mPageHelper.updateList(eventList, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        eventAdapterPresenter.addData(eventList);
                    }

                    @Override
                    public void onSetData() {
                        eventAdapterPresenter.setData(eventList);
                    }
                });
            }
        };
        // Both list types share the callback, tag and page size; only the endpoint differs.
        if (eventListType == Type.LATEST) {
            EventAPIHelper.getLatestEventList(communityId, tagHeaderHelper.getSelectedTag(), 15, mPageHelper.getPage(type),
                    callback);
        } else if (eventListType == Type.ENDED)
            EventAPIHelper.getEndedEventList(communityId, tagHeaderHelper.getSelectedTag(), 15, mPageHelper.getPage(type),
                    callback);
        else
            throw new IllegalArgumentException("unsupported event list type ");
    }

    public void setupRecyclerView() {
        // Hands the recycler view and an empty-state icon to PageHelper, which uses them when
        // updating the list.
        mPageHelper.setDRecyclerView(eventRecyclerView);
        mPageHelper.setEmptyIconRes(R.drawable.ic_loading_empty);
        eventRecyclerView.setAdapter(eventAdapterPresenter.getMultiTypeAdapter());
        eventRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {

            @Override
            public void onLoadMore() {
                getData(2);
            }

            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        // Registration lets EventHeaderViewModel items render if a header is supplied to the
        // presenter.
        eventAdapterPresenter.registerHeader(EventHeaderViewModel.class, new EventHeaderViewBinder());
    }

    @Override
    public void refresh() {
        // Skips when the page has not started or a refresh is already showing, so repeated calls
        // do not stack requests.
        if (!isStarted() || eventRecyclerView.isRefreshing()) {
            return;
        }
        eventRecyclerView.scrollToTop();
        eventRecyclerView.setRefreshing(true);
        getData(0);
    }
}
