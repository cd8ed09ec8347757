/*
 * Robolectric tests of homework: listing a community's boards, submitting to a board, the
 * minimum-length check, and grading by the owner. openSubmitForm seeds a member's community and a
 * board, opens HomeworkDetailActivity on that board and taps submit. It then builds
 * SubmitHomeworkActivity from the intent started for a result. submit types the text and taps the
 * app bar's right button. The detail field keeps the board screen so a test can hand the form's
 * result back to it. Records are added directly to ApiServer and read back from it to check what
 * the app wrote.
 */
package im.mixbox.magnet.ui.homework;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.util.JsonUtils;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A community's homework boards are listed; submit homework to a board from the board's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    /**
     * Set by openSubmitForm and used after submitting to return the form's result; tests that
     * don't call it leave it null.
     */
    private HomeworkDetailActivity detail;

    /** Opens a board of the logged-in user's community and taps submit; returns the form it starts. */
    private SubmitHomeworkActivity openSubmitForm() {
        TestUsers.login(TestUsers.newPhone());
        // The logged-in user is seeded as a member of the community that owns the board.
        String communityId = TestSeeds.community("写作营", "member", UserHelper.getUserId());
        String boardId = ApiServer.addRecord("boards", map("community_id", communityId, "title", "第一周作业",
                "desc", "写一篇读后感"));
        Intent intent = new Intent(MagnetApplicationContext.context, HomeworkDetailActivity.class)
                .putExtra("im.mixbox.magnet.id", boardId);
        detail = Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
        // A fixed wait for the board to load before submit is tapped.
        TestWait.idle(1500);
        detail.findViewById(R.id.submit).performClick();
        Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The form learns which board it belongs to from the homework_id extra.
        assertEquals(boardId, form.getStringExtra("im.mixbox.magnet.homework_id"));
        return Robolectric.buildActivity(SubmitHomeworkActivity.class, form).setup().get();
    }

    private static void submit(SubmitHomeworkActivity form, String text) {
        ((EditText) form.findViewById(R.id.create_moment_content_text)).setText(text);
        // The send action is the app bar's right container, not a button inside the form.
        form.findViewById(R.id.app_bar).findViewById(R.id.right_container).performClick();
    }

    @Test
    public void submittedHomeworkComesBackFromTheServer() {
        SubmitHomeworkActivity form = openSubmitForm();
        submit(form, "读完了《活着》，写下三点体会和一个问题");
        // The form finishes only after the submission goes through, so this wait covers the server
        // round trip.
        TestWait.until(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The result carries the created moment as JSON under the moment extra, and its text must
        // come back unchanged.
        Moment moment = JsonUtils.getGson().fromJson(
                shadowOf(form).getResultIntent().getStringExtra("im.mixbox.magnet.moment"), Moment.class);
        assertEquals("读完了《活着》，写下三点体会和一个问题", moment.text);
        // back on the board, the new row ends both lists (我的, 全部): no empty prompt stays under it
        shadowOf(detail).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        TestWait.until(() -> TestViews.shows(detail.getWindow().getDecorView(), "读完了《活着》，写下三点体会和一个问题"));
        // Once the new row is in place, neither list may still show the empty hint.
        assertFalse(TestViews.shows(detail.getWindow().getDecorView(), detail.getString(R.string.loadview_hint_empty)));
    }

    @Test
    public void ownerGradesASubmittedHomeworkFromItsCorrectionSheet() {
        TestUsers.login(TestUsers.newPhone());
        // The community is made with TestCommunities.create rather than seeded with the member
        // role; the test relies on this for the correction control to be offered.
        String communityId = TestCommunities.create("写作营");
        String boardId = ApiServer.addRecord("boards", map("community_id", communityId, "title", "第二周作业"));
        // The homework's author is a second, newly added user, so the logged-in user grades
        // someone else's work.
        String homework = ApiServer.addRecord("moments", map("community_id", communityId, "type", "Homework",
                "board_id", boardId, "author_id", ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD),
                "text", "读完了《围城》"));
        HomeworkDetailActivity detail = Robolectric.buildActivity(HomeworkDetailActivity.class,
                new Intent(MagnetApplicationContext.context, HomeworkDetailActivity.class)
                        .putExtra("im.mixbox.magnet.id", boardId)).setup().get();
        // correct_layout can be absent until the homework row loads, which is why it is checked
        // for null before isShown.
        TestWait.until(() -> detail.findViewById(R.id.correct_layout) != null && detail.findViewById(R.id.correct_layout).isShown());
        assertTrue(detail.findViewById(R.id.correct_layout).getHeight() > 0);
        detail.findViewById(R.id.correct_layout).performClick();
        // the first tap tells that a grade can't be changed; the next opens the sheet
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        detail.findViewById(R.id.correct_layout).performClick();
        TestWait.idle(300);
        // The sheet is found among the fragments by type; get fails the test if it never opened.
        HomeworkCommentFragment sheet = (HomeworkCommentFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeworkCommentFragment).findFirst().get();
        sheet.requireView().findViewById(R.id.excellent).performClick();
        sheet.requireView().findViewById(R.id.confirm).performClick();
        // The grade is written into the moment's examination map on the server. It is polled until
        // present, then its grade must be excellent.
        TestWait.until(() -> ApiServer.recordField("moments", homework, "examination") != null);
        assertEquals("excellent", ((Map<?, ?>) ApiServer.recordField("moments", homework, "examination")).get("grade"));
    }

    @Test
    public void boardListShowsTheCommunitysBoards() {
        TestUsers.login(TestUsers.newPhone());
        String communityId = TestSeeds.community("写作营", "member", UserHelper.getUserId());
        ApiServer.addRecord("boards", map("community_id", communityId, "title", "第一周作业"));
        ApiServer.addRecord("boards", map("community_id", communityId, "title", "第二周作业"));

        // as CommunityHomeworkListActivity.start (route {scheme}://homework_boards) builds it
        Intent intent = new Intent(MagnetApplicationContext.context, CommunityHomeworkListActivity.class)
                .putExtra("im.mixbox.magnet.community_id", communityId);
        View root = Robolectric.buildActivity(CommunityHomeworkListActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // Both board titles must render; their order is not checked.
        TestWait.until(() -> TestViews.shows(root, "第一周作业") && TestViews.shows(root, "第二周作业"));
    }

    @Test
    public void homeworkShorterThanTheMinimumIsRefused() {
        SubmitHomeworkActivity form = openSubmitForm();
        submit(form, "太短");

        // 太短 is shorter than CONTENT_MIN_LIMIT, so the toast quotes that limit and the form must
        // stay open.
        assertEquals(form.getString(R.string.homework_content_min_limit_prompt, SubmitHomeworkActivity.CONTENT_MIN_LIMIT),
                ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
