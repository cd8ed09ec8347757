/*
 * Drives the group detail screen against the in-process API server. A fresh user logs in and a
 * group is seeded for them. The test waits for the join button's label to load, taps it, and then
 * checks two things: the seeded member map now holds the user, and the next activity started is
 * the group chat.
 */
package im.mixbox.magnet.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A community member joins a group chat from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    @BeforeClass
    public static void server() {
        // Set once for the whole class, before any screen sends a request, together with the
        // server settings below.
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void joinFromGroupDetailMakesMemberAndOpensChat() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // The second argument is null here, where other tests pass "member"; membership is only
        // asserted after the join tap.
        TestGroups seeded = new TestGroups(me, null);

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                GroupDetailActivity.getStartIntent(seeded.groupId)).setup().get();
        Button join = detail.findViewById(R.id.btn_join);
        // The label is filled in after the group detail loads, so the test polls until it equals
        // the add-to-conversation string before checking that the button is enabled and tapping
        // it.
        TestWait.until(() -> detail.getString(R.string.add_to_conversation).equals(join.getText().toString()));
        assertTrue(join.isEnabled());
        join.performClick();

        // Peeking leaves the intent queued, so getNextStartedActivity below can still consume and
        // inspect it.
        TestWait.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // This is checked only after the chat has started, so the join request has had its reply
        // by then.
        assertTrue(seeded.groupMembers.containsKey(me));
        assertEquals(ChatGroupActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
