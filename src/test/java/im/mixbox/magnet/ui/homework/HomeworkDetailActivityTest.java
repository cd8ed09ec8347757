package im.mixbox.magnet.ui.homework;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.util.JsonUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J16: submit homework to a board from the board's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    /** Opens a board of the logged-in user's community and taps submit; returns the form it starts. */
    private static SubmitHomeworkActivity openSubmitForm() {
        TestUsers.login(TestUsers.newPhone());
        String communityId = TestSeeds.community("写作营", "member", UserHelper.getUserId());
        String boardId = ApiServer.addRecord("boards", map("community_id", communityId, "title", "第一周作业",
                "desc", "写一篇读后感"));
        Intent intent = new Intent(MagnetApplicationContext.context, HomeworkDetailActivity.class)
                .putExtra("im.mixbox.magnet.id", boardId);
        HomeworkDetailActivity detail = Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
        TestWait.idle(1500);
        detail.findViewById(R.id.submit).performClick();
        Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(boardId, form.getStringExtra("im.mixbox.magnet.homework_id"));
        return Robolectric.buildActivity(SubmitHomeworkActivity.class, form).setup().get();
    }

    private static void submit(SubmitHomeworkActivity form, String text) {
        ((EditText) form.findViewById(R.id.create_moment_content_text)).setText(text);
        form.findViewById(R.id.app_bar).findViewById(R.id.right_container).performClick();
    }

    @Test
    public void submittedHomeworkComesBackFromTheServer() {
        SubmitHomeworkActivity form = openSubmitForm();
        submit(form, "读完了《活着》，写下三点体会和一个问题");
        TestWait.until(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Moment moment = JsonUtils.getGson().fromJson(
                shadowOf(form).getResultIntent().getStringExtra("im.mixbox.magnet.moment"), Moment.class);
        assertEquals("读完了《活着》，写下三点体会和一个问题", moment.text);
    }

    @Test
    public void homeworkShorterThanTheMinimumIsRefused() {
        SubmitHomeworkActivity form = openSubmitForm();
        submit(form, "太短");

        assertEquals(form.getString(R.string.homework_content_min_limit_prompt, SubmitHomeworkActivity.CONTENT_MIN_LIMIT),
                ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
