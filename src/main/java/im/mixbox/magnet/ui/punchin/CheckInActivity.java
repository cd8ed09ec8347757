/*
 * Runs a group's check-in screen: a list of check-in moments topped by a header card with this
 * week's status, rank and a check-in button. initVariables reads the group id from the launch
 * intent and loads the stored group to get its community id. setupRecyclerView builds a paging
 * helper and a moment presenter whose adapter starts with a placeholder header. loadData then
 * fetches the week's rank data, which replaces that header and configures the app bar, and fetches
 * the first page of moments. Results from the create-check-in screen (request 8) and the template
 * editor (request 47) are fed back into the presenter and the header model.
 */
package im.mixbox.magnet.ui.punchin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.CheckInRanks;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.model.moment.Moments;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CheckInListApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AppBarClickHelper;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

import retrofit.client.Header;
import retrofit.client.Response;

import timber.log.Timber;

public class CheckInActivity extends BaseActivity {

    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.drecyclerview)
    DRecyclerView drecyclerview;

    /**
     * Read from the launch extra. Used for every API call, for the template editor, and as the
     * placeholder header's group id.
     */
    private String groupId;
    private String communityId;
    private RealmGroup realmGroup;
    /**
     * Stays null until the first rank fetch succeeds, and is replaced by a new instance on each
     * later success.
     */
    private CheckInHeaderViewModel checkInHeaderViewModel;
    private MomentListPresenter momentListPresenter;
    private PageHelper pagerHelper;

    /**
     * Stores the group id under the same extra key that initVariables reads back.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, CheckInActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        context.startActivity(intent);
    }

    /**
     * Returns true because initVariables reads the group through getRealm().
     */
    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        setupRecyclerView();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        // The group must already be stored locally, because its community id is read from the
        // result straight away.
        realmGroup = RealmGroupHelper.findById(getRealm(), groupId);
        communityId = realmGroup.getCommunityId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only successful results are handled, so a cancelled create or edit screen changes
            // nothing.
            switch (requestCode) {
                // a new check-in was created
                case 8:
                    String momentJson = data.getStringExtra("im.mixbox.magnet.moment");
                    Moment createdMoment = JsonUtils.getGson().fromJson(momentJson, Moment.class);
                    momentListPresenter.addMoment(createdMoment);
                    // Position 0 is the header card. The CHECK_IN_SUCCESS payload makes the binder
                    // switch only the button into its success state instead of rebinding the whole
                    // card.
                    momentListPresenter.getMomentAdapter().notifyItemChanged(0, CheckInHeaderViewBinder.CHECK_IN_SUCCESS);
                    // 防止 checkinHeaderViewModel 未初始化成功
                    if (checkInHeaderViewModel != null) {
                        // The rank data is refetched only while the model still says today is not
                        // checked in, so the week status and rank get refreshed. If today is
                        // already marked, no request is made.
                        if (!checkInHeaderViewModel.isTodayCheckedIn()) {
                            getCheckInHeadData();
                        }
                    }
                    break;
                // the check-in template was edited
                case 47:
                    String checkInTemplate = data.getStringExtra("im.mixbox.magnet.check_in_template");
                    updateAppbar(checkInTemplate);
                    checkInHeaderViewModel.updateCheckInTemplate(checkInTemplate);
                    break;
            }
        }
    }

    private void updateAppbar(String checkInTemplate) {
        // The right (edit template) button is shown only to group owners and admins. The listener
        // is rebuilt on each call so that it captures the latest template, and the next edit then
        // opens with the current text.
        appbar.showRightView(realmGroup.isOwnerOrAdmin());
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                AppBarClickHelper.handleClick(this, view);
            }

            @Override
            public void onRightClick(View view) {
                startActivityForResult(CheckInTemplateActivity.getStartIntent(groupId, checkInTemplate), 47);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Both requests start together. Only the header request shows the progress dialog, and
        // both of its callbacks dismiss it.
        getCheckInHeadData();
        getData(0);
    }

    private void getCheckInHeadData() {
        showProgressDialog(R.string.loading, false);
        CheckInListApiHelper.getThisWeekCheckInData(groupId, UserHelper.getUserId(), new ApiV3Callback<CheckInRanks>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                dismissProgressDialog();
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(CheckInRanks checkInRanks, @NonNull Response response) {
                dismissProgressDialog();
                // A model built from rank data has no group id of its own, so its getGroupId falls
                // back to the rank's chatroom_id.
                checkInHeaderViewModel = new CheckInHeaderViewModel(checkInRanks.checkin_rank);
                // get server time
                List<Header> headers = response.getHeaders();
                // The HTTP Date header decides today's weekday by the server clock. If the header
                // is missing, dayOfWeek stays 0 and isTodayCheckedIn reports false.
                for (Header header : headers) {
                    if ("date".equalsIgnoreCase(header.getName())) {
                        Timber.d("Server time:" + header.getValue());
                        checkInHeaderViewModel.setServerTime(header.getValue());
                    }
                }
                updateAppbar(checkInRanks.checkin_rank.checkin_template);
                // Replaces the placeholder header at position 0 with the model that holds rank
                // data.
                momentListPresenter.setHeaderData(0, checkInHeaderViewModel);
            }
        });
    }

    /**
     * refreshState tells PageHelper which page to request and how to merge the result. loadData
     * passes 0 for the first page, and load-more passes 2.
     */
    public void getData(final int refreshState) {
        CheckInListApiHelper.getCheckInList(groupId, null, pagerHelper.getPage(refreshState), pagerHelper.getPerPage(), new ApiV3Callback<Moments>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(final Moments moments, @NonNull Response response) {
                pagerHelper.updateList(moments.moments, refreshState, new PageHelper.OnResponseListener() {
                    @Override
                    public void onSetData() {
                        momentListPresenter.addData(moments.moments);
                    }

                    @Override
                    public void onAddData() {
                        momentListPresenter.addData(moments.moments);
                    }
                });
            }
        });
    }

    public void setupRecyclerView() {
        // Moments are requested 15 per page.
        pagerHelper = new PageHelper(15);
        pagerHelper.setDRecyclerView(drecyclerview);
        // Pull-to-refresh is turned off, which is why onRefresh is empty. Only scrolling to the
        // end triggers another fetch.
        drecyclerview.setRefreshEnable(false);
        drecyclerview.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getData(2);
            }
        });

        // The presenter is given communityId when it is built, so initVariables must already have
        // set that field at this point.
        momentListPresenter = new MomentListPresenter(new MomentFrameProvider.ShowOptions(false), communityId);
        momentListPresenter.register(CheckInHeaderViewModel.class, new CheckInHeaderViewBinder());
        drecyclerview.setAdapter(momentListPresenter.getMomentAdapter());
        // The placeholder carries only the group id. Its hasCheckInRankData is false, so the card
        // shows no week status until the rank fetch succeeds.
        momentListPresenter.setHeaderData(new CheckInHeaderViewModel(groupId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        momentListPresenter.release();
    }
}
