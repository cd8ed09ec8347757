/*
 * Lists the articles one user wrote in one community, fetched 15 per page through PageHelper into
 * a DRecyclerView. Both ids come from the host activity's intent extras in onCreate, where the
 * fragment also registers on the Otto bus; it unregisters in onDestroy, so deletions posted while
 * the view is gone still update the adapter. getData is called with 0 on first load, 1 on
 * pull-to-refresh and 2 on load-more; PageHelper turns that type into a page number and decides
 * whether results replace or extend the list.
 */
package im.mixbox.magnet.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.event.ArticleDeleteSuccessEvent;
import im.mixbox.magnet.data.model.Article;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.adapter.ArticleAdapter;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;

public class UserArticleFragment extends BaseFragment {
    @BindView(R.id.m_recycler_view)
    DRecyclerView mDRecyclerView;

    private Context mContext;
    private ArticleAdapter adapter;
    private String communityId;
    private String userId;
    private PageHelper mPageHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids come from the activity intent rather than fragment arguments, so the host
        // activity must carry both extras.
        communityId = getActivity().getIntent().getStringExtra("im.mixbox.magnet.community_id");
        userId = getActivity().getIntent().getStringExtra("im.mixbox.magnet.user_id");
        mContext = getActivity();
        // The adapter is created once per fragment and outlives view recreation; the cast requires
        // the host to be a FragmentActivity.
        adapter = new ArticleAdapter((FragmentActivity) mContext);
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_article, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PageHelper only exists after the view is created, so getData must not run before this
        // point.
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
        getData(0);
    }

    /**
     * Ignores deletions of articles not currently in the list, such as ones not yet paged in.
     */
    @Subscribe
    public void onDeleteSuccess(ArticleDeleteSuccessEvent event) {
        int index = findIndex(event.articleId);
        if (index < 0) {
            return;
        }
        this.adapter.removeItem(index);
    }

    /**
     * Linear scan that returns the first position whose id matches, or -1; id must be non-null
     * because equals is called on it.
     */
    private int findIndex(String id) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (id.equals(adapter.getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void getData(final int type) {
        Call<List<Article>> call = API.INSTANCE.getCommunityService().getUserArticles(communityId, userId,
                mPageHelper.getPage(type), mPageHelper.getPerPage());
        call.enqueue(new APICallback<List<Article>>() {
            @Override
            public void failure(@NonNull Call<List<Article>> call, @NonNull APIError error) {
                // Shows the server's message, then lets PageHelper restore the list's loading
                // state for this request type.
                ToastUtils.shortT(error.getErrorMessage());
                mPageHelper.failure(type);
            }

            @Override
            public void success(@NonNull Call<List<Article>> call, @Nullable final List<Article> articles, @NonNull Response<List<Article>> response) {
                // PageHelper calls back onAddData to append for load-more or onSetData to replace;
                // the single notifyDataSetChanged afterwards refreshes whichever happened.
                mPageHelper.updateList(articles, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        adapter.addData(articles);
                    }

                    @Override
                    public void onSetData() {
                        adapter.setData(articles);
                    }
                });
                adapter.notifyDataSetChanged();
            }
        });
    }

}
