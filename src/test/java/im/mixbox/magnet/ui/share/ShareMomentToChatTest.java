/*
 * Follows a moment's link from the community feed into a group chat. The test seeds a group and a
 * moment by one of its members, then starts the splash screen and waits for the IM client to
 * connect. It marks the group conversation as shown, opens the community screen and uses the
 * moment's more menu to start ShareActivity. There it picks the chat row and confirms, and finally
 * it builds the group chat to check that its last message is a link card with the moment's text.
 * The find helper does the text lookup at every step.
 */
package im.mixbox.magnet.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.SplashActivity;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.community.CommunityActivity;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A moment's link is shared from its more menu into a group chat of the community. */
@RunWith(RobolectricTestRunner.class)
public class ShareMomentToChatTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void momentLinkSharedToFriendShowsInTheChat() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        // The author is whichever key the seeded member map yields first, so any member of the
        // group will do.
        ApiServer.addRecord("moments", TestSeeds.map("community_id", seeded.communityId,
                "author_id", seeded.groupMembers.keySet().iterator().next(), "type", "Group::Moment", "text", "Morning row at six"));
        // The splash screen's latest dialog is accepted, then the test waits until the IM client
        // reports CONNECTED before touching group data.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        // the community's chat tab has shown the group chat (CommunityChatListFragment)
        AtomicReference<Boolean> shown = new AtomicReference<>();
        GroupManager.updateGroupDetail(seeded.groupId, group -> {
            // Marks the group's conversation as shown, using the Realm the group object belongs
            // to.
            ConversationHelper.INSTANCE.setShow(group.getRealm(), group.getConversation(), true);
            shown.set(true);
        });
        TestWait.until(() -> shown.get() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", seeded.communityId);
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        AtomicReference<View> momentText = new AtomicReference<>();
        TestWait.until(() -> {
            // The feed loads asynchronously, so the window is searched again on every poll until
            // the moment's text appears.
            momentText.set(find(community.getWindow().getDecorView(), "Morning row at six"));
            return momentText.get() != null;
        });
        View row = momentText.get();
        while (row.findViewById(R.id.more) == null) row = (View) row.getParent();
        row.findViewById(R.id.more).performClick();
        TestWait.idle(300);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) find(menu, community.getString(R.string.share_my_friend)).getParent()).performClick();

        AtomicReference<Intent> next = new AtomicReference<>();
        TestWait.until(() -> {
            Intent started;
            // Drains every queued started intent and keeps only the one aimed at ShareActivity,
            // skipping any other activity started along the way.
            while ((started = shadowOf(community).getNextStartedActivity()) != null) {
                if (ShareActivity.class.getName().equals(started.getComponent().getClassName())) next.set(started);
            }
            return next.get() != null;
        });
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next.get()).setup().get();
        RecyclerView chats = share.findViewById(R.id.recycler);
        TestWait.idle(300);
        View chatRow = find(chats, "Book talk");
        while (!chatRow.hasOnClickListeners()) chatRow = (View) chatRow.getParent();
        chatRow.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // ShareActivity finishing is the signal that sending is done.
        TestWait.until(share::isFinishing);
        // the group chat shows the link card with the moment's text
        ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class,
                ChatGroupActivity.getStartIntent(share, seeded.groupId, -1)).setup().get();
        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The test waits for more than one item before reading the newest one at the last index.
        TestWait.until(() -> adapter.getItemCount() > 1);
        int last = adapter.getItemCount() - 1;
        assertEquals(ChatPresenter.ChatAdapter.TYPE_LINK_RIGHT, adapter.getItemViewType(last));
        // The holder is created and bound by hand, so the card's text views can be searched
        // whether or not the list laid that row out.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(last));
        adapter.bindViewHolder(card, last);
        assertNotNull(find(card.itemView, "Morning row at six"));
    }

    private static View find(View root, String text) {
        // Depth-first search that returns the first TextView which is itself visible and whose
        // text equals the given string; it returns null if none matches. Only the view's own
        // visibility is checked, not its ancestors'. contentEquals compares against any
        // CharSequence, including styled text.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
