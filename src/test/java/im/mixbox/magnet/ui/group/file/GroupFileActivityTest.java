/*
 * Robolectric tests of a group's file list. openFiles logs in a member, stores a seeded group
 * locally and adds one file record to the API server. It then fires the app's file/list link from
 * a plain activity, builds the screen from the Intent started, and waits until the file title
 * shows. The tests either tap the row and download bytes served by the API server, or, in a
 * landscape configuration, open a document and measure its more menu's window width.
 */
package im.mixbox.magnet.ui.group.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.StorageManager;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestDownloads;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.FileDetailActivity;
import im.mixbox.magnet.view.MoreMenuDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The group file list, opened by the app's file/list link, shows the group's files. */
@RunWith(RobolectricTestRunner.class)
public class GroupFileActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /**
     * Depth-first search that returns the first view whose whole text equals the given text, or
     * null. A parent is checked before its children.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A group of a logged-in member holding one file at url (fields in place of its defaults); its file list as the file/list link opens it. */
    private static GroupFileActivity openFiles(String url, int fsize, Object... fields) {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        TestGroups seeded = new TestGroups(me, "member");
        seeded.storeLocally();
        // fsize is the file's size; the download test passes the real byte count of the served
        // file.
        Map<String, Object> file = TestSeeds.map("chatroom_id", seeded.groupId, "author_id", me,
                "parent_folder_id", "root", "file_type", "CustomFile", "title", "Syllabus.pdf",
                "url", url, "is_topped", false, "link_status", "rw", "fsize", fsize);
        file.putAll(TestSeeds.map(fields));
        ApiServer.addRecord("group_files", file);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through LinkHelper also checks that the scheme link routes to GroupFileActivity
        // with this group's id.
        LinkHelper.startLink(host, BuildHelper.getAppScheme() + "://file/list?chatroom_id=" + seeded.groupId);
        GroupFileActivity files = Robolectric.buildActivity(GroupFileActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestWait.until(() -> shown(files.getWindow().getDecorView(), "Syllabus.pdf") != null);
        return files;
    }

    @Test
    public void fileListShowsSeededFile() {
        // openFiles waits for the title itself, so the test passes as soon as the seeded file is
        // listed.
        openFiles("https://files.example/syllabus.pdf", 1024);
    }

    /** Tapping the file opens its detail, whose download button fetches it; 打开文件 then shows. */
    @Test
    public void fileRowOpensDetailThatDownloads() throws Exception {
        // Binds the download service first so the detail screen's download can run inside the
        // test.
        TestDownloads.bindService();
        // A 3000-byte array with one non-zero byte, so the content compared after download is not
        // all zeros.
        byte[] bytes = new byte[3000];
        bytes[0] = 37;
        GroupFileActivity files = openFiles(ApiServer.addFile("syllabus", bytes), bytes.length);
        View row = shown(files.getWindow().getDecorView(), "Syllabus.pdf");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        FileDetailActivity detail = Robolectric.buildActivity(FileDetailActivity.class,
                shadowOf(files).getNextStartedActivity()).setup().get();

        detail.findViewById(R.id.began_download).performClick();
        TestWait.until(() -> detail.findViewById(R.id.btn_open).isShown());
        // The download is saved under its title in the app's file directory, and its bytes must
        // equal the ones served.
        assertArrayEquals(bytes, Files.readAllBytes(new File(StorageManager.INSTANCE.getFileDir(), "Syllabus.pdf").toPath()));
    }

    /** In landscape a document's more menu keeps to the middle three fifths of the screen's width. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeDocumentMenuKeepsToTheMiddle() {
        GroupFileActivity files = openFiles("https://files.example/syllabus", 0,
                "file_type", "Document", "type", "document");
        View row = shown(files.getWindow().getDecorView(), "Syllabus.pdf");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        DocumentEditActivity document = Robolectric.buildActivity(DocumentEditActivity.class,
                shadowOf(files).getNextStartedActivity()).setup().get();
        // The more button is looked up inside the app bar's right container, where the editor
        // shows it.
        View more = document.findViewById(R.id.appbar).findViewById(R.id.right_container);
        TestWait.until(more::isShown);
        more.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof MoreMenuDialog && menu.isShowing());
        // Same integer expression the dialog uses, so the truncation matches. For example, a
        // 1920-pixel width expects 1152.
        assertEquals(document.getResources().getDisplayMetrics().widthPixels * 3 / 5,
                menu.getWindow().getAttributes().width);
    }
}
