/*
 * Checks that the medal screen, opened in its all-community mode, lists every achievement medal of
 * a community, including one held by another member. The test seeds the logged-in user, an owner
 * and a community with both as members. It adds two medals with different holders and starts the
 * activity with the extras its start helper would put. It then polls until both medal names show
 * in the window.
 */
package im.mixbox.magnet.ui.medal;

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

/** The community's achievement medals, earned or not, are all listed. */
@RunWith(RobolectricTestRunner.class)
public class AchievementMedalActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void allCommunityMedalsListsEarnedAndUnearned() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String community = TestCommunities.add("Chess Corner", owner, me);
        // The logged-in user holds this medal and the owner holds the next one, so seeing both
        // names shows that unearned medals are listed too.
        ApiServer.addRecord("medals", Map.of("group_id", community, "name", "Early Bird",
                "medal_type", "achievement", "holders", Set.of(me)));
        ApiServer.addRecord("medals", Map.of("group_id", community, "name", "Night Owl",
                "medal_type", "achievement", "holders", Set.of(owner)));

        // as AchievementMedalActivity.start(context, communityId, userId, true)
        Intent intent = new Intent(MagnetApplicationContext.context, AchievementMedalActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community).putExtra("im.mixbox.magnet.user_id", me)
                .putExtra("im.mixbox.magnet.is_all_community_medal", true);
        // setup() takes the activity through create, start, resume and visible, so its loading has
        // begun before the wait below.
        AchievementMedalActivity medals = Robolectric.buildActivity(AchievementMedalActivity.class, intent).setup().get();
        View root = medals.getWindow().getDecorView();

        // Polls instead of asserting at once, because the names appear some time after the
        // activity is set up.
        TestWait.until(() -> TestViews.shows(root, "Early Bird") && TestViews.shows(root, "Night Owl"));
    }
}
