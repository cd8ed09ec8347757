/*
 * Receives the event as JSON and a user id through its intent, loads that member's sign-up record,
 * and shows it with a cancel button. The button stays hidden until the record has loaded and the
 * event is not ENDED. Confirming in a dialog sends the quit request, and the screen finishes only
 * when that request succeeds. initVariables must run before loadData, which reads event.id and
 * userId.
 */
package im.mixbox.magnet.ui.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.databinding.ActivityMyEventApplyInfoBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;

import retrofit.client.Response;

/**
 * The user's own sign-up for an event, with the option to cancel it while the event has not
 * ended; a cancellation returns RESULT_OK.
 */
public class MyEventApplyInfoActivity extends BaseActivity {

    private ActivityMyEventApplyInfoBinding binding;
    private Event event;
    private String userId;

    /**
     * Built on the application context, so the intent holds no reference to the caller. The event
     * travels as Gson JSON and is parsed back with the same Gson in initVariables.
     */
    public static Intent getStartIntent(Event event, String userId) {
        Intent intent = new Intent(MagnetApplicationContext.context, MyEventApplyInfoActivity.class);
        intent.putExtra("im.mixbox.magnet.event", JsonUtils.getGson().toJson(event));
        intent.putExtra("im.mixbox.magnet.user_id", userId);
        return intent;
    }

    @Override
    protected void initVariables() {
        event = JsonUtils.getGson().fromJson(getIntent().getStringExtra("im.mixbox.magnet.event"), Event.class);
        userId = getIntent().getStringExtra("im.mixbox.magnet.user_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityMyEventApplyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setTitle(R.string.my_event_apply_info);
        binding.operation.setText(R.string.event_cancel_apply);
        // Hidden until loadData knows the event's state, so there is no cancel button before the
        // record is shown.
        binding.operation.setVisibility(View.GONE);
        // Only the positive button leads to cancelApply; the negative one just closes the dialog.
        binding.operation.setOnClickListener(v -> new MaterialDialog.Builder(this)
                .content(R.string.event_cancel_apply_prompt)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> cancelApply())
                .show());
    }

    @Override
    protected void loadData() {
        binding.load.loading();
        ApiHelper.getEventService().getMemberUserInfo(event.id, userId, new ApiV3Callback<Member>() {
            @Override
            public void onSuccess(Member member, @NonNull Response response) {
                binding.load.close();
                binding.applyInfo.setData(member);
                // Only ENDED hides the button; every other state that EventStateShowHelper returns
                // shows it.
                binding.operation.setVisibility(EventStateShowHelper.getState(event) == Homework.State.ENDED
                        ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // On failure the loading view becomes an error view, and tapping it calls loadData
                // again, starting over from the loading state.
                binding.load.error(v -> loadData());
            }
        });
    }

    private void cancelApply() {
        showProgressDialog(R.string.please_wait, false);
        // Only event.id is sent; userId is not part of this request.
        ApiHelper.getEventService().quitEvent(event.id, new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.event_cancel_apply_success);
                // RESULT_OK tells the caller that the sign-up is gone; on failure the screen stays
                // open and shows the server's message.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
