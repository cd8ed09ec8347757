/*
 * Robolectric tests of a lecture's entry points: the detail page's learn-now button leading into
 * the audio or video room, the lectures listed under a community's study tab, and a removed
 * lecture. setUp clears ApiServer and logs in a new user before each test, so records from one
 * test don't carry into the next. learnNow waits until the loaded lecture sets the button text,
 * taps the button, and returns the page once it has started the room. The tests then build the
 * room from that intent.
 */
package im.mixbox.magnet.ui.lecture;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.VisitorCommunityActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open a lecture from its page and enter the live lecture; a removed lecture. */
@RunWith(RobolectricTestRunner.class)
public class LectureJoinTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void setUp() {
        // Reset must come before login, so the new login is not wiped along with the old records.
        ApiServer.reset();
        TestUsers.login(TestUsers.newPhone());
    }

    @Test
    public void learnNowEntersTheAudioLecture() {
        Map<String, Object> lecture = new HashMap<>();
        lecture.put("title", "直播讲座");
        lecture.put("owner_id", "someone");
        // media_type picks the room: live_audio_stream leads to LectureAudioActivity and
        // live_video_stream to LectureVideoActivity.
        lecture.put("media_type", "live_audio_stream");
        // every lecture the server hands out has a start time; the page shows it
        lecture.put("start_time", "2030-01-01T10:00:00.000+08:00");
        LectureDetailActivity page = learnNow(ApiServer.addRecord("lectures", lecture));
        Intent entered = shadowOf(page).getNextStartedActivity();
        assertEquals(LectureAudioActivity.class.getName(), entered.getComponent().getClassName());
        // The page finishes itself once it has started the room.
        assertTrue(page.isFinishing());
        LectureAudioActivity room = Robolectric.buildActivity(LectureAudioActivity.class, entered).setup().get();
        TestWait.idle(500);
        // A fixed idle lets the room lay out before the tab bar is checked.
        assertTrue(room.findViewById(R.id.lecture_tab_layout).isShown());
        // the slides above the tabs are bounded: the tabs lie inside the window
        assertTrue(room.findViewById(R.id.lecture_tab_layout).getHeight() > 0);
    }

    @Test
    public void learnNowEntersTheVideoLecture() {
        String id = ApiServer.addRecord("lectures", map("title", "视频讲座", "owner_id", "someone",
                "media_type", "live_video_stream", "start_time", "2030-01-01T10:00:00.000+08:00"));
        Intent entered = shadowOf(learnNow(id)).getNextStartedActivity();
        assertEquals(LectureVideoActivity.class.getName(), entered.getComponent().getClassName());
        LectureVideoActivity room = Robolectric.buildActivity(LectureVideoActivity.class, entered).setup().get();
        TestWait.idle(500);
        // the video takes 16:9 of the width, so the tabs below it lie inside the window
        View video = room.findViewById(R.id.video_view_container);
        // The height must equal width times 9 over 16 within 2 pixels; for example, a width of 480
        // gives 270. The tolerance covers rounding.
        assertEquals(video.getWidth() * 9 / 16, video.getHeight(), 2);
        assertTrue(room.findViewById(R.id.lecture_tab_layout).isShown());
        assertTrue(room.findViewById(R.id.lecture_tab_layout).getHeight() > 0);
    }

    @Test
    public void communityLecturesTabListsItsLectures() {
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // study_tabs holds one lectures tab, which is the page the study button opens.
        String community = ApiServer.addRecord("communities", map("name", "棋社", "owner_id", owner,
                "members", map(owner, map("role", "group_owner")),
                "study_tabs", List.of(map("type", "lectures", "title", "讲座"))));
        // Both lectures are tied to the community by community_id, and both titles must show.
        for (String title : new String[] {"开局讲座", "残局讲座"}) {
            ApiServer.addRecord("lectures", map("title", title, "owner_id", owner, "community_id", community,
                    "start_time", "2030-01-01T10:00:00.000+08:00"));
        }
        // as VisitorCommunityActivity.start builds it; its study tab holds the lectures page
        VisitorCommunityActivity visitor = Robolectric.buildActivity(VisitorCommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitorCommunityActivity.class)
                        .putExtra("im.mixbox.magnet.community_id", community)).setup().get();
        // Switches to the study tab, whose page loads the community's lectures.
        visitor.findViewById(R.id.study).performClick();
        View root = visitor.getWindow().getDecorView();
        TestWait.until(() -> shows(root, "开局讲座") && shows(root, "残局讲座"));
    }

    @Test
    public void removedLectureShowsTheServersMessage() {
        // The id gone matches no record, so the page must show the server's removed-content
        // message.
        LectureDetailActivity page = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailActivity.getStartIntentById("gone")).setup().get();
        TestWait.until(() -> shows(page.getWindow().getDecorView(), "内容不存在或已被删除"));
    }

    /** Opens the lecture's page and taps 立即学习 once the lecture has loaded; the page has started the room. */
    private static LectureDetailActivity learnNow(String id) {
        LectureDetailActivity page = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailActivity.getStartIntentById(id)).setup().get();
        Button study = page.findViewById(R.id.study);
        // the button is visible in the layout before the lecture loads; its text comes with it
        TestWait.until(() -> page.getString(R.string.learn_now).contentEquals(study.getText()));
        // The button is tapped only after its text is set, because it is visible before the
        // lecture loads.
        study.performClick();
        // peek leaves the started intent in place for the caller to take.
        TestWait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        return page;
    }
}
