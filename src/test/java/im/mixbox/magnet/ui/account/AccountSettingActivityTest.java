/*
 * Walks the account settings screens in Robolectric against the test API server.
 * `openModifyPassword` logs a new user in, goes Settings → account → modify password, and verifies
 * the phone with the code the server last sent. It returns the password screen, and `enter` fills
 * in and submits that screen. Each test checks the outcome by logging in on the server with
 * `TestUsers.serverLogin`. That call gives a `LoginResponse` on success and an `ApiError` on
 * failure.
 */
package im.mixbox.magnet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.login.LoginResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.setting.SettingsActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import org.robolectric.shadows.ShadowDialog;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account settings, changing the password with a code sent to the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once, before any activity is built.
        ApiServer.applySettings();
    }

    /** Settings → account and security → modify password → the phone's code → the new password. */
    private ModifyPasswordActivity openModifyPassword(String phone) {
        // Logs in with the phone, so the later SMS code is sent to the account's own bound number.
        TestUsers.login(phone);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.getStartIntent())
                .setup().get();
        // Each click only records an intent; the test builds the next activity from it by hand,
        // because Robolectric does not start it.
        settings.findViewById(R.id.account_setting).performClick();
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The test waits for the item to become enabled before clicking it.
        TestWait.until(() -> account.findViewById(R.id.modify_password_item).isEnabled());
        account.findViewById(R.id.modify_password_item).performClick();

        VerifyAccountPhoneActivity verify = Robolectric.buildActivity(VerifyAccountPhoneActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        verify.findViewById(R.id.get_verify_code_btn).performClick();
        // The code exists on the server only after it answers, so the test waits for the success
        // toast before reading it.
        TestWait.until(() -> verify.getString(R.string.send_verify_success).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) verify.findViewById(R.id.verify_code_edittext)).setText(ApiServer.lastVerifyCode(phone));
        verify.findViewById(R.id.bind).performClick();
        // `peek` checks for the start without consuming it, so `getNextStartedActivity` below
        // still returns that intent.
        TestWait.until(() -> shadowOf(verify).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ModifyPasswordActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the new password and its confirmation, then presses the header's submit button.
     */
    private static void enter(Activity screen, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.password_text)).setText(password);
        ((EditText) screen.findViewById(R.id.confirm_password_text)).setText(confirm);
        screen.findViewById(R.id.right_container).performClick();
    }

    @Test
    public void modifyPasswordWithPhoneCode() {
        String phone = TestUsers.newPhone();
        ModifyPasswordActivity screen = openModifyPassword(phone);
        enter(screen, "newSecret9", "newSecret9");
        // The screen finishes only after the server accepts the change.
        TestWait.until(screen::isFinishing);
        assertEquals(screen.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());
        // Logging in with the new password now succeeds on the server.
        assertTrue(TestUsers.serverLogin(phone, "newSecret9") instanceof LoginResponse);
    }

    /** Settings → account and security → cancel account → next → confirm: the server drops the user, the app logs out. */
    @Test
    public void cancelAccountRemovesItAndLogsOut() {
        String phone = TestUsers.newPhone();
        TestUsers.login(phone);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.getStartIntent())
                .setup().get();
        settings.findViewById(R.id.account_setting).performClick();
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        account.findViewById(R.id.cancel_account_item).performClick();
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // Pressing next does not cancel anything yet; it opens a confirmation dialog, and the
        // positive button confirms it.
        cancel.findViewById(R.id.next).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The app is logged out locally once the server has removed the account.
        TestWait.until(() -> !UserHelper.isLogin());
        assertEquals(cancel.getString(R.string.cancel_account_success), ShadowToast.getTextOfLatestToast());
        // The old credentials are now refused, which shows the server dropped the user.
        assertTrue(TestUsers.serverLogin(phone, TestUsers.PASSWORD) instanceof ApiError);
        // After cancelling, the app sends the user back to the main screen.
        assertEquals(AppMainActivity.class.getName(),
                shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void differentConfirmationIsRefused() {
        String phone = TestUsers.newPhone();
        ModifyPasswordActivity screen = openModifyPassword(phone);
        // The two entries differ only in their last character, and that is enough for the screen
        // to refuse them.
        enter(screen, "newSecret9", "newSecret8");
        // The toast is checked right after the click, so the check is made on the screen itself,
        // before any request.
        assertEquals(screen.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to reach the server before checking nothing changed.
        TestWait.idle(300);
        // The original password still logs in, so the password on the server is unchanged.
        assertTrue(TestUsers.serverLogin(phone, TestUsers.PASSWORD) instanceof LoginResponse);
    }
}
