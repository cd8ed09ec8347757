/*
 * Shows one switch that turns silence on or off for a group. start() passes the group id as an
 * intent extra, and initVariables uses it to load the RealmGroup. initViews then sets the switch
 * from that stored group. A tap sends the switch's state to the server as the new silence value.
 * On success the value the server returns is written to Realm. On failure the error is toasted and
 * the switch is flipped back, so the screen still matches the stored state.
 */
package im.mixbox.magnet.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.GroupApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.SwitchItemView;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GroupSilenceActivity extends BaseActivity {
    @BindView(R.id.silence_switch)
    SwitchItemView silenceSwitch;

    private RealmGroup realmGroup;
    private String groupId;

    /**
     * The progress dialog opened here is dismissed in both callbacks, so it closes whether the
     * request succeeds or fails.
     */
    private void setSilence(final boolean silence) {
        showProgressDialog(R.string.requesting);
        new GroupApiRequestBuilder()
                .silence(silence)
                .requestUpdateGroupBaseInfo(realmGroup.getId(), new APICallback<Group>() {
                    @Override
                    public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                        dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                        // 失败了就不要切换这个 Switch Button 的颜色了
                        silenceSwitch.setChecked(!silence);
                    }

                    @Override
                    public void success(@NonNull Call<Group> call, @Nullable Group response, @NonNull Response<Group> rawResponse) {
                        dismissProgressDialog();
                        // Stores the silence value from the server's reply rather than the
                        // requested one, so Realm follows the server.
                        RealmGroupHelper.setSelience(getRealm(), realmGroup, response.silence);
                    }
                });
    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupSilenceActivity.class);
        // This extra key must match the one read in initVariables, or groupId will be null there.
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected boolean needSetupRealm() {
        // Returns true; getRealm() is used both in initVariables and in the success callback of
        // setSilence.
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        realmGroup = RealmGroupHelper.findById(getRealm(), groupId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_group_silence);
        // Reads realmGroup, so it depends on initVariables having loaded the group before
        // initViews runs.
        silenceSwitch.setChecked(realmGroup.isSilence());
        silenceSwitch.setSwitchOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the switch's current checked state. If the request fails, the switch is
                // set to the opposite of this value.
                setSilence(silenceSwitch.isChecked());
            }
        });
    }
}
