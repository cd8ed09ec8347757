/*
 * Robolectric tests that seed camp records for a fresh community on the API server, open
 * CommunityCampsActivity with a page type, and check which names appear among the visible texts.
 * Each test logs in a new user and stores the community id in a static field that camp() reads, so
 * camp() must run only after that id is set. shownTexts builds the screen, waits for it to load,
 * then walks the view tree through collect.
 */
package im.mixbox.magnet.ui.community.camps;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.camps.CampsFragment.PageType;
import im.mixbox.magnet.util.MagnetApplicationContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A community's camps and the user's own book clubs. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCampsActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    /**
     * Shared by both tests and the helpers, and overwritten at the start of each test. A camp
     * seeded before the assignment would land in the previous test's community.
     */
    private static String community;

    /**
     * Adds a started camp whose desc repeats its name. The memberIds become the members set in the
     * order given, or an empty set when none are passed; the book-club test uses an empty set for
     * a club the user has not joined.
     */
    private static String camp(String type, String name, String... memberIds) {
        return ApiServer.addRecord("camps", map("group_id", community, "type", type, "name", name, "desc", name,
                "state", "started", "members", new java.util.LinkedHashSet<>(List.of(memberIds))));
    }

    /** The texts the screen shows, as CommunityCampsActivity.start opens it. */
    private static List<String> shownTexts(PageType type) {
        Intent intent = new Intent(MagnetApplicationContext.context, CommunityCampsActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community).putExtra("im.mixbox.magnet.type", type);
        CommunityCampsActivity screen = Robolectric.buildActivity(CommunityCampsActivity.class, intent).setup().get();
        // Gives the screen's asynchronous load time to fill the list before the texts are read.
        // This is a fixed 1500 ms idle, not a wait on a condition.
        TestWait.idle(1500);
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view ends the walk for itself and all its children, so text inside an invisible
        // layout never counts as shown.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Depth-first over the children, so the texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void communityCampsListsItsCampsButNotItsBookClubs() {
        TestUsers.login(TestUsers.newPhone());
        community = TestSeeds.community("早起社", "member", UserHelper.getUserId());
        camp("camp", "21天早起营");
        camp("book_club", "三体共读");

        List<String> texts = shownTexts(PageType.CAMPS);

        // When the camp is missing, the failure message prints every collected text.
        assertTrue(texts.toString(), texts.contains("21天早起营"));
        assertFalse(texts.contains("三体共读"));
    }

    @Test
    public void myBookClubsListsOnlyTheJoinedOnes() {
        TestUsers.login(TestUsers.newPhone());
        community = TestSeeds.community("早起社", "member", UserHelper.getUserId());
        camp("book_club", "三体共读", UserHelper.getUserId());
        camp("book_club", "红楼梦共读");

        List<String> texts = shownTexts(PageType.MY_BOOK_CLUB);

        assertTrue(texts.toString(), texts.contains("三体共读"));
        assertFalse(texts.contains("红楼梦共读"));
    }
}
