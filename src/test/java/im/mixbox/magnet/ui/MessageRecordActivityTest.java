/*
 * Robolectric tests of the local message search. The first test logs a new user in, connects the
 * IM client, stores a seeded group locally and publishes two group messages through a local IM
 * server. It then drives the search screen, the record screen and the chat, building each screen
 * from the Intent the previous one started. The second test queries the search repository directly
 * and checks that one result survives Java serialization. The class setup routes Retrofit
 * callbacks to the main thread and applies the API server's settings once for both tests.
 */
package im.mixbox.magnet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.GlobalSearchRepository;
import im.mixbox.magnet.data.model.searchmodel.GroupChatOrLectureSearchData;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.adapter.GlobalSearchAdapter;
import io.rong.imlib.LocalIMServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.TextMessage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local message search finds a message of a group chat and lists it in that chat's records. */
@RunWith(RobolectricTestRunner.class)
public class MessageRecordActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void messageSearchFindsTheChatAndItsMatchingMessage() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        IMHelper.init(RuntimeEnvironment.getApplication());
        // Blocks until the client reports CONNECTED, so the messages published below reach a
        // connected client.
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        TestGroups seeded = new TestGroups(me, "member");
        seeded.storeLocally();
        LocalIMServer.get().publish(seeded.ownerId, ConversationType.GROUP, seeded.groupId, TextMessage.obtain("周六一起读书吧"));
        // Only the first message contains the search term 读书. The count of 1 asserted on the
        // record screen shows that "hello" was left out.
        LocalIMServer.get().publish(seeded.ownerId, ConversationType.GROUP, seeded.groupId, TextMessage.obtain("hello"));
        TestWait.idle(300);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting the search from a plain Activity lets the test read the Intent it fires and
        // build the search screen from that Intent.
        GlobalSearchActivity.startType(from, GlobalSearchAdapter.Type.MESSAGE_RECORD, null, null);
        GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        EditText box = search.findViewById(R.id.edittext_search);
        box.setText("读书");
        // Triggers the search the way the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestWait.idle(300);
        RecyclerView results = search.findViewById(R.id.recyclerview_result);
        RecyclerView.ViewHolder record = null;
        // Stops at the first message-record holder and skips every other kind of row.
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, and
        // instanceof also skips a null.
        for (int i = 0; i < results.getAdapter().getItemCount() && record == null; i++) {
            RecyclerView.ViewHolder holder = results.findViewHolderForAdapterPosition(i);
            if (holder instanceof GlobalSearchAdapter.MsgRecordViewHolder) record = holder;
        }
        assertNotNull("no message record found", record);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // the record screen is declared
        record.itemView.performClick();

        MessageRecordActivity records = Robolectric.buildActivity(MessageRecordActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        TestWait.idle(300);
        RecyclerView list = records.findViewById(R.id.recyclerview_result);
        // Exactly one record: the second message does not match, and the list shows only this
        // chat's matches.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_message);
        assertEquals("周六一起读书吧", text.getText().toString());
        // The header combines the group's name with the number of matching records.
        assertEquals("「Book talk」的 1 条聊天记录",
                ((TextView) records.findViewById(R.id.textview_msg_count)).getText().toString());
        // the record opens the group chat at that message
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent chat = shadowOf(records).getNextStartedActivity();
        assertEquals(seeded.groupId, chat.getStringExtra("im.mixbox.magnet.group_id"));
        // -1 is only the default for an absent extra, so any other value shows that a message
        // position was passed to the chat.
        assertNotEquals(-1, chat.getIntExtra("im.mixbox.magnet.chat_id", -1));
    }

    /** A group chat found through a member's nickname can be serialized, as search results are passed on. */
    @Test
    public void groupChatFoundByMemberSerializes() throws IOException {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        new TestGroups(me, "member").storeLocally();
        // The repository is released right after the query, before any assertion could fail and
        // skip the release.
        GlobalSearchRepository repository = new GlobalSearchRepository(null);
        List<GroupChatOrLectureSearchData> found = repository.findGroupChat("用户");
        repository.release();
        assertFalse(found.isEmpty());
        // A non-empty member match list shows the group chat was found through a member, not
        // through its own name.
        assertFalse(found.get(0).getMatchMemberList().isEmpty());
        // Writing into a discarded byte stream only tests serializability. It throws
        // NotSerializableException if the result or anything it references cannot be serialized,
        // which fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(found.get(0));
    }
}
