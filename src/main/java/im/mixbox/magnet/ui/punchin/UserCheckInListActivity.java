/*
 * Hosts a paged list of check-in moments and picks its data source from the Type stored in the
 * intent. One presenter per Type fetches pages, sets up the app bar and supplies the moment
 * display options, while MomentListPresenter owns the adapter. Each launcher stores the extras its
 * presenter reads, and the Type extra is required because initVariables switches on it.
 * initVariables must run before initViews, since setupAppbar and setupRecyclerView use the
 * presenter. Loading starts with getData(0), and later pages come from getData(2) on load-more.
 */
package im.mixbox.magnet.ui.punchin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

public class UserCheckInListActivity extends BaseActivity
        implements UserCheckInListContract.View {
    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.drecyclerview)
    DRecyclerView drecyclerview;

    private UserCheckInListContract.Presenter presenter;
    private PageHelper pagerHelper;
    private Type type;
    private MomentListPresenter momentListPresenter;

    /**
     * Stores a group id and a user id for the USER_CHECK_IN presenter; no community id is put
     * here.
     */
    public static void start(Context context, String groupId, String userId) {
        Intent intent = new Intent(context, UserCheckInListActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.user_id", userId);
        intent.putExtra("im.mixbox.magnet.type", Type.USER_CHECK_IN);
        context.startActivity(intent);
    }

    /**
     * Stores the logged-in user's id, but MyCheckInListPresenter reads only the community id extra
     * and fetches the user id itself at request time.
     */
    public static void startMyPunchIn(Context context, String communityId) {
        Intent intent = new Intent(context, UserCheckInListActivity.class);
        intent.putExtra("im.mixbox.magnet.user_id", UserHelper.getUserId());
        intent.putExtra("im.mixbox.magnet.type", Type.MY_CHECK_IN);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        context.startActivity(intent);
    }

    /**
     * Stores the place name and coordinates under the keys that LocationCheckInPresenter reads
     * back in its constructor.
     */
    public static void startLocationPunchIn(Context context, String groupId, String locationName, double latitude, double longitude) {
        Intent intent = new Intent(context, UserCheckInListActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.type", Type.LOCATION_CHECK_IN);
        intent.putExtra("im.mixbox.magnet.location_name", locationName);
        intent.putExtra("im.mixbox.magnet.latitude", latitude);
        intent.putExtra("im.mixbox.magnet.longitude", longitude);
        context.startActivity(intent);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        // This one PageHelper instance is passed to whichever presenter is chosen and later
        // attached to the list view, so the presenter and the list share the same paging state.
        pagerHelper = new PageHelper(15);
        type = (Type) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        // Each Type value has a case here; a value without a case would leave presenter null, and
        // setupAppbar would then fail.
        switch (type) {
            case USER_CHECK_IN:
                presenter = new UserCheckInListPresenter(this, pagerHelper);
                break;
            case MY_CHECK_IN:
                presenter = new MyCheckInListPresenter(this, pagerHelper);
                break;
            case LOCATION_CHECK_IN:
                presenter = new LocationCheckInPresenter(this, pagerHelper);
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_user_check_in_list);

        setupAppbar();
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first request uses type 0, while onLoadMore uses 2; the presenter hands either value
        // to PageHelper to choose the page.
        presenter.getData(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the moment list presenter created in setupRecyclerView.
        momentListPresenter.release();
    }

    @Override
    public void addData(List<Moment> moments) {
        momentListPresenter.addData(moments);
    }

    @Override
    public void setData(List<Moment> moments) {
        momentListPresenter.setData(moments);
    }

    @Override
    public Intent getExtraIntent() {
        return getIntent();
    }

    public void setupAppbar() {
        presenter.setupAppbar(appbar);
    }

    public void setupRecyclerView() {
        // Display options come from the type-specific presenter, and the community id comes from
        // communityId().
        momentListPresenter = new MomentListPresenter(presenter.getMomentShowOptions(), communityId());
        // When the list presenter reports a new moment, it is inserted and the list scrolls to the
        // top so the new entry is visible.
        momentListPresenter.setOnMomentAddListener(moment -> {
            momentListPresenter.addMoment(moment);
            drecyclerview.scrollToTop();
        });
        pagerHelper.setDRecyclerView(drecyclerview);
        // Pull-to-refresh is turned off, which is why onRefresh does nothing; new pages come only
        // from onLoadMore.
        drecyclerview.setRefreshEnable(false);
        drecyclerview.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                presenter.getData(2);
            }
        });
        drecyclerview.setAdapter(momentListPresenter.getMomentAdapter());
    }

    public enum Type {
        MY_CHECK_IN,
        USER_CHECK_IN,
        LOCATION_CHECK_IN
    }
}
