package im.mixbox.magnet.ui.lecture.create;

import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.lecture.LectureAudioActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J13b: create a lecture and host it; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class CreateLectureTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        TestUsers.login(TestUsers.newPhone());
    }

    @Test
    public void createdTestLectureOpensAndItsHostStartsIt() {
        // as SelectLectureStyleActivity.start builds it
        SelectLectureStyleActivity style = Robolectric.buildActivity(SelectLectureStyleActivity.class,
                new Intent(MagnetApplicationContext.context, SelectLectureStyleActivity.class)).setup().get();
        style.findViewById(R.id.audio_btn).performClick();
        style.findViewById(R.id.right_container).performClick();
        TestWait.idle(300);
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        menu.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        TestWait.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestWait.until(() -> shadowOf(style).peekNextStartedActivity() != null);
        Intent opened = shadowOf(style).getNextStartedActivity();
        assertEquals(LectureAudioActivity.class.getName(), opened.getComponent().getClassName());

        LectureAudioActivity room = Robolectric.buildActivity(LectureAudioActivity.class, opened).setup().get();
        TestWait.idle(500);
        Button action = room.findViewById(R.id.lecture_action_btn);
        assertEquals(room.getString(R.string.lecture_start), action.getText().toString());
        assertTrue(action.isShown() && action.getHeight() > 0);
        action.performClick();
        TestWait.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // the server accepts the start only from the lecture's owner; the button turns to "end"
        TestWait.until(() -> room.getString(R.string.lecture_end).contentEquals(action.getText()));
    }

    @Test
    public void emptyThemeIsRefusedWithTheFormsMessage() {
        CreateLectureActivity form = Robolectric.buildActivity(CreateLectureActivity.class,
                CreateLectureActivity.getStarter("live_audio_stream", null)).setup().get();
        form.findViewById(R.id.right_container).performClick();
        TestWait.idle(500);
        assertTrue(shows(form.getWindow().getDecorView(), form.getString(R.string.theme_desc_cover_not_empty)));
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
    }
}
