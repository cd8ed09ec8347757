/*
 * Opens the study report web page with the intent its start method builds. The test reports the
 * page loaded itself, then opens the share sheet fragment and waits until its save button is
 * enabled. One case checks the learnt time and the QR code on the sheet. The other taps save,
 * denies storage through the RxPermissions fragment, and expects a dialog explaining the
 * permission. Both build the page and the assertions from the same url().
 */
package im.mixbox.magnet.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.StudyReportFragment;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The study report page opens its share sheet with the time the user has learnt. */
@RunWith(RobolectricTestRunner.class)
public class StudyReportWebViewActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void shareSheetShowsTheLearntTime() {
        TestUsers.login(TestUsers.newPhone());
        // an hour and a half of a course's audio, reported as the player reports it
        API.INSTANCE.getCourseService().uploadLearnTime("course/c1/1", 5400).blockingFirst();
        StudyReportWebViewActivity report = open();
        WebView page = report.findViewById(R.id.webview);
        // The page must have loaded the exact address passed in the intent.
        assertEquals(url(), shadowOf(page).getLastLoadedUrl());
        View sheet = openShareSheet(report);
        assertEquals("1.5 时\n时长", ((TextView) sheet.findViewById(R.id.duration)).getText().toString());
        assertTrue(((android.widget.ImageView) sheet.findViewById(R.id.qrCode)).getDrawable() != null);
    }

    /** Save image, then refusing storage: the sheet is gone by then, and the app tells why it needs the permission. */
    @Test
    public void saveImageRefusedPermissionExplainsWhy() {
        TestUsers.login(TestUsers.newPhone());
        StudyReportWebViewActivity report = open();
        openShareSheet(report).findViewById(R.id.saveImgBtn).performClick();
        AtomicReference<Fragment> asker = new AtomicReference<>();
        // Waits for both conditions: the RxPermissions fragment exists and the share sheet
        // fragment is gone.
        TestWait.until(() -> {
            asker.set(report.getSupportFragmentManager().findFragmentByTag("RxPermissions"));
            return asker.get() != null && report.getSupportFragmentManager().getFragments().stream()
                    .noneMatch(f -> f instanceof StudyReportFragment);
        });
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // No system prompt appears under Robolectric, so the denial of both storage permissions is
        // delivered straight to the asking fragment.
        asker.get().onRequestPermissionsResult(42, storage,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TestWait.idle(200);

        // The latest dialog must be the explanation, with the storage-permission string as its
        // content.
        android.app.Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why instanceof MaterialDialog);
        assertEquals(report.getString(R.string.need_storage_permission),
                ((MaterialDialog) why).getContentView().getText().toString());
    }

    private static String url() {
        // Built from the API server's host, so the intent and the load assertion use the same
        // address.
        return "https://" + ApiServer.host() + "/studyReport";
    }

    /** The report page, with the intent StudyReportWebViewActivity.start builds. */
    private static StudyReportWebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyReportWebViewActivity.class)
                .putExtra("im.mixbox.magnet.url", url());
        return Robolectric.buildActivity(StudyReportWebViewActivity.class, intent).setup().get();
    }

    /** The page loaded (the web engine reports it); the share button opens the sheet, shown once it can save. */
    private static View openShareSheet(StudyReportWebViewActivity report) {
        WebView page = report.findViewById(R.id.webview);
        // Robolectric's WebView fires no page callbacks, so the test invokes onPageFinished on the
        // installed client itself before tapping share.
        shadowOf(page).getWebViewClient().onPageFinished(page, url());
        report.findViewById(R.id.right_container).performClick();
        AtomicReference<View> sheet = new AtomicReference<>();
        TestWait.until(() -> {
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                // Keeps the view of the last StudyReportFragment found on each poll.
                if (f instanceof StudyReportFragment) sheet.set(f.getView());
            }
            return sheet.get() != null && sheet.get().findViewById(R.id.saveImgBtn).isEnabled();
        });
        return sheet.get();
    }
}
