/*
 * Tests `LoginActivity` in Robolectric, reached the way a logged-out user meets it: the
 * notification menu of `AppMainActivity`. Server state is reset before each test, and `open()`
 * checks that the login screen is the next activity before building it. The tests cover a good
 * SMS-code login, a WeChat button with no WeChat app, an empty phone, and a wrong code. Success is
 * read through `UserHelper.isLogin()`.
 */
package im.mixbox.magnet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.AppMainActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and SMS code from the app's login gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void reset() {
        // Runs before every test, so each starts from a server state that no earlier test has
        // changed.
        ApiServer.reset();
    }

    /** The login gate of the main screen's notification menu opens the login screen. */
    private LoginActivity open() {
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // The menu opens the login screen instead of notifications, which the assertion on the
        // intent below checks.
        main.findViewById(R.id.notify_menu).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        String phone = TestUsers.newPhone();
        LoginActivity activity = open();
        SendVerifyCodeView codeView = activity.findViewById(R.id.send_verify_code_view);
        codeView.account.setUserAccount(phone);
        // The button shows the get-code text before anything is sent.
        assertTrue(TestViews.shows(codeView.findViewById(R.id.get_verify_code_btn), activity.getString(R.string.get_auth_code)));
        codeView.findViewById(R.id.get_verify_code_btn).performClick();
        // The code is read from the server only after the success toast.
        TestWait.until(() -> activity.getString(R.string.send_verify_success).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) codeView.findViewById(R.id.verify_code_edittext)).setText(ApiServer.lastVerifyCode(phone));
        // The protocol box is ticked before logging in.
        activity.<android.widget.CheckBox>findViewById(R.id.login_protocol_check).setChecked(true);
        activity.findViewById(R.id.verify_code_login).performClick();
        // The login runs asynchronously, so the test waits for `UserHelper` to report a user.
        TestWait.until(UserHelper::isLogin);
    }

    /** WeChat can't sign in here (the SDK finds no WeChat app): the screen says so and logs nobody in. */
    @Test
    public void weChatLoginWithoutWeChatShowsOwnMessage() {
        LoginActivity activity = open();
        activity.<android.widget.CheckBox>findViewById(R.id.login_protocol_check).setChecked(true);
        // The protocol box is ticked first, so the WeChat button is tried with it checked.
        assertTrue(TestViews.shows(activity.findViewById(R.id.wechat_login), activity.getString(R.string.login_wechat)));
        activity.findViewById(R.id.wechat_login).performClick();
        // Waits before reading the toast.
        TestWait.idle(300);
        assertEquals(activity.getString(R.string.not_install_wechat), ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.isLogin());
        // The screen stays open, so the user can pick another way to log in.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity activity = open();
        // Nothing is typed and the box is left unticked; the toast asks for the phone number
        // first.
        activity.findViewById(R.id.verify_code_login).performClick();
        assertEquals(activity.getString(R.string.please_input_phone_num), ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void wrongCodeShowsServerMessage() {
        String phone = TestUsers.newPhone();
        LoginActivity activity = open();
        SendVerifyCodeView codeView = activity.findViewById(R.id.send_verify_code_view);
        codeView.account.setUserAccount(phone);
        codeView.findViewById(R.id.get_verify_code_btn).performClick();
        TestWait.until(() -> activity.getString(R.string.send_verify_success).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) codeView.findViewById(R.id.verify_code_edittext)).setText("000000".equals(ApiServer.lastVerifyCode(phone)) ? "111111" : "000000");
        activity.<android.widget.CheckBox>findViewById(R.id.login_protocol_check).setChecked(true);
        activity.findViewById(R.id.verify_code_login).performClick();
        // The toast shows the server's own error text, not a string from the app's resources.
        TestWait.until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());
    }
}
