package im.mixbox.magnet.ui.group.file;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11b: the group file list, opened by the app's file/list link, shows the group's files. */
@RunWith(RobolectricTestRunner.class)
public class GroupFileActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void fileListShowsSeededFile() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        TestGroups seeded = new TestGroups(me, "member");
        seeded.storeLocally();
        ApiServer.addRecord("group_files", Map.of("chatroom_id", seeded.groupId, "author_id", me,
                "parent_folder_id", "root", "file_type", "CustomFile", "title", "Syllabus.pdf",
                "url", "https://files.example/syllabus.pdf", "is_topped", false, "link_status", "rw", "fsize", 1024));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinkHelper.startLink(host, BuildHelper.getAppScheme() + "://file/list?chatroom_id=" + seeded.groupId);
        GroupFileActivity files = Robolectric.buildActivity(GroupFileActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        TestWait.until(() -> shows(files.getWindow().getDecorView(), "Syllabus.pdf"));
    }
}
