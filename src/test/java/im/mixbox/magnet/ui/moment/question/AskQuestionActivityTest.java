package im.mixbox.magnet.ui.moment.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.Question;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J8: asking a community member a question. */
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
        String communityId = TestCommunities.add("Tea Lovers", answerer, me);
        // as AskQuestionActivity.start builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskQuestionActivity.class)
                .putExtra("im.mixbox.magnet.answerer_id", answerer)
                .putExtra("im.mixbox.magnet.community_id", communityId);
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, intent).setup().get();

        ask.findViewById(R.id.right_container).performClick();
        assertEquals(ask.getString(R.string.input_content), ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());

        ((TextView) ask.findViewById(R.id.edit_text)).setText("Which oolong for a beginner?");
        ask.findViewById(R.id.right_container).performClick();

        TestWait.until(ask::isFinishing);
        assertEquals(ask.getString(R.string.ask_question_success), ShadowToast.getTextOfLatestToast());
        List<Question> pending = API.INSTANCE.getCommunityService()
                .getQuestionList(communityId, answerer, null, "pending").blockingFirst();
        assertEquals(1, pending.size());
        assertEquals("Which oolong for a beginner?", pending.get(0).getContent());
    }
}
