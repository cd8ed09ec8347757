/*
 * Shows a switch for whether the current community member hides their location, and saves it when
 * the app bar's right button is pressed. Saving sends the choice to the community service first.
 * Only on success is the local Realm member updated and the screen closed, so a failed request
 * leaves stored state unchanged. The activity's Realm backs both the initial read and the later
 * write.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SwitchItemView;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

public class MyPrivateActivity extends BaseActivity {
    @BindView(R.id.privateitem)
    SwitchItemView privateItem;
    @BindView(R.id.appbar)
    AppBar mAppBar;

    public static Intent getStartIntent() {
        return new Intent(MagnetApplicationContext.context, MyPrivateActivity.class);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_private);
        // The switch starts from the stored hide-location flag of the current group member and
        // stays enabled, so the user can change it here.
        privateItem.setChecked(RealmCommunityHelper.getCurrentGroupMember(getRealm()).isHideLocation());
        privateItem.setEnabled(true);
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                saveState();
            }
        });
    }

    public void saveState() {
        String communityId = CommunityContext.getCurrentCommunityId();
        // Without a current community there is nothing to update, so the method returns before any
        // progress dialog is shown.
        if (TextUtils.isEmpty(communityId)) {
            return;
        }
        showProgressDialog(R.string.please_wait);
        // The checked state is captured before the request, so the success callback stores exactly
        // the value that was sent.
        final boolean isHide = privateItem.isChecked();
        API.INSTANCE.getCommunityService().hideLocation(communityId, isHide).enqueue(new APICallback<EmptyData>() {
            @Override
            public void failure(Call<EmptyData> call, APIError error) {
                // The dialog is dismissed on both paths, so a failure leaves the screen usable for
                // another attempt.
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void success(Call<EmptyData> call, @Nullable EmptyData data,
                                Response<EmptyData> response) {
                dismissProgressDialog();
                // The write runs inside a Realm transaction, which Realm requires for changes to
                // managed objects.
                getRealm().executeTransaction(realm ->
                        RealmCommunityHelper.getCurrentGroupMember(getRealm()).setHideLocation(isHide));
                finish();
            }
        });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }
}
