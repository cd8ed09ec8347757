/*
 * Lists the groups the user has joined, page by page, either app-wide or for one community,
 * depending on whether a community id arrives in the intent. initVariables picks the presenter
 * that fetches pages. setupRecyclerView creates the PageHelper and load listeners, and loadData
 * starts the first load. getData pulls 15 items per page and lets PageHelper decide whether a page
 * replaces the list or is appended to it. Each row opens that group's chat. A GroupQuitEvent
 * removes the matching row, and an adapter observer shows the empty prompt when no rows are left.
 */
package im.mixbox.magnet.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.event.group.GroupQuitEvent;
import im.mixbox.magnet.data.model.GroupChat;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.community.search.GroupViewBinder;
import im.mixbox.magnet.ui.community.search.GroupViewModel;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

import java.util.List;

import kotlin.Unit;

import me.drakeet.multitype.Items;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyGroupActivity extends BaseActivity {

    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.d_recycle_view)
    DRecyclerView mDRecyclerView;

    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.prompt)
    PromptView promptView;

    /**
     * Set in initVariables: MyAppGroupPresenter when communityId is null or empty, otherwise
     * MyCommunityGroupPresenter. setupAppbar and getData both use it, so initVariables must run
     * first.
     */
    private MyGroupBasePresenter groupPresenter;

    private BaseTypeAdapter adapter = new BaseTypeAdapter();
    private PageHelper mPageHelper;

    @Nullable
    private String communityId;

    /**
     * Linear scan that skips any item that is not a GroupViewModel. Returns -1 when no row has the
     * given id.
     */
    private int findIndexByGroupId(String groupId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object m = adapter.getData().get(i);
            if (m instanceof GroupViewModel && ((GroupViewModel) m).getGroupId().equals(groupId)) {
                return i;
            }
        }
        return -1;
    }

    // type: 0 = initial load, 1 = refresh, 2 = load more
    private void getData(final int type) {
        // The page size 15 is the same value given to PageHelper in setupRecyclerView, and
        // PageHelper turns the load type into the page number.
        groupPresenter.getData(15, mPageHelper.getPage(type), new APICallback<List<GroupChat>>() {
            @Override
            public void failure(@NonNull Call<List<GroupChat>> call, @NonNull APIError error) {
                // An initial load or refresh that fails swaps the content for an error view, whose
                // retry shows loading and repeats the same type. A failed load-more keeps the
                // list, shows a toast and reports the failure to PageHelper.
                if (type == 0 || type == 1) {
                    loadView.error(v -> {
                        loadView.loading();
                        getData(type);
                    });
                } else {
                    ToastUtils.shortT(R.string.net_failure);
                    mPageHelper.failure(type);
                }
            }

            @Override
            public void success(@NonNull Call<List<GroupChat>> call, @Nullable List<GroupChat> response, @NonNull Response<List<GroupChat>> rawResponse) {
                // The page is converted to view models before PageHelper picks between replacing
                // the list (onSetData) and appending to it (onAddData).
                final Items groupModelList = getGroupModelList(response);
                mPageHelper.updateList(groupModelList, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onSetData() {
                        // Only the replacing path closes the load view, because it is still
                        // showing during the initial load.
                        loadView.close();
                        adapter.setData(groupModelList);
                    }

                    @Override
                    public void onAddData() {
                        adapter.addData(groupModelList);
                    }
                });
            }
        });
    }


    private Items getGroupModelList(List<GroupChat> lectureList) {
        Items groupModelList = new Items();
        for (GroupChat lecture : lectureList) {
            // A click opens the chat at once when the group is already in local Realm. Otherwise
            // it fetches the group's details first and opens the chat with the group that comes
            // back.
            GroupViewModel model = new GroupViewModel(lecture, ignored -> {
                RealmGroup group = RealmGroupHelper.findById(getRealm(), lecture.id);
                if (group != null) {
                    ChatManager.startGroup(mContext, group);
                } else {
                    GroupManager.updateGroupDetail(lecture.id, g -> ChatManager.startGroup(mContext, g));
                }
                return Unit.INSTANCE;
            }, TextUtils.isEmpty(communityId));
            groupModelList.add(model);
        }
        return groupModelList;
    }

    private static Intent getStartIntent(@Nullable String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, MyGroupActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        return intent;
    }

    private void removeGroupByGroupId(String groupId) {
        int index = findIndexByGroupId(groupId);
        // A quit event for a group that is not in the loaded pages leaves the list untouched.
        if (index < 0) {
            return;
        }
        adapter.removeItem(index);
    }

    private void setupAppbar() {
        appBar.setTitle(R.string.my_add_conversation);
        groupPresenter.setupAppbar(appBar, getRealm());
    }

    private void setupRecyclerView() {
        adapter.register(GroupViewModel.class, new GroupViewBinder(false));

        // mPageHelper is first created here, and getData uses it. So setupRecyclerView must run
        // before loadData triggers the first load.
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(mDRecyclerView);

        mDRecyclerView.setAdapter(adapter);
        mDRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getData(2);
            }

            @Override
            public void onRefresh() {
                getData(1);
            }
        });
    }

    public static void startByApp(Context context) {
        context.startActivity(getStartIntent(null));
    }

    public static void startByCommunity(Context context, String communityId) {
        context.startActivity(getStartIntent(communityId));
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        if (TextUtils.isEmpty(communityId)) {
            groupPresenter = new MyAppGroupPresenter();
        } else {
            groupPresenter = new MyCommunityGroupPresenter(this, communityId);
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_group);
        setupAppbar();
        setupRecyclerView();
        setupPromptView();
        // Registered here and unregistered in onDestroy, so quit events are received only while
        // the list exists.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void loadData() {
        // Type 0, the initial load. Its failure shows the full-screen error view instead of a
        // toast.
        getData(0);
    }

    @Subscribe
    public void onGroupQuitEvent(GroupQuitEvent groupQuitEvent) {
        removeGroupByGroupId(groupQuitEvent.groupId);
    }

    public void setupPromptView() {
        promptView.setIcon(R.drawable.home_btn_member);
        promptView.setTitle(R.string.no_content_yet);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is handled, so only full data-change notifications update the
                // prompt. The prompt is visible when the adapter holds zero items.
                promptView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
