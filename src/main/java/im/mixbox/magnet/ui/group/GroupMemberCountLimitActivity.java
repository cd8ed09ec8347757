/*
 * Lets a user set a group's member count limit. initVariables loads the group from Realm, and
 * initViews fills the input with the current limit and a prompt with the group's maximum. The app
 * bar's right button validates the input and then sends the update. A successful update is written
 * back to Realm and the activity finishes with RESULT_OK; a failure only shows the server's
 * message.
 */
package im.mixbox.magnet.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.GroupApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import retrofit2.Call;
import retrofit2.Response;

public class GroupMemberCountLimitActivity extends BaseActivity {

    /**
     * Smallest limit accepted. The valid range runs from MIN_COUNT through group.getMaxUsers(),
     * both inclusive.
     */
    private static int MIN_COUNT = 3;
    @BindView(R.id.appbar)
    AppBar appBar;
    @BindView(R.id.member_limit_input)
    EditText memberLimitInput;
    @BindView(R.id.member_max_count_prompt)
    TextView memberMaxCountPrompt;
    private String groupId;
    private RealmGroup group;

    public static Intent getStarter(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, GroupMemberCountLimitActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        group = RealmGroupHelper.findById(getRealm(), groupId);
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_group_member_count_limit);
        setupAppbar();
        memberLimitInput.setText(String.valueOf(group.getMemberCountLimit()));
        // The prompt string takes the group's maximum as its format argument.
        memberMaxCountPrompt.setText(getString(R.string.member_max_count_prompt, group.getMaxUsers()));
    }

    private boolean checkInput() {
        String inputString = memberLimitInput.getText().toString().trim();
        // Empty or blank input is rejected with the same dialog as an out-of-range value.
        if (TextUtils.isEmpty(inputString)) {
            inputInvalidPrompt();
            return false;
        }
        int inputCount = Integer.parseInt(inputString);
        // Example: with getMaxUsers() of 500, inputs 3 and 500 pass, while 2 or 501 show the
        // dialog.
        boolean valid = inputCount >= MIN_COUNT && inputCount <= group.getMaxUsers();
        if (!valid) {
            inputInvalidPrompt();
            return false;
        }
        return true;
    }

    private void inputInvalidPrompt() {
        // The dialog text states the allowed range, from MIN_COUNT to getMaxUsers().
        new MaterialDialog.Builder(this)
                .content(getString(R.string.member_count_input_invalid_prompt, MIN_COUNT, group.getMaxUsers()))
                .positiveText(R.string.get_it)
                .show();
    }

    public void saveGroupMaxPersonNum() {
        // Parses the input again without checks, so this must only be called after checkInput has
        // returned true, as the right-button handler does.
        int inputCount = Integer.parseInt(memberLimitInput.getText().toString().trim());
        showProgressDialog(R.string.saving);
        new GroupApiRequestBuilder().membersCountLimit(inputCount)
                .requestUpdateGroupBaseInfo(groupId, new APICallback<Group>() {
                    @Override
                    public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                        dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }

                    @Override
                    public void success(@NonNull Call<Group> call, @Nullable Group data, @NonNull Response<Group> response) {
                        dismissProgressDialog();
                        // Stores the group returned by the server, so Realm reflects the new limit
                        // before the caller receives RESULT_OK.
                        RealmGroupHelper.createOrUpdate(getRealm(), data);
                        GroupMemberCountLimitActivity.this.setResult(RESULT_OK);
                        GroupMemberCountLimitActivity.this.finish();
                    }
                });
    }

    public void setupAppbar() {
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // The right button is the save action. Invalid input only shows the dialog and
                // keeps the screen open.
                if (checkInput()) {
                    saveGroupMaxPersonNum();
                }
            }
        });
    }
}
