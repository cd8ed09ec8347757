package im.mixbox.magnet.ui.qrcode;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J23: authorise a web login from a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    private static AuthorizeActivity confirm(String code) {
        AuthorizeActivity screen = Robolectric.buildActivity(AuthorizeActivity.class,
                AuthorizeActivity.getStartIntent(code, "web")).setup().get();
        screen.findViewById(R.id.btn_web_login).performClick();
        TestWait.idle(1500);
        return screen;
    }

    @Test
    public void confirmingAuthorisesTheCodeForTheUser() {
        TestUsers.login(TestUsers.newPhone());
        String code = ApiServer.addRecord("login_qrcodes", map());

        AuthorizeActivity screen = confirm(code);

        assertTrue(screen.isFinishing());
        assertEquals(UserHelper.getUserId(), ApiServer.recordField("login_qrcodes", code, "authorized_by"));
    }

    @Test
    public void anExpiredCodeShowsTheFailurePromptAndDisablesTheButton() {
        TestUsers.login(TestUsers.newPhone());

        AuthorizeActivity screen = confirm("expired-code");

        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textview_failure_prompt).getVisibility());
        assertFalse(screen.findViewById(R.id.btn_web_login).isEnabled());
        assertNull(ApiServer.recordField("login_qrcodes", "expired-code", "authorized_by"));
    }
}
