/*
 * Drives MyPointActivity under Robolectric against the test ApiServer. Each test seeds users, a
 * community and, where needed, point records on the server. It then opens the screen with the
 * community id extra and waits for the asynchronous load before checking the visible text or the
 * latest toast. The class-level setup runs once, before any activity is built, so that responses
 * reach the screen's views on the main thread.
 */
package im.mixbox.magnet.ui.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import apiserver.ApiServer;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A member's point total and point records in a community. */
@RunWith(RobolectricTestRunner.class)
public class MyPointActivityTest {
    @BeforeClass
    public static void server() {
        // Routes Retrofit callbacks to the main thread, so view updates from responses happen on
        // the thread where the test polls for them.
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /** As MyPointActivity.start builds it (the route …/point_records?community_id= opens it). */
    private static MyPointActivity open(String communityId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyPointActivity.class)
                .putExtra("im.mixbox.magnet.community_id", communityId);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // screen's first load has already been requested when this returns.
        return Robolectric.buildActivity(MyPointActivity.class, intent).setup().get();
    }

    @Test
    public void memberSeesPointTotalAndRecords() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // The logged-in user is passed here along with the owner; the non-member test below passes
        // only the owner, and that difference decides membership.
        String community = TestCommunities.add("Runners", owner, me);
        ApiServer.addRecord("point_records", TestSeeds.map("group_id", community, "user_id", me,
                "points", 10, "reason", "Daily check-in", "record_type", "income"));
        ApiServer.addRecord("point_records", TestSeeds.map("group_id", community, "user_id", me,
                "points", 3, "reason", "Redeemed a coupon", "record_type", "expense"));

        MyPointActivity screen = open(community);
        View root = screen.getWindow().getDecorView();
        // Waits on the last seeded record's reason, then checks the rest without waiting.
        TestWait.until(() -> TestViews.shows(root, "Redeemed a coupon"));
        assertTrue(TestViews.shows(root, "Daily check-in"));
        assertTrue(TestViews.shows(root, "+10"));
        assertTrue(TestViews.shows(root, "-3"));
        // The total 7 is the income of 10 minus the expense of 3. Income rows read "+10" and
        // expense rows read "-3".
        assertTrue(TestViews.shows(root, "7"));
    }

    @Test
    public void nonMemberIsToldByServersMessage() {
        TestUsers.login(TestUsers.newPhone());
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String community = TestCommunities.add("Runners", owner);

        open(community);
        // The refusal arrives as a toast with the server's message, so the test waits for any
        // toast before comparing its text.
        TestWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("你还不是该社群成员", ShadowToast.getTextOfLatestToast());
    }
}
