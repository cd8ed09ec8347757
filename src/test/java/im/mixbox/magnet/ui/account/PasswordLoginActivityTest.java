/*
 * Tests password login in Robolectric: main screen → login screen → password link →
 * `PasswordLoginActivity`. `enter` types the account and password and presses login. The single
 * test first uses a wrong password, which must show the server's message and log nobody in, then
 * the right one. After the right one, the user is logged in, the screen closes and the phone is
 * cached as the last account.
 */
package im.mixbox.magnet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.AppMainActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and password from the login screen's password link. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once, before any activity is built.
        ApiServer.applySettings();
    }

    private static void enter(PasswordLoginActivity screen, String account, String password) {
        ((EditText) screen.findViewById(R.id.account)).setText(account);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login).performClick();
    }

    @Test
    public void wrongPasswordShowsServerMessageThenRightOneLogsIn() {
        String phone = TestUsers.newPhone();
        // The account is created on the server only, with the known password, so the app has not
        // logged in yet.
        ApiServer.addUser(phone, TestUsers.PASSWORD);
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        main.findViewById(R.id.notify_menu).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.password_login).performClick();
        PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The prompt checkbox is ticked before any login is tried.
        screen.<CheckBox>findViewById(R.id.loginPrompt).setChecked(true);

        enter(screen, phone, "wrong-one");
        // The toast shows the server's error text for a bad password.
        TestWait.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.isLogin());

        enter(screen, phone, TestUsers.PASSWORD);
        TestWait.until(UserHelper::isLogin);
        // The screen closes only after the login has been stored, which the previous wait checks.
        TestWait.until(screen::isFinishing);
        // The phone typed as the account is cached as the last email, for the next visit.
        assertEquals(phone, im.mixbox.magnet.data.pref.CacheHelper.getLastEmail());
    }
}
