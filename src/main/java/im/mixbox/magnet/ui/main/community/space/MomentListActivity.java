/*
 * Hosts one moment list screen in one of three modes, chosen by the intent's type extra: by tag,
 * recommended, or by location. initVariables turns that type into a MomentPresenter subclass,
 * initViews lays out the screen and lets that presenter configure the app bar, and loadData starts
 * the first fetch. getData passes the current community id and PageHelper's paging values to the
 * presenter, then routes the results into MomentListPresenter, which owns the adapter.
 */
package im.mixbox.magnet.ui.main.community.space;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter;
import im.mixbox.magnet.ui.moment.RecommendMomentContainerModel;
import im.mixbox.magnet.ui.moment.RecommendMomentContainerViewBinder;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

import me.drakeet.multitype.Items;

/**
 * 动态列表页，按标签、推荐或地点展示
 */
public class MomentListActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.moment_list_view)
    DRecyclerView momentListView;
    @BindView(R.id.prompt_view)
    PromptView promptView;
    @BindView(R.id.publish_moment)
    TextView publishMoment;
    /**
     * Owns the adapter and the moment data; it is created in setupRecyclerView and released in
     * onDestroy.
     */
    private MomentListPresenter momentListPresenter;
    /**
     * Supplies perPage and the page number for each load type in getData, and receives each result
     * in updateList to choose between appending and replacing.
     */
    private PageHelper mPageHelper;

    private ListType listType;
    private MomentPresenter momentPresenter;

    public MomentListActivity() {
    }

    /**
     * Builds a recommended-list intent without starting it, so the caller must start it. Null or
     * empty tags make RecommendMomentPresenter load the homepage recommendations.
     */
    public static Intent getRecommendMomentStartIntent(String tags) {
        Intent intent = new Intent(MagnetApplicationContext.context, MomentListActivity.class);
        intent.putExtra(EXTRA_TYPE, ListType.TYPE_RECOMMEND);
        intent.putExtra(EXTRA_TAGS, tags);
        return intent;
    }

    private void setupRecyclerView() {
        // The 62 dp bottom padding is reserved only in tag mode, the only mode where initViews
        // shows the publish button.
        int bottomPadding = 0;
        if (listType == ListType.TYPE_TAG) {
            bottomPadding = PixelUtils.dp2px(62);
        }
        momentListView.setPadding(0, 0, 0, bottomPadding);
        // This needs momentPresenter, so initVariables must have run first.
        momentListPresenter = new MomentListPresenter(momentPresenter.getMomentShowOptions(), communityId());
        momentListPresenter.setOnMomentAddListener(new MomentListPresenter.OnMomentAddListener() {
            @Override
            public void onAdd(Moment moment) {
                momentListPresenter.addMoment(moment);
                momentListView.scrollToTop();
            }
        });
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(momentListView);

        momentListView.setAdapter(momentListPresenter.getMomentAdapter());
        momentListView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more and pull-to-refresh map to getData types 2 and 1; type 0 is used only
                // by loadData.
                getData(2);
            }

            @Override
            public void onRefresh() {
                getData(1);
            }
        });

        // Registers binders for the recommended-container and tag-title item models, so the lists
        // the presenters return may contain them.
        momentListPresenter.register(RecommendMomentContainerModel.class, new RecommendMomentContainerViewBinder());
        momentListPresenter.register(TagMomentTitleItemModel.class, new TagMomentTitleViewBinder());
    }

    /**
     * The presenters repeat these same literals when they read the intent, so renaming a key here
     * needs the same change there.
     */
    private static final String EXTRA_TYPE = "im.mixbox.magnet.type";
    private static final String EXTRA_LATITUDE = "im.mixbox.magnet.latitude";
    private static final String EXTRA_LONGITUDE = "im.mixbox.magnet.longitude";
    private static final String EXTRA_LOCATION_NAME = "im.mixbox.magnet.location_name";
    private static final String EXTRA_TAG = "im.mixbox.magnet.tag";
    private static final String EXTRA_TAGS = "im.mixbox.magnet.tags";

    /**
     * @param context   context
     * @param tag 标签名
     */
    public static void startByTag(Context context, String tag) {
        Intent intent = new Intent(context, MomentListActivity.class);
        intent.putExtra(EXTRA_TYPE, ListType.TYPE_TAG);
        intent.putExtra(EXTRA_TAG, tag);
        context.startActivity(intent);
    }

    public static void startByLocation(Context context, String locationName, double latitude, double longitude) {
        Intent intent = new Intent(context, MomentListActivity.class);
        intent.putExtra(EXTRA_TYPE, ListType.TYPE_LOCATION);
        intent.putExtra(EXTRA_LOCATION_NAME, locationName);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        context.startActivity(intent);
    }

    /**
     * @param type 0 首次加载，1 下拉刷新，2 加载更多
     */
    public void getData(final int type) {
        // The initial load (0) and a refresh (1) count as pull-to-refresh; only load-more (2)
        // passes false.
        final boolean isPullToRefresh = type == 0 || type == 1;
        momentPresenter.getMomentList(CommunityContext.getCurrentCommunityId(), isPullToRefresh, mPageHelper.getPerPage(),
                mPageHelper.getPage(type), new MomentPresenter.LoadDataCallback() {
                    @Override
                    public void onFailure(String message) {
                        // A failed first load or refresh turns the load view into its error state;
                        // clicking it shows loading and retries the same type. A failed load-more
                        // keeps the list, shows a toast and reports the failure to mPageHelper.
                        if (type == 1 || type == 0) {
                            loadView.error(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadView.loading();
                                    getData(type);
                                }
                            });
                        } else {
                            ToastUtils.shortT(R.string.net_failure);
                            mPageHelper.failure(type);
                        }
                    }

                    @Override
                    public void onSuccess(final Items items) {
                        // mPageHelper picks which callback runs. onAddData appends the items;
                        // onSetData replaces the list and also closes the load view.
                        mPageHelper.updateList(items, type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                momentListPresenter.addData(items);
                            }

                            @Override
                            public void onSetData() {
                                loadView.close();
                                momentListPresenter.setData(items);
                            }
                        });
                    }
                });
    }

    @Override
    protected void initVariables() {
        // The type must be one of the ListType values the start methods write. If the extra is
        // absent, switching on null throws NullPointerException before the default branch is
        // reached.
        listType = (ListType) getIntent().getSerializableExtra(EXTRA_TYPE);
        switch (listType) {
            case TYPE_TAG:
                momentPresenter = new TagMomentPresenter(this);
                break;
            case TYPE_RECOMMEND:
                momentPresenter = new RecommendMomentPresenter(this);
                break;
            case TYPE_LOCATION:
                momentPresenter = new LocationMomentPresenter(this);
                break;
            default:
                throw new IllegalArgumentException("nonsupport type");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before setupRecyclerView and setupAppbar touch the bound views.
        setContentView(R.layout.activity_moment_list);
        setupRecyclerView();
        momentPresenter.setupAppbar(appbar);
        // Publishing is offered only in tag mode, and the new moment starts with this list's tag.
        publishMoment.setVisibility(listType == ListType.TYPE_TAG ? View.VISIBLE : View.GONE);
        publishMoment.setOnClickListener(view -> {
            CreateMomentActivity.startWithTag(this, getIntent().getStringExtra(EXTRA_TAG));
        });
    }

    @Override
    protected void loadData() {
        getData(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the list presenter created in setupRecyclerView.
        momentListPresenter.release();
    }

    /**
     * Stored in EXTRA_TYPE as a Serializable and read back with getSerializableExtra. Each
     * constant selects one MomentListPresenter source, a MomentPresenter subclass, in
     * initVariables.
     */
    public enum ListType {
        TYPE_TAG, TYPE_RECOMMEND, TYPE_LOCATION
    }
}
