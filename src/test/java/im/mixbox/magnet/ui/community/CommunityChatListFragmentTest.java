/*
 * Robolectric tests of a community's chat lists. Each test creates a logged-in user with seeded
 * groups, shows a screen or calls a tag model, finds a row by its exact text and taps it. It then
 * checks the Intent the host activity started. find is polled through TestWait.until because the
 * lists fill from server responses.
 */
package im.mixbox.magnet.ui.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import apiserver.ApiServer;
import im.mixbox.magnet.data.net.api.Tag;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.chat.ChatListTagModel;
import im.mixbox.magnet.ui.group.TagGroupActivity;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import java.util.List;
import java.util.Map;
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
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * or null. A parent is checked before its children, and children are checked in index order.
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
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views are already under the host's
        // decor view when the polling below starts.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommunityChatListFragment.newInstance(seeded.communityId)).commitNow();

        AtomicReference<TextView> row = new AtomicReference<>();
        // The AtomicReference carries the found view out of the lambda, because a lambda can only
        // capture effectively final locals.
        TestWait.until(() -> {
            row.set(find(host.getWindow().getDecorView(), "Book talk"));
            return row.get() != null;
        });
        // The matched TextView itself may have no click listener, so the loop climbs parents until
        // it reaches the nearest one that does.
        View item = row.get();
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();

        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatGroupActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(seeded.groupId, chat.getStringExtra("im.mixbox.magnet.group_id"));
    }

    /** A community's recommended tag lists that community's groups with the tag. */
    @Test
    public void recommendedTagListsTheCommunitysTaggedGroups() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        // Only this added group, Poetry, carries the tag 诗歌. Seeing Poetry in the tag screen
        // therefore shows the list was filled with the community's tagged groups.
        ApiServer.addRecord("chatrooms", Map.of("community_id", seeded.communityId, "name", "Poetry",
                "owner_id", seeded.ownerId, "members", Map.of(), "tags_array", List.of("诗歌")));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener is called directly with a view built on host, so the Intent it starts is
        // recorded on host's shadow.
        new ChatListTagModel(List.of(new Tag("诗歌")), seeded.communityId).getTagItemModelList().get(0)
                .getListener().onClick(new View(host));

        Intent tagged = shadowOf(host).getNextStartedActivity();
        assertEquals(TagGroupActivity.class.getName(), tagged.getComponent().getClassName());
        TagGroupActivity list = Robolectric.buildActivity(TagGroupActivity.class, tagged).setup().get();
        // The wait is the test's only check: it passes once the tagged group's name is rendered.
        TestWait.until(() -> find(list.getWindow().getDecorView(), "Poetry") != null);
    }
}
