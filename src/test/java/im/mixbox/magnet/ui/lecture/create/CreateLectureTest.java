/*
 * Runs the lecture-creation flow end to end under Robolectric. A fresh user from setUp starts on a
 * community screen, picks the audio style, goes through a menu dialog and a confirm dialog, and
 * lands in LectureAudioActivity, where the host starts the lecture, sets and re-reads an
 * announcement, and opens the guest settings. Each next screen is built from the intent the
 * previous one recorded through shadowOf(...).getNextStartedActivity(), so the steps must run in
 * this order. A second case checks that the form refuses an empty theme and starts nothing.
 */
package im.mixbox.magnet.ui.lecture.create;

import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.community.CommunityActivity;
import im.mixbox.magnet.ui.lecture.LectureAnnouncementActivity;
import im.mixbox.magnet.ui.lecture.LectureAudioActivity;
import im.mixbox.magnet.ui.lecture.LectureSetActivity;
import im.mixbox.magnet.ui.lecture.guest.LectureSetGuestActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Create a lecture and host it, with an announcement; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class CreateLectureTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks(); // the guest list answers through Retrofit 2
        ApiServer.applySettings();
    }

    /**
     * Runs before every case, so each test starts on an emptied server with a newly registered,
     * logged-in user.
     */
    @Before
    public void setUp() {
        // Resetting first keeps records created by one case from showing up in the next.
        ApiServer.reset();
        TestUsers.login(TestUsers.newPhone());
    }

    @Test
    public void createdTestLectureOpensAndItsHostStartsIt() throws Exception {
        // from a community, as every create through the app starts
        String communityId = TestCommunities.add("Lecture Hall", UserHelper.getUserId());
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class,
                new Intent(MagnetApplicationContext.context, CommunityActivity.class)
                        .putExtra("im.mixbox.magnet.community_id", communityId)).setup().get();
        // The style picker is started from the community screen only after that screen has stored
        // the current community locally.
        TestWait.until(RealmCommunityHelper::currentCommunityExists);
        SelectLectureStyleActivity.start(community);
        SelectLectureStyleActivity style = Robolectric.buildActivity(SelectLectureStyleActivity.class,
                shadowOf(community).getNextStartedActivity()).setup().get();
        // Choosing audio and then the top-bar right action opens a menu dialog; the 300 ms idle
        // lets it show before ShadowDialog.getLatestDialog reads it.
        style.findViewById(R.id.audio_btn).performClick();
        style.findViewById(R.id.right_container).performClick();
        TestWait.idle(300);
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the menu's list is tapped; the dialog that tap opens is then confirmed with its
        // positive button.
        menu.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        TestWait.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The lecture is created through the server, so the start of the next activity can come
        // after the click returns.
        TestWait.until(() -> shadowOf(style).peekNextStartedActivity() != null);
        Intent opened = shadowOf(style).getNextStartedActivity();
        assertEquals(LectureAudioActivity.class.getName(), opened.getComponent().getClassName());
        // clearStart's intent reaches the open picker's onNewIntent, which closes it and the form above it
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                style.getPackageManager().getActivityInfo(style.getComponentName(), 0).launchMode);

        // The room is built from the exact intent the style picker started, so it receives that
        // intent's extras for the new lecture.
        LectureAudioActivity room = Robolectric.buildActivity(LectureAudioActivity.class, opened).setup().get();
        TestWait.idle(500);
        Button action = room.findViewById(R.id.lecture_action_btn);
        assertEquals(room.getString(R.string.lecture_start), action.getText().toString());
        // Checks that the start button is laid out with a real height and visible, not merely
        // present in the view tree.
        assertTrue(action.isShown() && action.getHeight() > 0);
        // The click opens a confirmation dialog; only its positive button sends the start.
        action.performClick();
        TestWait.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // the server accepts the start only from the lecture's owner; the button turns to "end"
        TestWait.until(() -> room.getString(R.string.lecture_end).contentEquals(action.getText()));

        // the room's settings → 公告: saved, it is there when the settings open it again
        room.findViewById(R.id.set_btn).performClick();
        // The settings screen comes from the intent the room recorded when set_btn was clicked.
        LectureSetActivity settings = Robolectric.buildActivity(LectureSetActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.lecture_notice).performClick();
        LectureAnnouncementActivity notice = Robolectric.buildActivity(LectureAnnouncementActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        View editor = notice.findViewById(R.id.lectureAnnouncementView);
        ((EditText) editor.findViewById(R.id.editAnnouncement)).setText("周六晚八点开讲");
        // The save action sits in the announcement screen's appBar; waiting for isFinishing shows
        // that the screen closed after the save.
        notice.findViewById(R.id.appBar).findViewById(R.id.right_container).performClick();
        TestWait.until(notice::isFinishing);
        // Clicking the notice item again builds a fresh LectureAnnouncementActivity, so its field
        // can hold the text only if it was loaded back from what was saved.
        settings.findViewById(R.id.lecture_notice).performClick();
        EditText saved = Robolectric.buildActivity(LectureAnnouncementActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get().findViewById(R.id.lectureAnnouncementView)
                .findViewById(R.id.editAnnouncement);
        assertEquals("周六晚八点开讲", saved.getText().toString());

        // 设置嘉宾: the footer under the guests tells how one is removed (no question: nothing is being deleted)
        settings.findViewById(R.id.lecture_set_guest).performClick();
        // The guest screen is built from the intent that the guest item recorded on the settings
        // screen.
        LectureSetGuestActivity guests = Robolectric.buildActivity(LectureSetGuestActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TestWait.until(() -> shows(guests.getWindow().getDecorView(), "长按嘉宾可删除"));
    }

    @Test
    public void emptyThemeIsRefusedWithTheFormsMessage() {
        // getStarter is called with a null second argument, and no theme text is entered before
        // the submit.
        CreateLectureActivity form = Robolectric.buildActivity(CreateLectureActivity.class,
                CreateLectureActivity.getStarter("live_audio_stream", null)).setup().get();
        form.findViewById(R.id.right_container).performClick();
        TestWait.idle(500);
        // The refusal is a message shown in the form's window, found by the string resource's
        // text.
        assertTrue(shows(form.getWindow().getDecorView(), form.getString(R.string.theme_desc_cover_not_empty)));
        // A refused form must not move on, so no activity has been started.
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
    }
}
