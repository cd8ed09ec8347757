/*
 * Checks in to a chat group through its check-in list and the form the list opens, and also drives
 * the form on its own. Each test logs in a fresh user and seeds, on the local server, a chat group
 * owned by that user; one test then switches to a second user who is not a member. The form is
 * built from the intent the list started for a result, and its result is handed back by hand with
 * receiveResult, because Robolectric does not pass results between activities built separately.
 * Waits are either fixed idles or polls until the form finishes or a toast appears.
 */
package im.mixbox.magnet.ui.punchin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.moment.LocationModel;
import im.mixbox.magnet.util.JsonUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Check in to a group from its check-in list; the header then shows the check-in and rank. */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {

    /**
     * Server settings are applied once for the class.
     */
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    private static CheckInActivity open(String groupId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CheckInActivity.class)
                .putExtra("im.mixbox.magnet.group_id", groupId);
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        // A fixed 1500 ms idle gives the list's asynchronous loads time to fill the header; it
        // waits on time, not on a condition.
        TestWait.idle(1500);
        return activity;
    }

    /** The check-in form of a group that a newly logged-in user owns. */
    private static CreateCheckInActivity ownGroupsForm() {
        // The login must come first because the group is seeded with the logged-in user's id as
        // its owner.
        TestUsers.login(TestUsers.newPhone());
        String groupId = TestSeeds.chatGroup(im.mixbox.magnet.data.pref.UserHelper.getUserId());
        return Robolectric.buildActivity(CreateCheckInActivity.class,
                CreateCheckInActivity.getStartIntent(groupId, null)).setup().get();
    }

    @Test
    public void checkInFromTheListMarksTodayAndRanksTheUser() {
        TestUsers.login(TestUsers.newPhone());
        String me = im.mixbox.magnet.data.pref.UserHelper.getUserId();
        String groupId = TestSeeds.chatGroup(me);
        CheckInActivity list = open(groupId);
        // Before any check-in, the weekly rank line shows the not-checked-in hint.
        assertEquals(list.getString(R.string.hint_check_in_undo),
                ((TextView) list.findViewById(R.id.check_in_rank_week)).getText().toString());

        // the check-in button holds its word and has a size
        View button = list.findViewById(R.id.check_in_btn);
        assertTrue(button.isShown() && button.getHeight() > 0);
        assertEquals(list.getString(R.string.check_in), ((TextView) button.findViewById(R.id.check_in_text)).getText().toString());
        button.performClick();
        // The list starts the form for a result, so the intent is taken from the for-result queue,
        // and the same intent is used again in receiveResult.
        Intent create = shadowOf(list).getNextStartedActivityForResult().intent;
        CreateCheckInActivity form = Robolectric.buildActivity(CreateCheckInActivity.class, create).setup().get();
        ((EditText) form.findViewById(R.id.create_check_in_content_text)).setText("今天读完第三章");
        // The send button is looked up inside app_bar so the toolbar's right_container is the one
        // clicked.
        form.findViewById(R.id.app_bar).findViewById(R.id.right_container).performClick();
        TestWait.until(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Delivering the form's result to the list is what makes the list refresh its header.
        shadowOf(list).receiveResult(create, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        TestWait.idle(1500);
        assertEquals(list.getString(R.string.check_in_success),
                ((TextView) list.findViewById(R.id.check_in_text)).getText().toString());
        // The new user is the group's only member to check in, so the rank line contains a 1.
        assertTrue(((TextView) list.findViewById(R.id.check_in_rank_week)).getText().toString().contains("1"));
    }

    /** A place picked in the location picker goes out with the check-in. */
    @Test
    public void pickedLocationIsPostedWithTheCheckIn() {
        CreateCheckInActivity form = ownGroupsForm();
        // what PickLocationActivity hands back to the picker request (37) for the user's city
        form.onActivityResult(37, Activity.RESULT_OK, new Intent().putExtra("im.mixbox.magnet.picked_location",
                JsonUtils.getGson().toJson(new LocationModel("杭州", true, null, null, "", ""))));
        ((EditText) form.findViewById(R.id.create_check_in_content_text)).setText("湖边读书");
        form.findViewById(R.id.app_bar).findViewById(R.id.right_container).performClick();
        TestWait.until(form::isFinishing);

        // The form returns the posted moment as JSON in its result intent, parsed here with the
        // app's own Gson.
        Moment posted = JsonUtils.getGson().fromJson(shadowOf(form).getResultIntent().getStringExtra("im.mixbox.magnet.moment"), Moment.class);
        // With an empty district, the location name is the city alone, with no separator.
        assertEquals("杭州", posted.address.location_name);
    }

    @Test
    public void checkInToAGroupNotJoinedShowsTheServersMessage() {
        TestUsers.login(TestUsers.newPhone());
        String me = im.mixbox.magnet.data.pref.UserHelper.getUserId();
        String groupId = TestSeeds.chatGroup(me);
        // The second login switches the client to a new user who is not a member of the group the
        // first user created.
        TestUsers.login(TestUsers.newPhone());

        Intent create = CreateCheckInActivity.getStartIntent(groupId, null);
        CreateCheckInActivity form = Robolectric.buildActivity(CreateCheckInActivity.class, create).setup().get();
        ((EditText) form.findViewById(R.id.create_check_in_content_text)).setText("打卡");
        form.findViewById(R.id.app_bar).findViewById(R.id.right_container).performClick();
        // Polls until any toast has appeared, since the refusal comes back asynchronously.
        TestWait.until(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast shows the server's error message text unchanged.
        assertEquals("你还不是该群成员", ShadowToast.getTextOfLatestToast());
        // On failure the form stays open, so the typed text is kept.
        assertFalse(form.isFinishing());
    }

    /** With the text ending in '#', a letter typed earlier in it opens no tag search. */
    @Test
    public void letterTypedInsideTextEndingInHashOpensNoTagSearch() {
        CreateCheckInActivity form = ownGroupsForm();
        EditText text = form.findViewById(R.id.create_check_in_content_text);
        // The text ends in # with a space before it.
        text.setText("读书 #");
        // Cleared so that only an activity started by the next edit would be seen.
        shadowOf(form).clearNextStartedActivities();
        // The letter goes in at position 0, away from the trailing #.
        text.getText().insert(0, "好");
        // No started activity means no tag search was opened.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
