/*
 * Finishes a login after the server response arrives. It opens the user's local database, stores
 * identity and profile values in preferences, passes the user to the analytics and crash-reporting
 * helpers, then closes the hosting activity once communities are available locally. When none are
 * cached it fetches them first and, on failure, shows a toast and leaves the activity open. A user
 * without a bound phone is also sent to the phone-binding screen.
 */
package im.mixbox.magnet.common;

import android.content.Intent;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.model.login.LoginResponse;
import im.mixbox.magnet.data.model.login.User;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.account.LoginBindPhoneActivity;
import im.mixbox.magnet.util.GenderUtil;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;

public class LoginHelper {
    private BaseActivity mActivity;

    public LoginHelper(BaseActivity activity) {
        mActivity = activity;
    }

    public void processLoginData(LoginResponse loginResponse) {
        // Done first, keyed by the user id, so the steps below work against this user's data.
        RealmHelper.initDatabase(loginResponse.user.id);

        User user = loginResponse.user;
        UserHelper.setUserInfo(user.id, user.integer_id, loginResponse.token, user.bind_phone);
        UserHelper.setUserName(loginResponse.user.nickname);
        UserHelper.setUserGender(GenderUtil.getIntGender(loginResponse.user.gender));
        UserHelper.setUserAddress(loginResponse.user.address);

        SensorsDataHelper.INSTANCE.login(loginResponse.user.id);

        SentryManager.INSTANCE.updateUser();

        // The fetch branch completes asynchronously, so the phone-binding screen below can launch
        // before loginSuccess finishes this activity.
        if (RealmCommunityHelper.hasCommunity()) {
            loginSuccess(loginResponse);
        } else {
            getAllCommunity(loginResponse);
        }

        // Runs whichever branch was taken above, whether or not communities were cached.
        if (!loginResponse.user.bind_phone) {
            mActivity.dismissProgressDialog();
            Intent intent = LoginBindPhoneActivity.getStartIntent(loginResponse);
            mActivity.startActivity(intent);
        }
    }

    private void getAllCommunity(LoginResponse loginResponse) {
        CommunityManager.updateAllCommunity(new CommunityManager.CommunityUpdateCallback() {
            @Override
            public void onFailure() {
                mActivity.dismissProgressDialog();
                ToastUtils.shortT(R.string.login_fail);
            }

            @Override
            public void onSuccess(List<Community> communities) {
                loginSuccess(loginResponse);
            }
        });
    }

    /**
     * Shared end of both success paths: close the progress dialog, mark login complete in
     * preferences, then finish the activity.
     */
    private void loginSuccess(LoginResponse loginResponse) {
        mActivity.dismissProgressDialog();
        UserHelper.loginFinish();
        mActivity.finish();
    }
}
