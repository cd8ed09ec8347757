/*
 * Binds a phone number to an account through the SMS code flow in Robolectric, with the test API
 * server answering. `bind` is shared by two screens that place the code view and the bind button
 * under different ids; the caller passes both in. The first test binds from account settings and
 * checks the user's `phone` field on the server. The second logs in over WeChat on the server and
 * binds a phone that already has its own account, then follows the bind screen into
 * `MergeAccountActivity`.
 */
package im.mixbox.magnet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.login.LoginResponse;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.setting.SettingsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone with its SMS code, and merging when the phone has its own account. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @BeforeClass
    public static void server() {
        // Both calls run once for the class, before any activity is built.
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /** Types the phone, sends the code, types the code the server sent and presses the bind button. */
    private static void bind(Activity screen, SendVerifyCodeView codeView, String phone, int bindButton) {
        // Fills the phone straight into the view's account field.
        codeView.account.setUserAccount(phone);
        codeView.findViewById(R.id.get_verify_code_btn).performClick();
        // The code is read from the server only after the success toast, since before that it may
        // not have been sent.
        TestWait.until(() -> screen.getString(R.string.send_verify_success).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) codeView.findViewById(R.id.verify_code_edittext)).setText(ApiServer.lastVerifyCode(phone));
        screen.findViewById(bindButton).performClick();
    }

    @Test
    public void accountSettingsBindsPhone() {
        String phone = TestUsers.newPhone();
        // Logging in with an address built from the phone leaves the account with no phone bound,
        // so the bind has something to add.
        String userId = TestUsers.login("m" + phone + "@example.com").user.id;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.getStartIntent())
                .setup().get();
        settings.findViewById(R.id.account_setting).performClick();
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The test waits for the item to become enabled before clicking it.
        TestWait.until(() -> account.findViewById(R.id.phone_num_item).isEnabled());
        account.findViewById(R.id.phone_num_item).performClick();
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();

        // On this screen the code view is `send_verify_code_view` and the button is `bind_btn`;
        // the login bind screen below uses other ids.
        bind(screen, screen.findViewById(R.id.send_verify_code_view), phone, R.id.bind_btn);
        TestWait.until(screen::isFinishing);
        assertEquals(screen.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        // The phone now sits in the user's record on the server.
        assertEquals(phone, ApiServer.recordField("users", userId, "phone"));
    }

    /**
     * A WeChat-only account (logged in on the server, as the WeChat login's answer gives it) binds
     * the phone of another account: the bind screen opens the merge screen, which merges them.
     */
    @Test
    public void phoneOfAnotherAccountMerges() {
        String phone = TestUsers.newPhone();
        // The phone already belongs to this separate account, which is what makes a merge
        // necessary.
        String phoneUserId = ApiServer.addUser(phone, TestUsers.PASSWORD);
        // Building the WeChat code from the fresh phone keeps the login apart from every other
        // test's.
        LoginResponse wechat = TestWait.<LoginResponse>answer(
                callback -> ApiHelper.getLoginService().wechatLogin("code-" + phone, callback));

        LoginBindPhoneActivity screen = Robolectric.buildActivity(LoginBindPhoneActivity.class,
                LoginBindPhoneActivity.getStartIntent(wechat)).setup().get();
        bind(screen, screen.findViewById(R.id.sendVerifyCodeView), phone, R.id.bind);
        // The merge screen is started for a result, so the check uses the for-result queue.
        TestWait.until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        MergeAccountActivity merge = Robolectric.buildActivity(MergeAccountActivity.class, next).setup().get();
        merge.findViewById(R.id.merge).performClick();
        TestWait.until(merge::isFinishing);

        // The merge screen reports `RESULT_OK` to the bind screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(merge).getResultCode());
        assertEquals(phone, ApiServer.recordField("users", wechat.user.id, "phone"));
        // After merging, the phone has moved: it is on the WeChat user and gone from the old phone
        // account.
        assertNull(ApiServer.recordField("users", phoneUserId, "phone"));
    }
}
