/*
 * Drives event sign-up end to end against the test API server. event() seeds an organizer, logs in
 * a fresh user as a member of the organizer's community and stores a public event three days
 * ahead. openSignUp() sets up the detail screen, clicks its apply button and builds the sign-up
 * form from the intent the detail screen started for a result. The success test hands the form's
 * result back to the detail screen and checks its bar. The refusal test checks the toast and that
 * the form stays open.
 */
package im.mixbox.magnet.ui.event;

import static im.mixbox.magnet.testing.TestSeeds.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import java.time.LocalDate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign up for an event of one's community from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so every seed call below reaches a server that
        // is already configured.
        ApiServer.applySettings();
    }

    /** A free public event, not yet begun, of a community the logged-in user belongs to. */
    private static String event() {
        String organizer = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // The community's member is read from UserHelper.getUserId() on the next line, so this
        // login has to come after the organizer is created and before the community is seeded.
        TestUsers.login(TestUsers.newPhone());
        String communityId = TestSeeds.community("跑团", "member", organizer, UserHelper.getUserId());
        // Start and end are the date three days from today plus fixed +08:00 times, so the event
        // has not begun on whatever day the test runs; run on the 10th, it starts on the 13th at
        // 19:00.
        return ApiServer.addRecord("events", map("community_id", communityId, "creator_id", organizer,
                "title", "周末夜跑", "desc", "十公里", "address", "滨江公园", "is_public", true,
                "start_time", LocalDate.now().plusDays(3) + "T19:00:00+08:00",
                "end_time", LocalDate.now().plusDays(3) + "T21:00:00+08:00"));
    }

    /** Opens the event and taps sign up; answers the sign-up form the detail screen started. */
    private static EventApplyInfoInputActivity openSignUp(ActivityController<EventDetailActivity> detail) {
        detail.setup();
        // The apply button may not exist until the detail screen has loaded the event, so the
        // click waits for it to appear.
        TestWait.until(() -> detail.get().findViewById(R.id.apply) != null);
        detail.get().findViewById(R.id.apply).performClick();
        // Peeking leaves the intent in Robolectric's queue, so the success test can still take it
        // with getNextStartedActivityForResult and deliver a result against it.
        Intent form = shadowOf(detail.get()).peekNextStartedActivityForResult().intent;
        assertEquals(EventApplyInfoInputActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(EventApplyInfoInputActivity.class, form).setup().get();
    }

    /**
     * item is the id of a form row; the text goes into that row's info_item_center EditText.
     */
    private static void fill(Activity form, int item, String text) {
        ((EditText) form.findViewById(item).findViewById(R.id.info_item_center)).setText(text);
    }

    @Test
    public void signingUpJoinsTheEventAndTheBarShowsMyApplyInfo() {
        String eventId = event();
        ActivityController<EventDetailActivity> detail =
                Robolectric.buildActivity(EventDetailActivity.class, EventDetailActivity.getStartIntent(eventId));
        EventApplyInfoInputActivity form = openSignUp(detail);
        fill(form, R.id.real_name_item, "王小明");
        fill(form, R.id.phone_number_item, "13912345678");
        form.findViewById(R.id.apply).performClick();
        // The form only finishes after a successful submit, so waiting on isFinishing is the sign
        // that the sign-up went through.
        TestWait.until(form::isFinishing);

        // 0 is the default for a missing extra, so reading 1 proves the form put the apply number
        // into its result.
        assertEquals(1, shadowOf(form).getResultIntent().getIntExtra("im.mixbox.magnet.event_apply_number", 0));
        ShadowActivity.IntentForResult started = shadowOf(detail.get()).getNextStartedActivityForResult();
        // Robolectric does not route results between activities by itself, so the test delivers
        // the form's result to the detail screen with RESULT_OK.
        shadowOf(detail.get()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        TestWait.idle(1000);
        assertEquals(detail.get().getString(R.string.my_event_apply_info),
                ((TextView) detail.get().findViewById(R.id.apply)).getText().toString());
        // the member opens the comments from the bar
        View comment = detail.get().findViewById(R.id.comment);
        // Checking both visibility and a nonzero height catches a bar item that is marked shown
        // but was laid out with no room.
        assertTrue(comment.isShown() && comment.getHeight() > 0);
    }

    @Test
    public void signUpWithoutANameIsRefused() {
        String eventId = event();
        EventApplyInfoInputActivity form = openSignUp(
                Robolectric.buildActivity(EventDetailActivity.class, EventDetailActivity.getStartIntent(eventId)));
        fill(form, R.id.phone_number_item, "13912345678");
        // Only the phone is filled, so the refusal can only come from the empty name.
        form.findViewById(R.id.apply).performClick();

        assertEquals(form.getString(R.string.event_apply_name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
