/*
 * Drives TagLectureActivity under Robolectric against the test ApiServer. A logged-in user seeds a
 * community and one tagged lecture, then the screen is launched with the tag and community id in
 * its intent. The test waits for the row to appear, taps it, and checks that the next started
 * activity is LectureDetailActivity.
 */
package im.mixbox.magnet.ui.lecture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import apiserver.ApiServer;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tag's lecture list shows the community's lectures with that tag; a tap on a row opens the lecture. */
@RunWith(RobolectricTestRunner.class)
public class TagLectureActivityTest {
    /**
     * Runs once for the class, so the server settings and main-thread Retrofit callbacks are in
     * place before any activity is built.
     */
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
        RetrofitOnDevice.mainThreadCallbacks();
    }

    @Test
    public void tappedRowOpensTheTaggedLecture() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // The user is passed with the "member" role to the new community; the lecture below is put
        // in that community.
        String community = TestSeeds.community("读书会", "member", me);
        // The lecture's tags_array holds 读书, the same tag passed as the intent extra below, so
        // this lecture is one the screen should list.
        ApiServer.addRecord("lectures", TestSeeds.map("title", "读书方法", "owner_id", me, "community_id", community,
                "tags_array", List.of("读书"), "start_time", "2030-01-01T10:00:00.000+08:00"));
        // The tag and community id reach the screen only as intent extras, and both must match the
        // seeded record's tags_array and community_id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagLectureActivity.class)
                .putExtra("im.mixbox.magnet.tag", "读书").putExtra("im.mixbox.magnet.community_id", community);
        TagLectureActivity screen = Robolectric.buildActivity(TagLectureActivity.class, intent).setup().get();
        View window = screen.getWindow().getDecorView();
        // The list fills asynchronously; waiting for the title text keeps the tap from landing on
        // an empty list.
        TestWait.until(() -> TestViews.find(window, "读书方法") != null);

        // a finger on the title, through the window: whatever view lies on top of the row takes it
        TestViews.tap(TestViews.find(window, "读书方法"));
        // The wait covers a start that happens after the tap returns; peek leaves the intent in
        // place so the get on the next line can read it.
        TestWait.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LectureDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
