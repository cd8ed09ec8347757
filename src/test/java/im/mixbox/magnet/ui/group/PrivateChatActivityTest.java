package im.mixbox.magnet.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.PrivateChatManager;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.SplashActivity;
import io.realm.Realm;
import io.rong.imlib.LocalIMServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J9 (issue 7): a private chat, from the IM connection at start to a sent and a received text. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void sentTextAndPeersAnswerShowInTheChat() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String peer = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);

        // first start: agreeing to the terms sets up the IM client, which fetches a token and connects
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        assertEquals(me, RongIMClient.getInstance().getCurrentUserId());

        PrivateChatManager.INSTANCE.startPrivateChat(splash, peer, null);
        Intent chat = waitForStarted(splash, PrivateChatActivity.class);
        PrivateChatActivity screen = Robolectric.buildActivity(PrivateChatActivity.class, chat).setup().get();

        EditText input = screen.mInputView.findViewById(R.id.id_chat_edit_msg);
        input.setText("hello there");
        screen.mInputView.findViewById(R.id.id_chat_send_btn).performClick();
        TestWait.idle(300);
        LocalIMServer.get().publish(peer, ConversationType.PRIVATE, me, TextMessage.obtain("hi back"));
        TestWait.idle(300);

        List<String> rows = rows(screen.mChatListView.findViewById(R.id.chat_recycler));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("hello there"));
        assertTrue(rows.get(1), rows.get(1).contains("hi back"));
        assertEquals("", input.getText().toString());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("hi back", ConversationHelper.findById(realm, peer).getLatestMessageDisplayContent());
        }
    }

    private static Intent waitForStarted(SplashActivity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        TestWait.until(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text each message row of the list shows (the loading row left out). */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type == ChatPresenter.ChatAdapter.TYPE_LOADING) continue;
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, type);
            adapter.bindViewHolder(holder, i);
            StringBuilder text = new StringBuilder();
            collect(holder.itemView, text);
            rows.add(text.toString());
        }
        return rows;
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) text.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
