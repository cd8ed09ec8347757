/*
 * Opens empty, or with the group's current notice when started through editIntent(), and sends the
 * title and content as a change to the group's base info. The group is read from this screen's
 * Realm, and a successful reply is written back to it, so the local copy shows the new notice. A
 * GroupNotificationUpdateEvent then tells other screens, and the screen closes; on failure it
 * stays open with the text kept.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroupNotice;
import im.mixbox.magnet.data.event.group.GroupNotificationUpdateEvent;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.GroupApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.databinding.ActivityEditNoticeBinding;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Writes a group's notice: a new one, or the current one to edit. Both a title and content are
 * needed.
 */
public class EditNoticeActivity extends BaseActivity {

    private ActivityEditNoticeBinding binding;
    /**
     * Read from the intent in initVariables, before initViews needs it.
     */
    private String groupId;

    /**
     * A new notice; editIntent() adds the flag that fills in the current one.
     */
    public static Intent getIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, EditNoticeActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    public static Intent editIntent(String groupId) {
        Intent intent = getIntent(groupId);
        intent.putExtra("im.mixbox.magnet.edit", true);
        return intent;
    }

    @Override
    protected boolean needSetupRealm() {
        // Realm is needed to read the group's notice and to store the reply.
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = ActivityEditNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setRightText(R.string.publish);
        binding.content.setHint(R.string.announcement_hint);
        if (getIntent().getBooleanExtra("im.mixbox.magnet.edit", false)) {
            // Reads the notice from the local group, not from the server.
            RealmGroupNotice notice = RealmGroupHelper.findById(getRealm(), groupId).getNotice();
            // A group without a notice leaves both fields empty, as for a new one.
            if (notice != null) {
                binding.title.setText(notice.getTitle());
                binding.content.setText(notice.getContent());
            }
        }
        binding.appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        // Trimmed, so text made only of spaces counts as empty and is refused below.
        String title = binding.title.getText().toString().trim();
        String content = binding.content.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.shortT(R.string.favorites_title_empty_prompt);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortT(R.string.announcement_hint);
            return;
        }
        // The dialog is dismissed in both callbacks before any toast.
        showProgressDialog();
        // Only the notice is set on the request, so no other base info is sent.
        new GroupApiRequestBuilder().notice(title, content).requestUpdateGroupBaseInfo(groupId, new APICallback<Group>() {
            @Override
            public void success(@NonNull Call<Group> call, @Nullable Group data, @NonNull Response<Group> response) {
                dismissProgressDialog();
                // A reply without a group leaves the local copy as it was.
                if (data != null) {
                    RealmGroupHelper.createOrUpdate(getRealm(), data);
                }
                // Posted whenever the request succeeds, even without a group in the reply.
                BusProvider.getInstance().post(new GroupNotificationUpdateEvent(GroupNotificationUpdateEvent.Type.UPDATE, groupId));
                ToastUtils.shortT(R.string.post_success);
                // Closes only on success, so a failed request keeps the typed text for another
                // try.
                finish();
            }

            @Override
            public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
