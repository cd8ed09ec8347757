/*
 * Opens another member's detail page after seeding a community that holds both users, plus moments
 * or medals for the other member. It waits for the header to fill in and compares it with the
 * server's records. Separate cases check the nickname and moment count, that the message button
 * starts a private chat carrying the member's id, and that only medals the member holds are shown.
 */
package im.mixbox.magnet.ui.userdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.group.PrivateChatActivity;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Another member's detail page shows the header with the server's profile of that member and the medals held. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void headerShowsTheMembersNameAndMomentCount() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String other = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // Both users belong to the new community, so the page is viewed as a fellow member.
        String communityId = TestCommunities.add("读书会", me, other);
        for (int i = 0; i < 2; i++) {
            // Each moment record carries only its author and community. Two records give the
            // expected count of "2".
            Map<String, Object> moment = new LinkedHashMap<>();
            moment.put("author_id", other);
            moment.put("community_id", communityId);
            ApiServer.addRecord("moments", moment);
        }

        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.getStartIntent(other, communityId)).setup().get();
        UserDetailHeaderView header = activity.findViewById(R.id.detail_view);
        TextView nickname = header.findViewById(R.id.nickname);
        // The header is filled after the profile request returns, so the test waits for non-empty
        // nickname text.
        TestWait.until(() -> nickname.getText().length() > 0);

        // Compared with the nickname the server generated for that user, not a fixed string.
        assertEquals(ApiServer.recordField("users", other, "nickname"), nickname.getText().toString());
        assertEquals("2", ((TextView) header.findViewById(R.id.momentCount)).getText().toString());
    }

    /** 发消息 to a member one has not chatted with yet opens a new private chat with them. */
    @Test
    public void messageOpensNewPrivateChat() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String other = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String communityId = TestCommunities.add("读书会", me, other);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.getStartIntent(other, communityId)).setup().get();

        activity.findViewById(R.id.chat).performClick();
        // The start may follow a request, so the test waits for an intent before consuming it.
        TestWait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The private chat must receive the other member's id under this extra key.
        assertEquals(other, chat.getStringExtra("im.mixbox.magnet.user_id"));
    }

    @Test
    public void headerShowsTheMedalsTheMemberHolds() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String other = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String communityId = TestCommunities.add("读书会", me, other);
        // The other member holds two medals and the logged-in user holds a third. The expected
        // count of 2 therefore shows the view keeps only the viewed member's medals.
        for (String name : new String[]{"Early Bird", "Night Owl"}) {
            ApiServer.addRecord("medals", Map.of("group_id", communityId, "name", name, "holders", Set.of(other)));
        }
        ApiServer.addRecord("medals", Map.of("group_id", communityId, "name", "Top Writer", "holders", Set.of(me)));

        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.getStartIntent(other, communityId)).setup().get();
        MedalsView medals = activity.findViewById(R.id.detail_view).findViewById(R.id.medalsView);
        // The medals view only becomes visible after its data loads.
        TestWait.until(() -> medals.getVisibility() == View.VISIBLE);
        // Counts the view's direct children, assuming one child per medal.
        assertEquals(2, medals.getChildCount());
    }
}
