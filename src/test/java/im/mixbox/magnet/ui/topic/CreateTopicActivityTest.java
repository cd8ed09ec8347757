/*
 * Covers topics in a seeded group: creating one, the refusal of an over-long title, the reply
 * count shown in the group's topic list, and closing the reply screen. The open helper fills in
 * and submits the create form. The topics helper reads back what the server stored through the
 * app's own topic service, so results are checked on the server, not on the screen.
 */
package im.mixbox.magnet.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Topics;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A group member creates a topic in the group; its replies are counted in the group's topic list; the reply screen closes on a tap above its box. */
@RunWith(RobolectricTestRunner.class)
public class CreateTopicActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    private CreateTopicActivity open(TestGroups seeded, String title) {
        // The seeded group is stored locally before the screen is built.
        seeded.storeLocally();
        CreateTopicActivity screen = Robolectric.buildActivity(CreateTopicActivity.class,
                CreateTopicActivity.getStartIntent(seeded.groupId)).setup().get();
        ((EditText) screen.findViewById(R.id.topic_title)).setText(title);
        ((EditText) screen.findViewById(R.id.topic_content_text)).setText("Chapter one first");
        // Submits the form and returns without waiting. Callers either wait for the screen to
        // finish or check a refusal toast.
        screen.findViewById(R.id.right_container).performClick();
        return screen;
    }

    /** The group's topics as the app's own list call returns them. */
    private static Topics topics(String groupId) {
        // The callback-based request is turned into a return value, using the token of the user
        // who is logged in at that moment.
        return TestWait.<Topics>answer(callback -> ApiHelper.getTopicService().getConversationTopicList(groupId,
                UserHelper.getUserToken(), null, 20, 1, callback));
    }

    @Test
    public void memberCreatesTopic() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        CreateTopicActivity screen = open(seeded, "Reading plan");

        // A successful create finishes the screen and shows the success toast.
        TestWait.until(screen::isFinishing);
        assertEquals(screen.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        Topics topics = topics(seeded.groupId);
        assertEquals(1, topics.topics.size());
        assertEquals("Reading plan", topics.topics.get(0).title);
    }

    @Test
    public void topicListCountsTheRepliesOfATopic() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        // Waits for the create to finish first; otherwise the list could still be empty and get(0)
        // would throw.
        TestWait.until(open(seeded, "Reading plan")::isFinishing);
        String topicId = topics(seeded.groupId).topics.get(0).id;
        for (String text : new String[]{"Count me in", "Me too"}) {
            // Each reply is sent and awaited in turn, so both are on the server before the list
            // screen opens and the expected count is 2.
            TestWait.<Comment>answer(callback -> CommentApiHelper.sendTopicTextComment(topicId, null, text, callback));
        }

        // A bare host activity receives the intent startAll builds, and that recorded intent then
        // builds the topic list screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupTopicActivity.startAll(host, seeded.groupId);
        GroupTopicActivity list = Robolectric.buildActivity(GroupTopicActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TestWait.until(() -> TestViews.shows(list.getWindow().getDecorView(),
                list.getString(R.string.recently_topic_reply_num, 2)));
        // the bar's create button says what it does
        assertTrue(TestViews.shows(list.findViewById(R.id.right_container), list.getString(R.string.create_topic)));
    }

    @Test
    public void titleOverFortyIsRefused() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "member");
        // A title of 41 characters is one over the limit of 40 named in the toast.
        CreateTopicActivity screen = open(seeded, "话".repeat(41));

        assertEquals(screen.getString(R.string.topic_max_error_prompt, 40), ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open and the server holds no topic.
        assertFalse(screen.isFinishing());
        assertTrue(topics(seeded.groupId).topics.isEmpty());
    }

    @Test
    public void tapOnThePageAboveTheReplyBoxClosesIt() {
        TestUsers.login(TestUsers.newPhone());
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        ReplyTopicActivity.start(chat, "t1", null, null); // the topic bubble's reply button
        ReplyTopicActivity reply = Robolectric.buildActivity(ReplyTopicActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // Taps the root layout, outside the reply box.
        TestViews.tap(reply.findViewById(R.id.rl_root));
        TestWait.until(reply::isFinishing);
    }
}
