/*
 * Lists the current community's articles that carry the tag from the start intent, 15 per page.
 * The tag is read in initVariables; it titles the app bar and filters every request that
 * getArticles makes for the first load, refresh and load-more. PageHelper receives each page with
 * callbacks for setting or adding the adapter's data. The read-history repository is created with
 * the activity, shared with the adapter and released in onDestroy.
 */
package im.mixbox.magnet.ui.article;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.ArticleReadHistoryRepository;
import im.mixbox.magnet.data.model.ArticleResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.ArticleListHelper;
import im.mixbox.magnet.databinding.ActivityTagArticleBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.ArticleAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;

import retrofit.client.Response;

/**
 * The articles of the current community that carry one tag, newest pages loaded as the list
 * scrolls.
 */
public class TagArticleActivity extends BaseActivity {
    private ActivityTagArticleBinding binding;
    private ArticleAdapter adapter;
    private ArticleReadHistoryRepository readHistoryRepository;
    private final PageHelper pageHelper = new PageHelper(15);
    private String tag;

    /**
     * Built on the application context, so the caller needs no context of its own; the tag is the
     * only extra.
     */
    public static Intent getStartIntent(String tag) {
        Intent intent = new Intent(MagnetApplicationContext.context, TagArticleActivity.class);
        intent.putExtra("im.mixbox.magnet.tag", tag);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Null if the activity was started without the extra; the null then goes into the title
        // and into every request.
        tag = getIntent().getStringExtra("im.mixbox.magnet.tag");
        readHistoryRepository = new ArticleReadHistoryRepository();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityTagArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setTitle(tag);
        // The adapter shares this activity's repository, whose lifetime ends in onDestroy.
        adapter = new ArticleAdapter(this, readHistoryRepository);
        pageHelper.setDRecyclerView(binding.recyclerview);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getArticles(PageHelper.TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                getArticles(PageHelper.TYPE_MORE);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        binding.load.loading();
        getArticles(PageHelper.TYPE_FIRST);
    }

    private void getArticles(final int type) {
        // In this helper's arguments, the page size comes before the page number.
        ArticleListHelper.getCurrentCommunityArticlesByTag(tag, pageHelper.getPerPage(), pageHelper.getPage(type),
                new ApiV3Callback<ArticleResponse>() {
                    @Override
                    public void onSuccess(ArticleResponse response, @NonNull Response raw) {
                        // A reply that arrives after the activity has begun finishing is dropped,
                        // so no view of a closing screen is touched.
                        if (isFinishing()) {
                            return;
                        }
                        binding.load.close();
                        // The same articles list feeds updateList and whichever of the two
                        // callbacks it calls.
                        pageHelper.updateList(response.getArticles(), type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                adapter.addData(response.getArticles());
                            }

                            @Override
                            public void onSetData() {
                                adapter.setData(response.getArticles());
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        if (isFinishing()) {
                            return;
                        }
                        // The loading view is closed on failure too, so a failed first load shows
                        // no retry, only the toast.
                        binding.load.close();
                        pageHelper.failure(type);
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        readHistoryRepository.release();
    }
}
