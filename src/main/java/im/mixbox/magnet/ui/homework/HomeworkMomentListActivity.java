/*
 * Shows a paged list of homework moments, and the intent picks the source. One of three
 * ListPresenter subclasses fetches pages, while MomentListPresenter owns the adapter that displays
 * them. initVariables has to choose the presenter first, because initViews reads its app bar title
 * and setupRecyclerView checks its class. PageHelper, built with 15 per page, turns each request
 * type into a page number and calls back either to replace or to extend the shown list. onDestroy
 * releases the MomentListPresenter.
 */
package im.mixbox.magnet.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.List;

public class HomeworkMomentListActivity extends BaseActivity {

    @BindView(R.id.loadView)
    LoadView loadView;
    @BindView(R.id.dRecyclerView)
    DRecyclerView dRecyclerView;
    @BindView(R.id.appbar)
    AppBar appbar;

    /**
     * Created in setupRecyclerView and owns the displayed moments. onDestroy calls release on it,
     * so it has to exist by then.
     */
    private MomentListPresenter momentListPresenter;
    /**
     * Chosen once in initVariables from the intent type, then used for every fetch.
     */
    private ListPresenter listPresenter;

    private PageHelper mPageHelper;

    private void setupRecyclerView() {
        MomentFrameProvider.ShowOptions showOptions = new MomentFrameProvider.ShowOptions(false);

        // Only the essence list shows hot values, which EssenceListPresenter sets on the first
        // three moments of page 1.
        if (listPresenter instanceof EssenceListPresenter) {
            showOptions.isShowHomeworkHot = true;
        }

        momentListPresenter = new MomentListPresenter(showOptions, communityId());
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(dRecyclerView);
        dRecyclerView.setAdapter(momentListPresenter.getMomentAdapter());
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh sends type 1, load-more sends type 2, and loadData sends type 0.
                getData(1);
            }

            @Override
            public void onLoadMore() {
                getData(2);
            }
        });

    }

    /**
     * type goes to PageHelper both to get the page number and to decide how the results update the
     * list. Tapping retry calls getData again with the same type.
     */
    private void getData(final int type) {
        listPresenter.getMomentList(mPageHelper.getPerPage(), mPageHelper.getPage(type), new ListPresenter.GetListCallback() {
            @Override
            public void onFailure(ApiError e) {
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
                    // A failed next-page load keeps the current list, shows a toast and reports
                    // the failure to PageHelper.
                    ToastUtils.shortT(R.string.net_failure);
                    mPageHelper.failure(type);
                }
            }

            @Override
            public void onSuccess(final List<Moment> momentList) {
                mPageHelper.updateList(momentList, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        momentListPresenter.addData(momentList);
                    }

                    @Override
                    public void onSetData() {
                        // An empty replacing page shows the no-data view, and the adapter still
                        // receives the empty list.
                        if (ListUtils.isEmpty(momentList)) {
                            loadView.noData();
                        } else {
                            loadView.close();
                        }

                        momentListPresenter.setData(momentList);
                    }
                });
            }
        });
    }

    /**
     * Passed as a Serializable intent extra, and each value maps to exactly one ListPresenter in
     * initVariables.
     */
    public enum ListType {
        TYPE_ESSENCE,
        TYPE_MY_SUBMIT,
        TYPE_MY_COMMUNITY
    }

    /**
     * The essence and my-submit entries put a homework id, while the my-community entry puts a
     * community id. Each id matches the extra that its presenter reads in its constructor.
     */
    public static void startByEssence(Context context, String homeworkId) {
        Intent intent = new Intent(MagnetApplicationContext.context, HomeworkMomentListActivity.class);
        intent.putExtra("im.mixbox.magnet.type", ListType.TYPE_ESSENCE);
        intent.putExtra("im.mixbox.magnet.homework_id", homeworkId);
        context.startActivity(intent);
    }

    public static void startByMySubmit(Context context, String homeworkId) {
        Intent intent = new Intent(MagnetApplicationContext.context, HomeworkMomentListActivity.class);
        intent.putExtra("im.mixbox.magnet.type", ListType.TYPE_MY_SUBMIT);
        intent.putExtra("im.mixbox.magnet.homework_id", homeworkId);
        context.startActivity(intent);
    }

    public static void startByMyCommunity(Context context, String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, HomeworkMomentListActivity.class);
        intent.putExtra("im.mixbox.magnet.type", ListType.TYPE_MY_COMMUNITY);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        context.startActivity(intent);
    }


    @Override
    protected void initVariables() {
        // A missing type extra gives null, and switching on a null enum throws
        // NullPointerException.
        ListType listType = (ListType) getIntent().getSerializableExtra("im.mixbox.magnet.type");

        switch (listType) {
            case TYPE_ESSENCE:
                // The presenters cast this context to Activity to read their ids from this intent.
                listPresenter = new EssenceListPresenter(this);
                break;
            case TYPE_MY_SUBMIT:
                listPresenter = new MySubmitListPresenter(this);
                break;
            case TYPE_MY_COMMUNITY:
                listPresenter = new MyCommunityListPresenter(this);
                break;
            default:
                throw new IllegalArgumentException("unknown type");
        }
    }

    @Override
    protected void initViews(final Bundle savedState) {
        setContentView(R.layout.activity_homework_moment_list);

        // Depends on listPresenter, which initVariables sets.
        appbar.setTitle(listPresenter.getAppbarTitle());

        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        getData(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        momentListPresenter.release();
    }
}
