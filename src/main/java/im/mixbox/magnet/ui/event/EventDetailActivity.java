/*
 * Loads one event by id and, once it arrives, fills the root layout with one of three fragments,
 * chosen by whether the user has joined the event's community and by the audit state of their
 * application. The id travels in an intent extra that the start helpers set and initVariables
 * reads. loadData shows the load view, offers a retry on failure, and runs again when a result
 * with request code 29 comes back OK.
 */
package im.mixbox.magnet.ui.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.LoadView;

import retrofit.client.Response;

public class EventDetailActivity extends BaseActivity {

    @BindView(R.id.load_view)
    LoadView loadView;

    private String eventId;

    public static Intent getStartIntent(String eventId) {
        // Only the id is passed; the event itself is fetched in loadData, and the extra key must
        // match the one read in initVariables.
        Intent intent = new Intent(MagnetApplicationContext.context, EventDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.event_id", eventId);
        return intent;
    }

    public static void start(Context context, String eventId) {
        Intent intent = new Intent(MagnetApplicationContext.context, EventDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.event_id", eventId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // If the activity was started without the extra, this is null and the null id goes
        // straight to getEventDetail.
        eventId = getIntent().getStringExtra("im.mixbox.magnet.event_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_detail);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void loadData() {

        loadView.loading();

        ApiHelper.getEventService().getEventDetail(eventId, new ApiV3Callback<Event>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                // The retry handler shows loading again and calls loadData, so a failed request
                // can be retried any number of times.
                loadView.error(v -> {
                    loadView.loading();
                    loadData();
                });
            }

            @Override
            public void onSuccess(Event event, @NonNull Response response) {
                setCommunityId(event.community.id);

                loadView.close();

                // The response can arrive after the activity has begun finishing; returning here
                // skips the fragment transaction for a closing screen.
                if (isFinishing()) {
                    return;
                }

                // Three outcomes: joined with audit state PASSED opens the detail fragment, joined
                // with any other audit state opens the audit fragment, and not joined opens the
                // info fragment whatever the audit state.
                if (event.hasJoinedCommunity) {
                    // 已加入社区
                    if (Event.AuditState.fromValue(event.audit_state) == Event.AuditState.PASSED) {
                        // 报名通过
                        openFragment(EventDetailFragment.newInstance(event));
                    } else {
                        // 报名审核中||已拒绝 跳转至 审核界面
                        openFragment(EventAuditFragment.newInstance(event));
                    }
                } else {
                    // 未加入社区
                    openFragment(EventInfoFragment.newInstance(event));
                }
            }
        });
    }

    private void openFragment(BaseFragment fragment) {
        // Using replace means a reload, for example after request code 29, swaps out the previous
        // fragment instead of stacking a second one; allowing state loss lets the asynchronous
        // callback commit even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.root_layout, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so the base class can still deliver results for requests that
        // child fragments started.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 29:
                loadData();
                break;
        }
    }
}
