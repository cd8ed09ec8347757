/*
 * Seeds a community with a group chat in which a fresh user is a member, and hosts
 * CommunityChatListFragment in a bare FragmentActivity. The row showing "Book talk" is found by a
 * view-tree search, and the click goes to its nearest clickable ancestor. The started intent must
 * open ChatGroupActivity for the seeded group's id.
 */
package im.mixbox.magnet.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community's chat tab lists the member's group chat, and a tap opens the group chat. */
@RunWith(RobolectricTestRunner.class)
public class CommunityChatListFragmentTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string. It
     * returns null when nothing matches, which the polling loop below relies on.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chatTabOpensJoinedGroupChat() {
        // TestGroups seeds the community and its group with the logged-in user in the "member"
        // role, and exposes their ids.
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        // Any FragmentActivity can host the fragment; commitNow attaches it synchronously, so its
        // view exists before the polling starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommunityChatListFragment.newInstance(seeded.communityId)).commitNow();

        // The lambda can only capture effectively final variables, so the found row is passed out
        // through this holder.
        AtomicReference<TextView> row = new AtomicReference<>();
        TestWait.until(() -> {
            row.set(find(host.getWindow().getDecorView(), "Book talk"));
            return row.get() != null;
        });
        // The matched text view itself usually has no listener, so the walk goes up the parents to
        // the first view that has one, which is the list row.
        View item = row.get();
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();

        // Tapping the row only queues a start intent; the class and the group id extra are checked
        // on it.
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatGroupActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(seeded.groupId, chat.getStringExtra("im.mixbox.magnet.group_id"));
    }
}
