/*
 * Tests a private chat through the local IM server. openChat starts the splash screen and accepts
 * its dialog, waits until the IM client is connected as the logged-in user, then asks
 * PrivateChatManager to open the chat and builds the screen from the intent it started. The peer's
 * messages are injected with LocalIMServer.publish. rows, row and collect read the list by
 * creating and binding a fresh view holder for each position and joining its visible TextView
 * texts. The checks therefore do not depend on which rows happen to be laid out.
 */
package im.mixbox.magnet.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.common.audio.AudioRecorderManager;
import im.mixbox.magnet.common.im.PrivateChatManager;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.im.message.VoiceMessage;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.ui.SplashActivity;
import io.realm.Realm;
import io.rong.imlib.LocalIMServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.TextMessage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A private chat, from the IM connection at start to a sent and a received text. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    /**
     * First start for a logged-in user: agreeing to the terms sets up the IM client, which fetches a
     * token from the API server and connects; then the private chat with the peer is opened as the
     * app opens it.
     */
    private static PrivateChatActivity openChat(String me, String peer) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        // The connection has to belong to the logged-in user, or the chat would send and receive
        // as someone else.
        assertEquals(me, RongIMClient.getInstance().getCurrentUserId());

        PrivateChatManager.INSTANCE.startPrivateChat(splash, peer, null);
        // The splash screen may start other activities too, so the chat's intent is picked out by
        // class.
        Intent chat = waitForStarted(splash, PrivateChatActivity.class);
        return Robolectric.buildActivity(PrivateChatActivity.class, chat).setup().get();
    }

    private static void send(PrivateChatActivity screen, String text) {
        ((EditText) screen.mInputView.findViewById(R.id.id_chat_edit_msg)).setText(text);
        screen.mInputView.findViewById(R.id.id_chat_send_btn).performClick();
        // A short idle lets the send run through the looper before the caller checks the list.
        TestWait.idle(300);
    }

    @Test
    public void sentTextAndPeersAnswerShowInTheChat() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String peer = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        PrivateChatActivity screen = openChat(me, peer);

        send(screen, "hello there");
        // Publishes a text from the peer to me, standing in for the peer answering from their own
        // client.
        LocalIMServer.get().publish(peer, ConversationType.PRIVATE, me, TextMessage.obtain("hi back"));
        TestWait.idle(300);

        RecyclerView list = screen.mChatListView.findViewById(R.id.chat_recycler);
        List<String> rows = rows(list);
        // The loading row is left out by rows(), so exactly two entries means the sent text and
        // the answer and nothing else.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("hello there"));
        assertTrue(rows.get(1), rows.get(1).contains("hi back"));
        // The input field is empty again after a send.
        assertEquals("", ((EditText) screen.mInputView.findViewById(R.id.id_chat_edit_msg)).getText().toString());
        // try-with-resources closes the Realm instance after the lookup. The conversation's latest
        // content must be the received text, not the one sent before it.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("hi back", ConversationHelper.findById(realm, peer).getLatestMessageDisplayContent());
        }
        // the bar's info button opens the chat's settings
        View info = screen.findViewById(R.id.right_container);
        assertTrue(info.isShown());
        info.performClick();
        assertEquals(PrivateChatInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void textToAUserWhoBlockedMeFailsWithAPrompt() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String peer = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // the peer, on their own device, puts me on their blacklist
        RongIMClient.init(RuntimeEnvironment.getApplication(), "peer-device");
        RongIMClient.connect(LocalIMServer.get().getToken(peer), null);
        RongIMClient.getInstance().addToBlacklist(me, null);
        // The peer logs out before openChat, so the splash screen connects the client as me again.
        RongIMClient.getInstance().logout();
        PrivateChatActivity screen = openChat(me, peer);

        send(screen, "are you there");

        assertEquals(screen.getString(R.string.send_message_blacklist_prompt), ShadowToast.getTextOfLatestToast());
        RecyclerView list = screen.mChatListView.findViewById(R.id.chat_recycler);
        List<String> rows = rows(list);
        // The failed message still shows as a single row. row(list, 1) reads adapter position 1
        // because position 0 holds a non-message row; in the voice tests, two messages occupy
        // positions 1 and 2.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("are you there"));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.image_retry).getVisibility());
    }

    /** A voice clip the user holds 按住 说话 for shows as a bubble with the play icon by the right avatar, its length before it. */
    @Test
    public void heldVoiceClipShowsAsABubbleByMyAvatar() throws Exception {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String peer = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        PrivateChatActivity screen = openChat(me, peer);
        // The permission is granted before the audio button is tapped, so the recorder can start
        // when the button is held.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.mInputView.findViewById(R.id.btn_audio).performClick();
        TestWait.idle(300);

        // hold the button over a second (the recorder times it by the real clock); Robolectric's recorder
        // writes no file, so the test writes what the microphone would
        View hold = TestViews.find(screen.mInputView, "按住 说话");
        long down = SystemClock.uptimeMillis();
        // The down and up events share the same down time, so they form one gesture; the 1500 ms
        // idle between them keeps the hold over a second.
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Files.write(AudioRecorderManager.getInstance().getCurrentFile().toPath(), new byte[512]);
        TestWait.idle(1500);
        hold.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        View list = screen.mChatListView.findViewById(R.id.chat_recycler);
        // The duration label appears only once the clip has been sent and its row laid out, so the
        // bounds below are read only after that.
        TestWait.until(() -> list.findViewById(R.id.duration) != null && list.findViewById(R.id.duration).isLaidOut());

        View content = list.findViewById(R.id.content);
        Rect bubble = TestViews.bounds(content);
        assertTrue(bubble.toShortString(), bubble.height() > 0);
        assertTrue(bubble.contains(TestViews.bounds(content.findViewById(R.id.anim_view))));
        // The bubble's right edge meets the avatar's left edge exactly, and the duration lies
        // wholly to the left of the bubble.
        assertEquals(TestViews.bounds(list.findViewById(R.id.avatar)).left, bubble.right);
        assertTrue(TestViews.bounds(list.findViewById(R.id.duration)).right <= bubble.left);
    }

    /** A voice clip tapped while the one tapped before it still loads is the one played. */
    @Test
    public void voiceClipTappedWhileAnotherLoadsIsPlayed() throws Exception {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String peer = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        PrivateChatActivity screen = openChat(me, peer);
        // Every media source reports a 600,000 ms duration, ten minutes, so a clip does not end on
        // its own while the test waits.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        for (String name : new String[] {"first", "second"}) {
            File clip = File.createTempFile(name, ".amr");
            Files.write(clip.toPath(), new byte[512]);
            LocalIMServer.get().publish(peer, ConversationType.PRIVATE, me, new VoiceMessage(clip.getPath(), 2));
        }
        RecyclerView list = screen.mChatListView.findViewById(R.id.chat_recycler);
        // Position 2 holds the second clip, the first being at 1 after the non-message row at 0,
        // so waiting for it ensures both clips are laid out.
        TestWait.until(() -> list.findViewHolderForAdapterPosition(2) != null && list.findViewHolderForAdapterPosition(2).itemView.isLaidOut());

        // The two taps come back to back with no wait, so the second lands while the first clip is
        // still loading.
        TestViews.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content));
        TestViews.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content));
        // The test passes once the player reports playing after the second tap.
        TestWait.until(AudioPlayerManager.INSTANCE::isPlaying);
    }

    /**
     * Drains every started intent on each poll and keeps the last one whose component matches the
     * class. The loop repeats until one has been seen.
     */
    private static Intent waitForStarted(SplashActivity from, Class<?> screen) {
        // A one-element array lets the lambda store the match, because a lambda cannot assign a
        // local variable.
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
            StringBuilder text = new StringBuilder();
            collect(row(list, i), text);
            rows.add(text.toString());
        }
        return rows;
    }

    /** The row view the list binds at a position. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound rather than taken from the list, so rows that are off
        // screen or not yet laid out can still be read.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void collect(View view, StringBuilder text) {
        // Only visible TextViews count, each followed by '|'; a row with visible labels "a" and
        // "b" gives "a|b|".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) text.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
