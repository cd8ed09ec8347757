/*
 * Tests `AppMainActivity` in Robolectric against the test API server, with communities, courses
 * and camps seeded straight into it. The list and tab tests wait for asynchronous loads with
 * `TestWait`, then click rows. Clicking a community row starts `AppMainActivity` again, and
 * `controller.newIntent` delivers that intent so the main screen itself starts the community or
 * visitor screen. The drawer tests follow the drawer items into `LearnRecordActivity` and
 * `MyContentActivity` and read what those screens show.
 */
package im.mixbox.magnet.ui.app;

import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.discovery.DiscoverFragment;
import im.mixbox.magnet.ui.app.drawer.MyContentActivity;
import im.mixbox.magnet.ui.app.learnrecord.LearnRecordActivity;
import im.mixbox.magnet.ui.community.CommunityActivity;
import im.mixbox.magnet.ui.community.VisitorCommunityActivity;
import im.mixbox.magnet.view.ProfileItemView;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen and its joined-community list. */
@RunWith(RobolectricTestRunner.class)
public class AppMainActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once, before any activity is built.
        ApiServer.applySettings();
    }

    @Test
    public void joinedCommunityIsListedAndOpensItsScreen() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // The community has this owner and `me` as its members, so it appears in the joined list.
        String id = TestCommunities.add("Chess Corner", owner, me);
        // One moment by another user gives the community one unseen moment.
        ApiServer.addRecord("moments", TestSeeds.map("community_id", id, "author_id", owner, "text", "开局讨论"));

        ActivityController<AppMainActivity> controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        AppMainActivity main = controller.get();
        // The list loads asynchronously, so its name view exists only after the data arrives.
        TestWait.until(() -> main.findViewById(R.id.community_name) != null);
        TextView name = main.findViewById(R.id.community_name);
        assertEquals("Chess Corner", name.getText().toString());
        // The unseen count is rendered from the same format string, with 1.
        TestWait.until(() -> shows(main.getWindow().getDecorView(), main.getString(R.string.community_new_moment_count, 1)));

        ((android.view.View) name.getParent()).performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(AppMainActivity.class.getName(), again.getComponent().getClassName());
        // The main screen itself handles the click: handing the intent back through `newIntent`
        // makes it start `CommunityActivity`.
        controller.newIntent(again);
        Intent community = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), community.getComponent().getClassName());
        // The community id travels under this extra key.
        assertEquals(id, community.getStringExtra("im.mixbox.magnet.community_id"));

        // in the community and back: its new moment has been seen
        controller.pause().stop();
        Robolectric.buildActivity(CommunityActivity.class, community).setup().pause().stop();
        // Waits so that the visit can register before the main screen refreshes.
        TestWait.idle(1500);
        controller.restart().resume();
        // After the return, the one-moment count is gone.
        TestWait.until(() -> !shows(main.getWindow().getDecorView(), main.getString(R.string.community_new_moment_count, 1)));
    }

    /** A community found on the DISCOVER tab that the user has not joined opens its visitor page. */
    @Test
    public void discoveredCommunityNotJoinedOpensVisitorPage() {
        // Resets the server so the discover list is not crowded by communities from other tests.
        ApiServer.reset();
        TestUsers.login(TestUsers.newPhone());
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // Only the owner is a member, so the logged-in user sees the community as a visitor.
        String id = TestCommunities.add("Kite Flyers", owner);

        ActivityController<AppMainActivity> controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        AppMainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The fragment is found by type rather than by tag or position.
        android.view.View discover = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment).findFirst().get().getView();
        TestWait.until(() -> discover.findViewById(R.id.name) != null);
        TextView name = discover.findViewById(R.id.name);
        assertEquals("Kite Flyers", name.getText().toString());
        android.view.View row = name;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();

        // As in the joined test, the main screen receives its own intent and then starts the next
        // screen.
        controller.newIntent(shadowOf(main).getNextStartedActivity());
        Intent visitor = shadowOf(main).getNextStartedActivity();
        assertEquals(VisitorCommunityActivity.class.getName(), visitor.getComponent().getClassName());
        assertEquals(id, visitor.getStringExtra("im.mixbox.magnet.community_id"));
    }

    /** Drawer → 学习记录: the two sections learnt, the last seen first, each with the time it was seen. */
    @Test
    public void drawerLearnRecordListsWhatWasLearnt() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String rowing = ApiServer.addCourse("c1", "Rowing basics", "https://video.example/r.mp4", me);
        String chess = ApiServer.addCourse("c1", "Chess openings", "https://video.example/c.mp4", me);
        // The time is taken before and after the uploads, so a minute that rolls over between them
        // is still accepted: with 10:59 before and 11:00 after, either text matches.
        String before = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")) + " 看了";
        // `blockingFirst` waits for each upload, so the chess course is always recorded second and
        // is the most recent.
        API.INSTANCE.getCourseService().uploadLearnTime("course/" + rowing + "/1", 30).blockingFirst();
        API.INSTANCE.getCourseService().uploadLearnTime("course/" + chess + "/1", 20).blockingFirst();
        String after = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")) + " 看了";

        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        main.findViewById(R.id.my_learn_record).performClick();
        LearnRecordActivity records = Robolectric.buildActivity(LearnRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View list = records.findViewById(R.id.d_recycler_view);
        TestWait.until(() -> shows(list, "Rowing basics") && shows(list, "Chess openings"));
        assertTrue(shows(list, before) || shows(list, after));
        // `findViewById` returns the first match in the tree, so this is the top row, which should
        // be the most recently seen.
        TextView newest = records.findViewById(R.id.record_title);
        assertEquals("Chess openings", newest.getText().toString());
    }

    /** Drawer → 我的内容: the camp and the book club the user is in are counted. */
    @Test
    public void drawerMyContentCountsMyCampAndBookClub() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // One camp of each type, with `me` as the only member, so each count should be 1.
        for (String type : new String[] {"camp", "book_club"}) {
            ApiServer.addRecord("camps", TestSeeds.map("group_id", "c1", "type", type, "name", type,
                    "members", new LinkedHashSet<>(List.of(me))));
        }

        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        main.findViewById(R.id.my_content).performClick();
        MyContentActivity content = Robolectric.buildActivity(MyContentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ProfileItemView camps = content.findViewById(R.id.camp);
        // The counts load asynchronously; once the camp count arrives, the book club count is
        // checked directly.
        TestWait.until(() -> "1".equals(camps.getDesc()));
        assertEquals("1", ((ProfileItemView) content.findViewById(R.id.bookClub)).getDesc());
    }

    @Test
    public void loggedOutListOffersDiscoverTab() {
        // No login is made in this test, so the main screen is built without signing a user in.
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // Waits before clicking the button.
        TestWait.idle(300);

        main.findViewById(R.id.find_more_btn).performClick();

        // The button switches the pager to index 1, the discover tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
