/*
 * Robolectric tests of course sections. setUp resets the server, logs in a new user and registers
 * VIDEO with ShadowMediaPlayer as a 60 000 ms clip. The first test lists the user's course, opens
 * its first section and checks the video's 16:9 size. It then checks that closing the screen
 * records learning time on the server and a play position locally. The second test registers an
 * IOException for another URL and expects the screen to show the network-failure text.
 */
package im.mixbox.magnet.ui.course;

import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmPlayHistoryHepler;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.util.MagnetApplicationContext;
import java.io.IOException;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** My courses, a course section's video, its learning time and play position. */
@RunWith(RobolectricTestRunner.class)
public class CourseSectionTest {
    /**
     * Must match the URL passed to addCourse so the shadow player finds the registered clip.
     */
    private static final String VIDEO = "https://video.example/lesson1.mp4";

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        TestUsers.login(TestUsers.newPhone());
        // the device's media player: this video lasts a minute and is ready at once
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void myCourseIsListedAndItsSectionVideoCountsLearningTime() {
        String courseId = ApiServer.addCourse("c1", "Rowing basics", VIDEO, UserHelper.getUserId());
        // as CourseListActivity.startByMy(context) builds it
        Intent mine = new Intent(MagnetApplicationContext.context, CourseListActivity.class)
                .putExtra("im.mixbox.magnet.type", CourseListActivity.Type.MY_ALL);
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, mine).setup().get();
        TestWait.until(() -> shows(list.getWindow().getDecorView(), "Rowing basics"));

        // The section id is the course id with "-1" appended. The last argument is the course's
        // page URL on the test server.
        ActivityController<CourseSectionActivity> section = Robolectric.buildActivity(CourseSectionActivity.class,
                CourseSectionActivity.getStarter(courseId, courseId + "-1", "https://" + ApiServer.host() + "/courses/" + courseId))
                .setup();
        // The test waits for the app bar to be hidden before starting the fixed idle.
        TestWait.until(() -> section.get().findViewById(R.id.appbar).getVisibility() == View.GONE);
        // 3.5 seconds of playback, so the learning time and the saved position both exceed zero.
        TestWait.idle(3500);
        // the video takes 16:9 of the width, the section's page the rest
        View video = section.get().findViewById(R.id.video_view);
        assertTrue(video.getWidth() > 0);
        // Integer arithmetic: a width of 1080 gives 1080 * 9 / 16 = 607 after truncation, and the
        // height must equal that exactly.
        assertEquals(video.getWidth() * 9 / 16, video.getHeight());
        // The test expects closing the screen to report the learning time. The server and Realm
        // both key it as course/<id>/1.
        section.pause().stop().destroy();
        TestWait.until(() -> ApiServer.learnSeconds(UserHelper.getUserId(), "course/" + courseId + "/1") > 0);
        assertTrue(RealmPlayHistoryHepler.INSTANCE.getPlayHistory("course/" + courseId + "/1") > 0);
    }

    @Test
    public void unreachableSectionVideoShowsTheNetworkFailure() {
        String lost = "https://video.example/lost.mp4";
        // The shadow player throws this IOException for this data source, and the screen is
        // expected to turn it into the failure message.
        ShadowMediaPlayer.addException(DataSource.toDataSource(lost), new IOException("no network"));
        String courseId = ApiServer.addCourse("c1", "Rowing basics", lost, UserHelper.getUserId());

        CourseSectionActivity section = Robolectric.buildActivity(CourseSectionActivity.class,
                CourseSectionActivity.getStarter(courseId, courseId + "-1", "https://" + ApiServer.host() + "/courses/" + courseId))
                .setup().get();
        // Two string resources joined by a newline, expected to be shown as a single text.
        String message = section.getString(R.string.network_failure) + "\n" + section.getString(R.string.load_data_failure_prompt);
        TestWait.until(() -> shows(section.getWindow().getDecorView(), message));
    }
}
