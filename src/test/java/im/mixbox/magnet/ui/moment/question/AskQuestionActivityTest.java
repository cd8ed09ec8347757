/*
 * Exercises the question flow between two community members against the test server. The first
 * test opens the ask screen for a chosen answerer and checks that sending an empty box is refused
 * with a toast. It then sends a question and finds it in the answerer's pending list. The second
 * test checks that the input box caps its text at 200 characters and that the counter agrees. The
 * third seeds a pending question for the logged-in user, answers it through the answer list and
 * the moment editor, then logs in as the asker and checks that their list shows only the answer to
 * their own question.
 */
package im.mixbox.magnet.ui.moment.question;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static im.mixbox.magnet.testing.TestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.CommunityActivity;
import im.mixbox.magnet.ui.community.MyAnswerActivity;
import im.mixbox.magnet.ui.community.MyQuestionActivity;
import im.mixbox.magnet.ui.community.Question;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Asking a community member a question, and answering one. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void emptyQuestionIsRefusedAndAQuestionReachesTheAnswerer() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String answerer = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // The answerer owns the community and the logged-in user joins it, so both are members
        // when the question is asked.
        String communityId = TestCommunities.add("Tea Lovers", answerer, me);
        // as AskQuestionActivity.start builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskQuestionActivity.class)
                .putExtra("im.mixbox.magnet.answerer_id", answerer)
                .putExtra("im.mixbox.magnet.community_id", communityId);
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, intent).setup().get();

        // The first tap comes with no text: a toast asks for content and the screen stays open.
        ask.findViewById(R.id.right_container).performClick();
        assertEquals(ask.getString(R.string.input_content), ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());

        ((TextView) ask.findViewById(R.id.edit_text)).setText("Which oolong for a beginner?");
        ask.findViewById(R.id.right_container).performClick();

        TestWait.until(ask::isFinishing);
        assertEquals(ask.getString(R.string.ask_question_success), ShadowToast.getTextOfLatestToast());
        // Queries the answerer's questions in the pending state; a question missing or in another
        // state would leave the list empty and fail the size check.
        List<Question> pending = API.INSTANCE.getCommunityService()
                .getQuestionList(communityId, answerer, null, "pending").blockingFirst();
        assertEquals(1, pending.size());
        assertEquals("Which oolong for a beginner?", pending.get(0).getContent());
    }

    @Test
    public void theQuestionBoxHoldsAtMost200Characters() {
        TestUsers.login(TestUsers.newPhone());
        // Built without extras, so the length cap is checked with no answerer or community set.
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        TextView box = ask.findViewById(R.id.edit_text);
        // 243 characters are typed but 200 are kept, so the counter reads 200 of 200.
        box.setText("问".repeat(243));
        assertEquals(200, box.length());
        assertEquals("200/200", ((TextView) ask.findViewById(R.id.text_count)).getText().toString());
    }

    @Test
    public void answererAnswersFromMyAnswersAndTheAskerSeesTheAnswer() {
        String askerPhone = TestUsers.newPhone();
        // The asker's phone is kept so the test can log in as the asker at the end.
        String asker = ApiServer.addUser(askerPhone, TestUsers.PASSWORD);
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String communityId = TestCommunities.add("Tea Lovers", asker, me);
        // the question as the server keeps what the asker sent
        ApiServer.addRecord("questions", map("community_id", communityId, "questioner_id", asker, "answerer_id", me,
                "content", "Green or black?", "tags_array", List.of(), "points", 0, "state", "pending"));
        Intent home = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", communityId);
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class, home).setup().get();
        // Waits for the community to load before MyAnswerActivity is started from it.
        TestWait.until(RealmCommunityHelper::currentCommunityExists);
        // Under Robolectric start only records the intent; the answer list is built from it on the
        // next line.
        MyAnswerActivity.Companion.start(community, communityId);
        MyAnswerActivity answers = Robolectric.buildActivity(MyAnswerActivity.class,
                shadowOf(community).getNextStartedActivity()).setup().get();

        TestWait.until(() -> find(answers.getWindow().getDecorView(), "Green or black?") != null);
        View row = find(answers.getWindow().getDecorView(), "Green or black?");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent answer = shadowOf(answers).getNextStartedActivity();
        CreateMomentActivity create = Robolectric.buildActivity(CreateMomentActivity.class, answer).setup().get();
        ((TextView) create.findViewById(R.id.create_moment_content_text)).setText("Black, for a start");
        create.findViewById(R.id.right_container).performClick();
        String answered = create.getString(R.string.answer_success_zero_tip);
        // Waits until the latest dialog contains the answer_success_zero_tip text; confirming it
        // is expected to finish the editor.
        TestWait.until(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answered) != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(create.isFinishing());

        // another member's question, answered too
        String other = ApiServer.addRecord("questions", map("community_id", communityId, "questioner_id", me, "answerer_id",
                asker, "content", "Oolong?", "tags_array", List.of(), "points", 0, "state", "answered"));
        ApiServer.addRecord("moments", map("community_id", communityId, "author_id", asker, "type", "Answer",
                "text", "Oolong, always", "question_id", other));

        // the asker finds the answer under 我的提问, and only the answers to their questions
        TestUsers.login(askerPhone);
        MyQuestionActivity mine = Robolectric.buildActivity(MyQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyQuestionActivity.class)
                        .putExtra("im.mixbox.magnet.community_id", communityId)).setup().get();
        TestWait.until(() -> find(mine.getWindow().getDecorView(), "回答：Black, for a start") != null);
        // find returns null when no view shows the text, so this asserts that the other answer is
        // absent.
        assertEquals(null, find(mine.getWindow().getDecorView(), "回答：Oolong, always"));
    }
}
