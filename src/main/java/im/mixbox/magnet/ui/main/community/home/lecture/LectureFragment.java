/*
 * Shows a paged list of a community's lectures, filtered by a tag picked in a header strip.
 * onCreate reads the community id and optional tracking value from the arguments, and
 * onViewCreated registers on the event bus and builds the tag header and list. The first start
 * loads tags and then the first page. getData is the single load path for the first load, tag
 * change, refresh and load more: it fetches a page, wraps each lecture in a LectureItemModel, and
 * lets PageHelper choose between replacing and appending. Bus events patch a lecture's homework
 * count in place.
 */
package im.mixbox.magnet.ui.main.community.home.lecture;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.event.HomeworkCountUpdateEvent;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.LectureListHelper;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.ui.main.community.home.Refreshable;
import im.mixbox.magnet.ui.main.community.home.tag.TagHeaderHelper;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class LectureFragment extends BaseFragment implements Refreshable {
    private String communityId;
    private PageHelper mPageHelper;
    /**
     * The same adapter is filled by getData and scanned by the homework count handler.
     */
    private BaseTypeAdapter adapter = new BaseTypeAdapter();
    /**
     * getData reads the selected tag from this helper, so it is only valid once
     * setupTagRecyclerView has run.
     */
    private TagHeaderHelper tagHeaderHelper;


    @BindView(R.id.recyclerview_lectures) DRecyclerView lecturesRecyclerView;
    @BindView(R.id.loadView) LoadView loadView;
    @BindView(R.id.tag_recyclerView) RecyclerView tagRecyclerView;

    /**
     * This value may be null; it is read from the arguments and only passed on to
     * LectureViewBinder.
     */
    @Nullable
    private String mtaValue;


    /**
     * Keeps the lecture order; an empty list gives empty Items.
     */
    private Items getLectureItemModeList(List<Lecture> lectureList) {
        Items lectures = new Items();
        for (Lecture lecture : lectureList) {
            lectures.add(new LectureItemModel(lecture));
        }
        return lectures;
    }

    public static LectureFragment newInstance(String communityId) {
        return newInstance(communityId, null);
    }

    /**
     * These keys must match the ones read back in onCreate.
     */
    public static LectureFragment newInstance(String communityId, @Nullable String mtaValue) {
        Bundle args = new Bundle();
        args.putString("im.mixbox.magnet.community_id", communityId);
        args.putString("mta_value", mtaValue);
        LectureFragment fragment = new LectureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupTagRecyclerView() {
        // Picking a tag reloads with type 0 and shows the spinner, the same as refresh().
        tagHeaderHelper = new TagHeaderHelper(communityId, tagRecyclerView, tag -> {
            getData(0);
            lecturesRecyclerView.setRefreshing(true);
        });
    }

    /**
     * type is 0 for the first load, a tag change or refresh(), 1 for pull-to-refresh and 2 for
     * load more; PageHelper maps it to a page number and to a set or an append.
     */
    @SuppressLint("CheckResult")
    public void getData(final int type) {
        // The request runs on an io thread and results are handled on the main thread; page size
        // 15 matches the PageHelper built in onCreate.
        LectureListHelper.getLectureListByTag(communityId, tagHeaderHelper.getSelectedTag(), mPageHelper.getPage(type), 15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(lectureList -> {
                    // The response can arrive after the fragment is detached, and returning here
                    // avoids touching views that may be gone.
                    if (!isAdded()) {
                        return;
                    }
                    lecturesRecyclerView.setRefreshing(false);
                    // A null list is treated as empty, so the PageHelper update still runs with
                    // zero items.
                    if (null == lectureList) {
                        lectureList = new ArrayList<>();
                    }
                    Items items = getLectureItemModeList(lectureList);
                    // PageHelper calls back either onSetData, which closes the loading view and
                    // replaces the list, or onAddData, which appends the page.
                    mPageHelper.updateList(items, type, new PageHelper.OnResponseListener() {

                        @Override
                        public void onSetData() {
                            loadView.close();
                            adapter.setData(items);
                        }

                        @Override
                        public void onAddData() {
                            adapter.addData(items);
                        }
                    });

                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        if (!isAdded()) {
                            return;
                        }
                        lecturesRecyclerView.setRefreshing(false);
                        ToastUtils.shortT(R.string.net_failure);
                        // The failure is reported with its type so PageHelper can handle the
                        // failed refresh or load-more.
                        mPageHelper.failure(type);
                        loadView.close();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance; otherwise getArguments() is null and
        // this line throws.
        this.communityId = getArguments().getString("im.mixbox.magnet.community_id");
        this.mtaValue = getArguments().getString("mta_value");
        // 15 is the page size also requested in getData.
        mPageHelper = new PageHelper(15);
    }

    @Override
    @Nullable
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lecture, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with register in onViewCreated, so the handler stops before the views go away
        // and a re-created view registers again.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Every LectureItemModel is checked, so each row whose homework board id equals the event id
     * gets the new count and is redrawn, not just the first match.
     */
    @Subscribe
    public void onHomeworkCountUpdate(HomeworkCountUpdateEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) instanceof LectureItemModel) {
                Lecture lecture = ((LectureItemModel) adapter.getData().get(i)).getLecture();
                if (lecture.homework_board != null && lecture.homework_board.id.equals(event.homeworkId)) {
                    lecture.homework_board.current_user_moments_count = event.userPostCount;
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onPageFirstStart() {
        super.onPageFirstStart();
        // Both outcomes load the first page, so the list still loads when the tags fail.
        tagHeaderHelper.getRecommendLectureTag(new TagHeaderHelper.GetTagCallback() {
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

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusProvider.getInstance().register(this);
        // The tag helper is built before the list so that any load the list's listeners start can
        // read the selected tag.
        setupTagRecyclerView();
        setupRecyclerView();
    }

    @Override
    public void refresh() {
        // This skips the reload when the fragment is not started or a refresh is already running,
        // so this path cannot start a second concurrent load.
        if (isStarted() && !lecturesRecyclerView.isRefreshing()) {
            lecturesRecyclerView.scrollToTop();
            lecturesRecyclerView.setRefreshing(true);
            getData(0);
        }
    }

    public void setupRecyclerView() {
        mPageHelper.setDRecyclerView(lecturesRecyclerView);
        mPageHelper.setEmptyIconRes(R.drawable.ic_loading_empty);
        // The binder is registered before the adapter is attached so the first items already have
        // a binder.
        adapter.register(LectureItemModel.class, new LectureViewBinder(mtaValue));
        lecturesRecyclerView.setAdapter(adapter);
        lecturesRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load more passes type 2, which PageHelper treats as the next page to append.
                getData(2);
            }

            @Override
            public void onRefresh() {
                // 下拉刷新
                getData(1);
            }
        });
    }
}
