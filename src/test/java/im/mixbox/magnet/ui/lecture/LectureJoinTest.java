package im.mixbox.magnet.ui.lecture;

import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13: open a lecture from its page and enter the live lecture; a removed lecture. */
@RunWith(RobolectricTestRunner.class)
public class LectureJoinTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        TestUsers.login(TestUsers.newPhone());
    }

    @Test
    public void learnNowEntersTheAudioLecture() {
        Map<String, Object> lecture = new HashMap<>();
        lecture.put("title", "直播讲座");
        lecture.put("owner_id", "someone");
        lecture.put("media_type", "live_audio_stream");
        // every lecture the server hands out has a start time; the page shows it
        lecture.put("start_time", "2030-01-01T10:00:00.000+08:00");
        String id = ApiServer.addRecord("lectures", lecture);
        LectureDetailActivity page = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailActivity.getStartIntentById(id)).setup().get();
        Button study = page.findViewById(R.id.study);
        // the button is visible in the layout before the lecture loads; its text comes with it
        TestWait.until(() -> page.getString(R.string.learn_now).contentEquals(study.getText()));
        study.performClick();
        TestWait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent entered = shadowOf(page).getNextStartedActivity();
        assertEquals(LectureAudioActivity.class.getName(), entered.getComponent().getClassName());
        assertTrue(page.isFinishing());
        LectureAudioActivity room = Robolectric.buildActivity(LectureAudioActivity.class, entered).setup().get();
        TestWait.idle(500);
        assertTrue(room.findViewById(R.id.lecture_tab_layout).isShown());
    }

    @Test
    public void removedLectureShowsTheServersMessage() {
        LectureDetailActivity page = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailActivity.getStartIntentById("gone")).setup().get();
        TestWait.until(() -> shows(page.getWindow().getDecorView(), "内容不存在或已被删除"));
    }
}
