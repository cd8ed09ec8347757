/*
 * Fills CreateLectureActivity field by field and submits it. The theme text is typed, the
 * description comes back from a started editor, the time is confirmed in a dialog, and the cover
 * comes back from an album pick. The form then skips tags and passes the fee step, and the test
 * checks the lecture record stored on the test ApiServer before opening its room. Results from
 * other screens are fed in with receiveResult on the intent the form recorded, so each step must
 * follow the click that started its screen.
 */
package im.mixbox.magnet.ui.lecture.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.lecture.LectureAudioActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A lecture made on its form, with title, description and a cover from the album. */
@RunWith(RobolectricTestRunner.class)
public class CreateLectureWithCoverTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void lectureWithCoverReachesServerAndOpens() throws IOException {
        // A new user is logged in here; there is no per-case reset, so the lecture is found by the
        // id from the room's intent, not by a search.
        TestUsers.login(TestUsers.newPhone());
        // SelectLectureStyleActivity's "normal lecture" item: no group, so the fee step follows
        CreateLectureActivity form = Robolectric.buildActivity(CreateLectureActivity.class,
                CreateLectureActivity.getStarter("live_audio_stream", null)).setup().get();
        ((TextView) form.findViewById(R.id.themeitem).findViewById(R.id.info_item_center)).setText("Rowing basics");
        form.findViewById(R.id.contentitem).performClick();
        // Answers the very intent the content item started, returning the description as the
        // content editor would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("im.mixbox.magnet.content", "Strokes and balance"));
        TestWait.idle(100); // ButterKnife takes the next click once the looper has run
        form.findViewById(R.id.timeitem).performClick();
        TestWait.idle(300);
        // The time dialog's button is found by walking its window for a Button whose text is
        // R.string.confirm.
        clickConfirm(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.confirm));
        TestWait.idle(100);
        // The avatar click opens a menu; row 1 of it starts the album pick whose result is fed in
        // below.
        form.findViewById(R.id.avatar).performClick();
        TestWait.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView()
                .findViewHolderForAdapterPosition(1).itemView.performClick();
        File picked = new File(form.getCacheDir(), "cover.jpg");
        // Writes a real 64×64 JPEG into the form's cache dir, so the returned file Uri points at
        // readable image bytes for the upload.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        shadowOf(form).clearNextStartedActivities(); // the picker and editor intents
        form.findViewById(R.id.right_container).performClick();
        TestWait.idle(300);
        // no tags: "skip" goes on without them
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();

        // The fee screen is built from the intent the form started after tags were skipped.
        SetLectureEntryFeeActivity fee = Robolectric.buildActivity(SetLectureEntryFeeActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        fee.findViewById(R.id.right_container).performClick();
        TestWait.until(() -> shadowOf(fee).peekNextStartedActivity() != null);
        Intent opened = shadowOf(fee).getNextStartedActivity();
        assertEquals(LectureAudioActivity.class.getName(), opened.getComponent().getClassName());
        // The lecture id carried to the room is the key for reading back the record the server
        // stored.
        String id = opened.getStringExtra("im.mixbox.magnet.lecture_id");
        assertEquals("Rowing basics", ApiServer.recordField("lectures", id, "title"));
        assertEquals("Strokes and balance", ApiServer.recordField("lectures", id, "desc"));
        // The cover field's value is looked up among the server's uploads; a non-empty byte array
        // shows the picked image was uploaded.
        assertTrue(ApiServer.uploadedFile((String) ApiServer.recordField("lectures", id, "cover")).length > 0);

        LectureAudioActivity room = Robolectric.buildActivity(LectureAudioActivity.class, opened).setup().get();
        TestWait.idle(500);
        // A newly created lecture opens in the not-yet-started state, so its action button shows
        // the start label.
        assertEquals(room.getString(R.string.lecture_start),
                ((Button) room.findViewById(R.id.lecture_action_btn)).getText().toString());
    }

    /**
     * Depth-first walk that clicks every Button in the tree whose text equals text; it does not
     * stop at the first match, so several matching buttons would all be clicked.
     */
    private static void clickConfirm(android.view.View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) root.performClick();
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickConfirm(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
