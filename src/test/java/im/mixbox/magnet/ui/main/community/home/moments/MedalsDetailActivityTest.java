/*
 * Checks MedalsDetailActivity for one member. Two achievement medals are seeded in the same
 * community, one held by the logged-in user and one by the owner, and the page opened for the user
 * must show only the user's medal.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import apiserver.ApiServer;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.util.MagnetApplicationContext;
import java.util.Map;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The medals page opened from a member's profile header lists the medals the member holds. */
@RunWith(RobolectricTestRunner.class)
public class MedalsDetailActivityTest {
    @BeforeClass
    public static void server() {
        // Retrofit callbacks are set to the main thread before the server settings, once for the
        // class.
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void listsTheMedalsTheMemberHolds() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // Both the owner and the user are passed to the new community, so the two medals below sit
        // in a community both belong to.
        String community = TestCommunities.add("Chess Corner", owner, me);
        // holders is a set of user ids; this medal's only holder is the logged-in user.
        ApiServer.addRecord("medals", Map.of("group_id", community, "name", "Early Bird", "desc", "First in",
                "medal_type", "achievement", "holders", Set.of(me)));
        // Same community and type, held only by the owner, so only the holder filter can keep it
        // off the user's page.
        ApiServer.addRecord("medals", Map.of("group_id", community, "name", "Night Owl", "desc", "Last out",
                "medal_type", "achievement", "holders", Set.of(owner)));

        // as MedalsDetailActivity.start(context, communityId, userId), used by the profile header
        Intent intent = new Intent(MagnetApplicationContext.context, MedalsDetailActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community).putExtra("im.mixbox.magnet.user_id", me);
        // The page is built with the community and user ids as extras.
        MedalsDetailActivity medals = Robolectric.buildActivity(MedalsDetailActivity.class, intent).setup().get();
        View root = medals.getWindow().getDecorView();

        // Waiting for the user's medal first shows the list has loaded, so the check below is not
        // passing merely because nothing has shown yet.
        TestWait.until(() -> TestViews.shows(root, "Early Bird"));
        assertFalse(TestViews.shows(root, "Night Owl"));
    }
}
