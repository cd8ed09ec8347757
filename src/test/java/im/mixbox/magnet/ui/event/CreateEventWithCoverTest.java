/*
 * Robolectric test that fills in CreateEventActivity field by field, submits it, then reads the
 * created event back from the test server and finds it in the community's EventListActivity.
 * Sub-screens are never run: the intent of the next started activity is answered with
 * receiveResult. The date and time dialogs are driven by finding their views in the latest
 * dialog's decor view with find and clickButton.
 */
package im.mixbox.magnet.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestImages;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.SelectImageGridView;
import java.io.File;
import java.io.IOException;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An event made on its form with a cover image, read back from the server. */
@RunWith(RobolectricTestRunner.class)
public class CreateEventWithCoverTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void eventWithCoverReachesServerAndShowsInCommunityList() throws IOException {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String communityId = TestCommunities.add("Hikers", me);
        // Grants storage before the image picker is used.
        TestImages.allowStorage();
        // as CreateEventActivity.start builds it
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class,
                new Intent(MagnetApplicationContext.context, CreateEventActivity.class)
                        .putExtra("im.mixbox.magnet.community_id", communityId)).setup().get();
        // Each info item keeps its editable text in info_item_center, which center returns.
        center(form, R.id.title_item).setText("Ridge walk");
        center(form, R.id.address_item).setText("North gate");
        form.findViewById(R.id.desc_item).performClick();
        // Answers the description editor's started intent with RESULT_OK and the content extra.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("im.mixbox.magnet.content", "Ten kilometres"));
        form.findViewById(R.id.start_time_item).performClick();
        // A short idle so the time dialog is showing before its confirm button is searched for.
        TestWait.idle(300);
        // Confirms the start picker with its default value.
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.confirm));
        form.findViewById(R.id.end_time_item).performClick();
        TestWait.idle(300);
        // the end picker opens an hour from now too: move it a day on
        android.widget.DatePicker day = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.DatePicker.class);
        // DatePicker months are zero-based and joda months are one-based, hence the +1 here and
        // the -1 below. plusDays handles any month or year rollover.
        org.joda.time.LocalDate next = new org.joda.time.LocalDate(day.getYear(), day.getMonth() + 1, day.getDayOfMonth()).plusDays(1);
        day.updateDate(next.getYear(), next.getMonthOfYear() - 1, next.getDayOfMonth());
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.confirm));
        // the grid's add cell (shown while the grid is empty, per the layout) calls addImage
        ((SelectImageGridView) form.findViewById(R.id.select_image_grid_view)).addImage();
        // Answers the image picker's started intent with a JPEG written into the cache directory.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                TestImages.pickerResult(TestImages.jpeg(new File(form.getCacheDir(), "cover.jpg"))));
        // Drops the activities started so far, so that after submitting, getNextStartedActivity
        // returns the screen the form opens.
        shadowOf(form).clearNextStartedActivities();
        // The submit control is right_container inside the app bar.
        form.findViewById(R.id.app_bar).findViewById(R.id.right_container).performClick();

        // the app has not stored the community's roles, so it takes the "submit for audit" path
        TestWait.until(() -> form.getString(R.string.create_success).equals(ShadowToast.getTextOfLatestToast()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestWait.until(form::isFinishing);
        Intent detail = shadowOf(form).getNextStartedActivity();
        // The new event's id comes from the detail intent's event_id extra.
        String id = detail.getStringExtra("im.mixbox.magnet.event_id");
        assertEquals("Ridge walk", ApiServer.recordField("events", id, "title"));
        // image_ids must hold exactly one uploaded file id, and the stored file must have bytes.
        List<?> images = (List<?>) ApiServer.recordField("events", id, "image_ids");
        assertEquals(1, images.size());
        assertTrue(ApiServer.uploadedFile(String.valueOf(images.get(0))).length > 0);

        // EventListActivity.startByCommunity(context, communityId, null)
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class,
                new Intent(MagnetApplicationContext.context, EventListActivity.class)
                        .putExtra("im.mixbox.magnet.type", EventListActivity.Type.TYPE_COMMUNITY)
                        .putExtra("im.mixbox.magnet.community_id", communityId)).setup().get();
        TestWait.until(() -> TestViews.shows(list.getWindow().getDecorView(), "Ridge walk"));
        // the list's publish button is the clickable header_layout_left holding its word
        View publish = list.findViewById(R.id.header_layout_left);
        // A height above zero shows the button was laid out, not merely present.
        assertTrue(publish.getHeight() > 0 && TestViews.shows(publish, list.getString(R.string.moment_and_article_publish)));
    }

    /**
     * Returns the editable center text of the info item with the given id.
     */
    private static TextView center(Activity a, int item) {
        return a.findViewById(item).findViewById(R.id.info_item_center);
    }

    /**
     * Depth-first search that returns the first view of the given type in child order, or null.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Unlike find, this does not stop at a match: every Button under root that has the text is
     * clicked.
     */
    private static void clickButton(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) root.performClick();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickButton(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
