/*
 * Covers authorising a web login from a QR code. confirm opens AuthorizeActivity with a code and
 * the type "web", taps the login button and idles while the request runs. The tests then check
 * whether the server's login_qrcodes record gained authorized_by, and the state of the screen. A
 * third test draws a login URL as a PNG QR code and feeds it to ScanQRCodeActivityNew as a gallery
 * pick result. It then checks that the scanner starts AuthorizeActivity with the code.
 */
package im.mixbox.magnet.ui.qrcode;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import apiserver.ApiServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Authorise a web login from a scanned code; a web login code scanned from the gallery opens it. */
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
        // Success and failure change different things, so a fixed 1.5 s idle covers the request in
        // both cases.
        TestWait.idle(1500);
        return screen;
    }

    @Test
    public void confirmingAuthorisesTheCodeForTheUser() {
        TestUsers.login(TestUsers.newPhone());
        // The new record's id is the login code; the empty map leaves authorized_by unset.
        String code = ApiServer.addRecord("login_qrcodes", map());

        AuthorizeActivity screen = confirm(code);

        assertTrue(screen.isFinishing());
        // Authorising stores the current user's id on the code's record.
        assertEquals(UserHelper.getUserId(), ApiServer.recordField("login_qrcodes", code, "authorized_by"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void webLoginCodeScannedFromTheGalleryOpensTheAuthorizeScreen() throws Exception {
        TestUsers.login(TestUsers.newPhone());
        String code = ApiServer.addRecord("login_qrcodes", map());
        BitMatrix matrix = new QRCodeWriter().encode("https://" + ApiServer.host() + "/login/qrcodes/" + code,
                BarcodeFormat.QR_CODE, 300, 300);
        // The matrix is 300×300 like the bitmap, so each matrix cell maps to one pixel, black when
        // set. The class-level native graphics mode makes these pixels real, so the PNG can be
        // decoded.
        Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "login.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the scanner as the community's more menu starts it; its app bar button picks an image
        ScanQRCodeActivityNew scan = Robolectric.buildActivity(ScanQRCodeActivityNew.class).setup().get();
        scan.findViewById(R.id.right_container).performClick();
        IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // Clears the pick request so the wait below sees only the activity the scanner starts
        // after decoding.
        shadowOf(scan).clearNextStartedActivities();
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Decoding the picked image is asynchronous, so this waits for the next started activity.
        TestWait.until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(AuthorizeActivity.class.getName(), next.getComponent().getClassName());
        // The code is taken from the end of the URL and passed on as the authorise screen's extra.
        assertEquals(code, next.getStringExtra("im.mixbox.magnet.authorize_code"));
    }

    @Test
    public void anExpiredCodeShowsTheFailurePromptAndDisablesTheButton() {
        TestUsers.login(TestUsers.newPhone());

        // "expired-code" is never seeded on the server, so the authorise request fails.
        AuthorizeActivity screen = confirm("expired-code");

        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textview_failure_prompt).getVisibility());
        assertFalse(screen.findViewById(R.id.btn_web_login).isEnabled());
        // After the failure, the prompt is shown, the button is disabled and no authorized_by is
        // stored.
        assertNull(ApiServer.recordField("login_qrcodes", "expired-code", "authorized_by"));
    }
}
