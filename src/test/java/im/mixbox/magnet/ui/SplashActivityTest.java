/*
 * Checks what `SplashActivity` does on start in two cases. On a first start it holds on a terms
 * dialog, and only agreeing moves on to `AppMainActivity`. Once the terms are agreed and a user is
 * logged in, it goes straight to the main screen. The state lives in `TermsRepository.INSTANCE`,
 * which is checked after the dialog and set up front in the second test.
 */
package im.mixbox.magnet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.app.terms.TermsRepository;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start, from the launcher screen to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once, before any activity is built.
        ApiServer.applySettings();
    }

    @Test
    public void firstStartShowsTermsAndAgreeingOpensMainScreen() {
        // `setup()` takes the splash through create, start and resume, so any dialog it shows is
        // already up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is unanswered, no next activity has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppMainActivity.class.getName(), next.getComponent().getClassName());
        // Agreeing also clears the first-terms flag, so the dialog does not come back on the next
        // start.
        assertFalse(TermsRepository.INSTANCE.isShowFirstTerms());
    }

    @Test
    public void savedLoginGoesStraightToMainScreen() {
        // The terms are agreed first, since otherwise the dialog would stop the splash at once, as
        // in the test above.
        TermsRepository.INSTANCE.agreeFirstTerms();
        TestUsers.login(TestUsers.newPhone());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // No dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(AppMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
