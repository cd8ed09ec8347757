/*
 * Robolectric tests of questions in a live audio lecture's chat. enterRoom accepts
 * SplashActivity's dialog, waits for the IM connection, creates an audio lecture owned by the
 * given user, and enters its room from the lecture page. chatOf returns the view of the room's
 * LectureChatFragment. One test sends a ticked message as a listener and checks that it renders as
 * a question. The other has a third user publish a question into the lecture's chatroom, then
 * answers it through the owner's menu, checking the answer box's background, its dismissal and the
 * sent answer. answerBox reopens the menu each time and returns the newest dialog.
 */
package im.mixbox.magnet.ui.lecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.im.message.QuestionMessage;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.SplashActivity;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.view.chat.ChatLectureCell;
import io.realm.Realm;
import io.rong.imlib.LocalIMServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A listener asks a question in the lecture's chat; it shows as a question the speaker can answer. */
@RunWith(RobolectricTestRunner.class)
public class LectureQuestionTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void tickedQuestionIsSentAsAQuestion() {
        TestUsers.login(TestUsers.newPhone());
        // The lecture belongs to another, newly added user, so the logged-in user takes part as a
        // listener.
        View chat = chatOf(enterRoom(ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD)));
        CheckBox question = chat.findViewById(R.id.input_view_question);
        // The question checkbox must be offered to this listener.
        assertEquals(View.VISIBLE, question.getVisibility());
        question.setChecked(true);
        ((EditText) chat.findViewById(R.id.id_chat_edit_msg)).setText("How long is the talk?");
        chat.findViewById(R.id.id_chat_send_btn).performClick();
        // A short wait for the sent message to join the list.
        TestWait.idle(300);

        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        RecyclerView.Adapter adapter = list.getAdapter();
        int last = adapter.getItemCount() - 1;
        int type = adapter.getItemViewType(last);
        // Either side is accepted; only the lecture row type is required.
        assertTrue(type == ChatPresenter.ChatAdapter.TYPE_LECTURE_RIGHT
                || type == ChatPresenter.ChatAdapter.TYPE_LECTURE_LEFT);
        // A holder is created and bound by hand so the row's text can be read whether or not the
        // row is on screen.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, type);
        adapter.bindViewHolder(row, last);
        String shown = ((TextView) row.itemView.findViewById(R.id.question_text)).getText().toString();
        // Compared after trim, so whitespace around the text in the cell is ignored.
        assertEquals("How long is the talk?", shown.trim());
    }

    /**
     * The host answers a listener's question from its menu (回答): the answer box is opaque white, so the room's
     * own buttons don't show through it; a tap on the page above the box closes it; an answer sent from it
     * reaches the room.
     */
    @Test
    public void tapAboveTheAnswerBoxClosesIt() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // Here the logged-in user owns the lecture, which makes them the host who can answer.
        LectureAudioActivity room = enterRoom(me);
        String conversation;
        // findFirst relies on the entered lecture being the only one stored in Realm;
        // try-with-resources closes the instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            conversation = realm.where(RealmLecture.class).findFirst().getConversation().getId();
        }
        // A third user publishes a create-type QuestionMessage into the lecture's chatroom.
        LocalIMServer.get().publish(ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD), ConversationType.CHATROOM,
                conversation, new QuestionMessage(QuestionMessage.TYPE_QUESTION_CREATE, "Is it recorded?", null, 0));
        RecyclerView list = chatOf(room).findViewById(R.id.chat_recycler);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Waits until the newest row has TYPE_LECTURE_RIGHT, the type this incoming question takes
        // here.
        TestWait.until(() -> adapter.getItemViewType(adapter.getItemCount() - 1) == ChatPresenter.ChatAdapter.TYPE_LECTURE_RIGHT);
        int question = adapter.getItemCount() - 1;
        // Bound by hand, as in the first test, so the cell's menu can be opened directly.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, ChatPresenter.ChatAdapter.TYPE_LECTURE_RIGHT);
        adapter.bindViewHolder(row, question);
        Dialog answer = answerBox((ChatLectureCell) row.itemView);
        Drawable box = answer.findViewById(R.id.input).getBackground();
        assertTrue("the answer box is opaque white", box instanceof ColorDrawable && ((ColorDrawable) box).getColor() == Color.WHITE);
        // A tap on root, outside the input, must close the dialog.
        TestViews.tap(answer.findViewById(R.id.root));
        TestWait.until(() -> !answer.isShowing());

        // an answer sent from the box reaches the room
        Dialog again = answerBox((ChatLectureCell) row.itemView);
        ((EditText) again.findViewById(R.id.id_chat_edit_msg)).setText("Yes, it is.");
        again.findViewById(R.id.id_chat_send_btn).performClick();
        // The answer arrives as the item right after the question.
        TestWait.until(() -> adapter.getItemCount() > question + 1);
        // The same holder is rebound to the answer row to read answer_text.
        adapter.bindViewHolder(row, question + 1);
        assertEquals("Yes, it is.", ((TextView) row.itemView.findViewById(R.id.answer_text)).getText().toString().trim());
    }

    /** Opens the question's menu, as a long press on it does, and picks 回答: the answer box. */
    private static Dialog answerBox(ChatLectureCell question) {
        question.showActionMenu();
        // The menu is the newest dialog. The 回答 text sits in a child whose parent takes the click.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestWait.until(() -> TestViews.shows(menu, "回答"));
        ((View) TestViews.find(menu, "回答").getParent()).performClick();
        // Waits until the newest dialog is the answer box, recognised by its root view.
        TestWait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.root) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A user who agreed to the terms and is connected to IM opens owner's live audio lecture from its page. */
    private static LectureAudioActivity enterRoom(String owner) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestWait.until(() -> RongIMClient.getInstance().getCurrentConnectionStatus() == ConnectionStatus.CONNECTED);
        // Takes the main screen's intent off the started-activity queue, so later reads return the
        // room instead.
        shadowOf(splash).getNextStartedActivity(); // the main screen
        Map<String, Object> lecture = new HashMap<>();
        lecture.put("title", "直播讲座");
        lecture.put("owner_id", owner);
        lecture.put("media_type", "live_audio_stream");
        lecture.put("start_time", "2030-01-01T10:00:00.000+08:00");
        String id = ApiServer.addRecord("lectures", lecture);
        LectureDetailActivity page = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailActivity.getStartIntentById(id)).setup().get();
        // The learn_now text appearing on the study button shows that the lecture has loaded.
        TestWait.until(() -> page.getString(R.string.learn_now).contentEquals(((TextView) page.findViewById(R.id.study)).getText()));
        page.findViewById(R.id.study).performClick();
        TestWait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent entered = shadowOf(page).getNextStartedActivity();
        LectureAudioActivity room = Robolectric.buildActivity(LectureAudioActivity.class, entered).setup().get();
        // A fixed idle lets the room attach its fragments, including the chat that chatOf looks
        // for.
        TestWait.idle(500);
        return room;
    }

    private static View chatOf(LectureAudioActivity room) {
        View chat = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last LectureChatFragment found; chat stays null if there is
            // none.
            if (f instanceof LectureChatFragment) chat = f.getView();
        }
        return chat;
    }
}
