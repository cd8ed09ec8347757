package im.mixbox.magnet.ui.qrcode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.lecture.LectureDetailActivity;
import im.mixbox.magnet.util.QRCodeHelper;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J23: a community's invite card, opened by the community's share route, shows the community's code; a lecture's too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityQRCodeActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void inviteCardShowsTheCommunitysCode() {
        TestUsers.login(TestUsers.newPhone());
        String community = TestCommunities.create("Sailing Club");
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        Router.INSTANCE.open(main, "magnet://community/" + community + "/share");
        TestWait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        CommunityQRCodeActivity card = Robolectric.buildActivity(CommunityQRCodeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        ImageView code = card.findViewById(R.id.imageview_qr_code);
        TestWait.until(() -> code.getDrawable() instanceof BitmapDrawable);
        String scanned = QRCodeHelper.parseQRCodeBitmap(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertTrue(scanned, scanned.startsWith("https://" + ApiServer.host() + "/groups/" + community));
    }

    @Test
    public void lecturePagesCodeButtonShowsTheLecturesCode() {
        TestUsers.login(TestUsers.newPhone());
        String lecture = ApiServer.addRecord("lectures", TestSeeds.map("title", "开局讲座", "owner_id", "someone",
                "start_time", "2030-01-01T10:00:00.000+08:00"));
        LectureDetailActivity page = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailActivity.getStartIntentById(lecture)).setup().get();
        View button = page.findViewById(R.id.appbar).findViewById(R.id.right_container);
        TestWait.until(button::isShown);
        button.performClick();
        QRCodeActivity card = Robolectric.buildActivity(QRCodeActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();

        ImageView code = card.findViewById(R.id.imageview_qr_code);
        TestWait.until(() -> code.getDrawable() instanceof BitmapDrawable);
        String scanned = QRCodeHelper.parseQRCodeBitmap(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertTrue(scanned, scanned.startsWith("https://" + ApiServer.host() + "/lectures/" + lecture));
    }
}
