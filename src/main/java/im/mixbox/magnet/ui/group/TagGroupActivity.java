/*
 * Shows one tag's group chats in a paged list. initVariables reads the tag and optional community
 * id from the extras that start writes, initViews titles the app bar and wires the list, and
 * loadData triggers the first request. Every request goes through getGroups with a type code (0
 * first load, 1 pull refresh, 2 load more). PageHelper turns that code into a page number, and its
 * updateList calls back onAddData or onSetData to extend or replace the adapter's items.
 */
package im.mixbox.magnet.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.GroupChat;
import im.mixbox.magnet.data.net.GroupChatListHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.community.search.GroupViewBinder;
import im.mixbox.magnet.ui.community.search.GroupViewModel;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import me.drakeet.multitype.Items;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lists the group chats of the given (else the current) community that carry one tag, paged 15
 * at a time through PageHelper.
 */
public class TagGroupActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar mAppBar;
    @BindView(R.id.ll_list)
    DRecyclerView mDRecyclerView;
    @BindView(R.id.load_view)
    LoadView mLoadView;

    /**
     * Multitype adapter that can only show GroupViewModel rows after setupRecyclerView registers
     * GroupViewBinder.
     */
    private BaseTypeAdapter adapter = new BaseTypeAdapter();
    /**
     * Created in setupRecyclerView and read by every getGroups call, so no load may start before
     * the list is set up.
     */
    private PageHelper mPageHelper;
    private String groupTag;

    /**
     * Leaves the community id extra null, so initVariables skips setCommunityId.
     */
    public static void start(Context context, String groupTag) {
        start(context, groupTag, null);
    }

    /**
     * A non-null communityId lists that community's groups; null keeps the community of the
     * opening screen.
     */
    public static void start(Context context, String groupTag, String communityId) {
        Intent intent = new Intent(context, TagGroupActivity.class);
        intent.putExtra("im.mixbox.magnet.tag", groupTag);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        groupTag = getIntent().getStringExtra("im.mixbox.magnet.tag");
        // setCommunityId is only called when the extra is present, so a null extra leaves the
        // activity's community id untouched.
        if (getIntent().getStringExtra("im.mixbox.magnet.community_id") != null) {
            setCommunityId(getIntent().getStringExtra("im.mixbox.magnet.community_id"));
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tag_group);
        // Example: the tag "design" gives the title "# design".
        mAppBar.setTitle(String.format("# %s", groupTag));
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        // Type 0 marks the initial load, whose failure shows the retryable error view rather than
        // a toast.
        getGroups(0);
    }

    /**
     * Wraps each GroupChat in a GroupViewModel and keeps the server's order. The list must not be
     * null.
     */
    private Items getGroupModelList(List<GroupChat> list) {
        Items viewModels = new Items();
        for (GroupChat groupChat : list) {
            viewModels.add(new GroupViewModel(groupChat));
        }
        return viewModels;
    }

    private void setupRecyclerView() {
        adapter.register(GroupViewModel.class, new GroupViewBinder());
        // The page size is 15. PageHelper also gets the empty-state icon and hint, and the list
        // view it manages.
        mPageHelper = new PageHelper(15);
        mPageHelper.setEmptyIconRes(R.drawable.ic_loading_empty);
        mPageHelper.setEmptyHintRes(R.string.no_group);
        mPageHelper.setDRecyclerView(mDRecyclerView);
        mDRecyclerView.setAdapter(adapter);
        mDRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh (1) and load more (2) reuse getGroups, and only the type code differs.
                getGroups(1);
            }

            @Override
            public void onLoadMore() {
                getGroups(2);
            }
        });
    }

    private void getGroups(int type) {
        // The community id is read from CommunityContext when the request is made, not from the
        // intent extra. Page number and page size come from PageHelper for this type.
        GroupChatListHelper.getGroupByTag(CommunityContext.getCurrentCommunityId(), groupTag, mPageHelper.getPage(type), mPageHelper.getPerPage(), new APICallback<List<GroupChat>>() {
            @Override
            public void success(@NonNull Call<List<GroupChat>> call, @Nullable List<GroupChat> data, @NonNull Response<List<GroupChat>> response) {
                // ms is final so the anonymous listener below can hand the same list to whichever
                // of onAddData or onSetData PageHelper calls.
                final Items ms = getGroupModelList(data);
                // Closes the load view on every success, empty pages included.
                mLoadView.close();
                mPageHelper.updateList(ms, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        adapter.addData(ms);
                    }

                    @Override
                    public void onSetData() {
                        adapter.setData(ms);
                    }
                });
            }

            @Override
            public void failure(@NonNull Call<List<GroupChat>> call, @NonNull APIError error) {
                // first load (0) and refresh (1) show a retryable error view; load more only toasts
                if (type == 0 || type == 1) {
                    // The retry handler switches the view back to loading and repeats the same
                    // type, so a failed refresh retries as a refresh.
                    mLoadView.error(view -> {
                        mLoadView.loading();
                        getGroups(type);
                    });
                } else {
                    ToastUtils.shortT(R.string.net_failure);
                    // Reports the failed load-more to PageHelper. The adapter's items are left
                    // unchanged.
                    mPageHelper.failure(type);
                }
            }
        });
    }

}
