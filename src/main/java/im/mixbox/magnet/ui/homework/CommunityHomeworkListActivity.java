/*
 * Shows a paged list of one community's homework. loadData starts the first request, and the
 * recycler view's refresh and load-more hooks send later requests through the same getData method.
 * Each response is wrapped into HomeworkViewModel items and passed to PageHelper, which calls back
 * onSetData to replace the adapter contents or onAddData to append to them. The community id and
 * title come from the launching intent, so initVariables has to run before initViews uses the
 * title. setupRecyclerView has to create mPageHelper and the adapter before the first getData
 * call.
 */
package im.mixbox.magnet.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.homework.HomeworkViewBinder;
import im.mixbox.magnet.ui.main.community.home.homework.HomeworkViewModel;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

import me.drakeet.multitype.Items;

import retrofit.client.Response;

public class CommunityHomeworkListActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar appBar;
    @BindView(R.id.loadView)
    LoadView loadView;
    @BindView(R.id.dRecyclerView)
    DRecyclerView dRecyclerView;
    /**
     * Created in setupRecyclerView with a HomeworkViewBinder for HomeworkViewModel items, and null
     * until then, so the getData callbacks depend on setupRecyclerView having run first.
     */
    private BaseTypeAdapter homeworkAdapter;
    /**
     * Built with 15 items per page. It gives each request its per-page size and a page number for
     * the request type, and it chooses which listener method receives the results.
     */
    private PageHelper mPageHelper;

    private String communityId;
    private String title;

    /**
     * type is 0 for the first load and for pull-to-refresh, and 2 for the next page. The retry
     * listener reuses the same type, so a retry repeats the request that failed.
     */
    private void getData(final int type) {
        ApiHelper
                .getCommunityService()
                .getCommunityHomeworkList(communityId, mPageHelper.getPerPage(), mPageHelper.getPage(type), new ApiV3Callback<List<Homework>>() {
                    @Override
                    public void onFailure(@NonNull ApiError e) {
                        // The response can arrive after the screen is closing, and returning here
                        // keeps the callback away from that activity's views.
                        if (isFinishing()) {
                            return;
                        }
                        // Initial load or refresh: show the error view with retry
                        if (type == 0 || type == 1) {
                            loadView.error(new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    loadView.loading();
                                    getData(type);
                                }
                            });
                        } else {
                            // When loading a further page fails, the items already shown stay in
                            // place, a toast appears, and PageHelper is told that this request
                            // type failed.
                            ToastUtils.shortT(R.string.net_failure);
                            mPageHelper.failure(type);
                        }
                    }

                    @Override
                    public void onSuccess(final List<Homework> homeworks, @NonNull final Response response) {
                        if (isFinishing()) {
                            return;
                        }
                        // Built once, so both listener branches receive the same Items instance.
                        final Items dataItems = getItems(homeworks);

                        mPageHelper.updateList(dataItems, type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                homeworkAdapter.addData(dataItems);
                            }

                            @Override
                            public void onSetData() {
                                // Replacing the whole list also hides the loading or error view
                                // shown by the first load or a retry.
                                loadView.close();
                                homeworkAdapter.setData(dataItems);
                            }
                        });
                    }
                });
    }

    /**
     * Keeps the server order and wraps one view model per Homework. An empty list gives empty
     * Items, and a null list would throw when the for-each loop iterates it.
     */
    private Items getItems(final List<Homework> homeworks) {
        Items dataItems = new Items();
        for (Homework homework : homeworks) {
            dataItems.add(new HomeworkViewModel(homework));
        }
        return dataItems;
    }

    public static void start(final Context context, final String communityId) {
        // The null title makes initVariables fall back to the default title string.
        start(context, communityId, null);
    }

    public static void start(final Context context, final String communityId, final String title) {
        // The intent is built with the application context, and the caller's context is used only
        // to start the activity.
        final Intent intent = new Intent(MagnetApplicationContext.context, CommunityHomeworkListActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // Left null if the extra is missing, and passed unchanged into every request.
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        String intentTitle = getIntent().getStringExtra("im.mixbox.magnet.title");
        // Both a null title and an empty title fall back to homework_list_default_title.
        if (TextUtils.isEmpty(intentTitle)) {
            this.title = getString(R.string.homework_list_default_title);
        } else {
            this.title = intentTitle;
        }
    }

    @Override
    protected void initViews(final Bundle savedState) {
        // appBar and the recycler view belong to this layout, so it is set before either is
        // touched.
        setContentView(R.layout.activity_community_homework);
        appBar.setTitle(title);
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        // Type 0 requests the first page, and a failure shows the retry view instead of a toast.
        getData(0);
    }

    public void setupRecyclerView() {
        homeworkAdapter = new BaseTypeAdapter();
        homeworkAdapter.register(HomeworkViewModel.class, new HomeworkViewBinder());
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(dRecyclerView);
        dRecyclerView.setAdapter(homeworkAdapter);
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getData(2);
            }

            @Override
            public void onRefresh() {
                // Refresh reuses type 0 instead of 1, so it takes exactly the same path as the
                // initial load.
                getData(0);
            }
        });
    }
}
