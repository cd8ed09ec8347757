/*
 * Drives the group notice screens in Robolectric against the test API server, with the logged-in
 * user as the group's owner. `openEditor` stores the seeded group locally, opens `NoticeActivity`
 * and follows its header button into `EditNoticeActivity`. Each test then checks the result in two
 * places: on the server through `seeded.fetch()`, and on the `notice` page. The `notice` field
 * keeps the page open after the editor finishes, so its view tree can be read afterwards.
 */
package im.mixbox.magnet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.group.Group;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The group owner publishes and deletes the group notice from the notice page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    @BeforeClass
    public static void server() {
        // Both calls run once for the class, before any activity is built, so they apply to every
        // request the tests make.
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /**
     * Set by `openEditor` and read again after the editor closes, so the page must stay alive
     * across the whole test.
     */
    private NoticeActivity notice;

    private EditNoticeActivity openEditor(TestGroups seeded) {
        // The group goes into local storage before the page is built, so the page has a group to
        // load for `seeded.groupId`.
        seeded.storeLocally();
        notice = Robolectric.buildActivity(NoticeActivity.class,
                NoticeActivity.getIntent(seeded.groupId)).setup().get();
        // The header button starts the editor; its intent is taken and built by hand, because
        // Robolectric does not launch started activities itself.
        notice.findViewById(R.id.right_container).performClick();
        return Robolectric.buildActivity(EditNoticeActivity.class,
                shadowOf(notice).getNextStartedActivity()).setup().get();
    }

    /** Published, it is on the server and the page; after 删除 the page shows its empty prompt instead. */
    @Test
    public void ownerPublishesNoticeThenDeletesIt() {
        // A fresh phone gives a fresh user, who is then seeded as the group's "owner".
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        EditNoticeActivity editor = openEditor(seeded);
        ((EditText) editor.findViewById(R.id.title)).setText("Meeting");
        ((EditText) editor.findViewById(R.id.content)).setText("Friday at eight");
        // The same header id on the editor is its publish button.
        editor.findViewById(R.id.right_container).performClick();

        // The editor finishes only after publishing, so the server check below is made only once
        // the request is done.
        TestWait.until(editor::isFinishing);
        Group.Notice published = seeded.fetch().notification;
        assertEquals("Meeting", published.title);
        assertEquals("Friday at eight", published.content);
        View page = notice.getWindow().getDecorView();
        // The page refreshes on its own; the test waits for the title to appear in its view tree.
        TestWait.until(() -> TestViews.shows(page, "Meeting"));
        // On the page, the header button now opens the notice menu dialog.
        notice.findViewById(R.id.right_container).performClick();
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // A RecyclerView creates its item views only during layout, so without measure and layout
        // `getChildAt(1)` would return null.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        // Clicks the second row, which the test relies on being 删除; the positive button then
        // confirms it.
        items.getChildAt(1).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        TestWait.until(() -> !TestViews.shows(page, "Meeting"));
        assertTrue(TestViews.shows(page, notice.getString(R.string.no_group_notice)));
        // A deleted notice comes back from the server as a null `notification`.
        assertNull(seeded.fetch().notification);
    }

    @Test
    public void emptyContentIsRefused() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        EditNoticeActivity editor = openEditor(seeded);
        ((EditText) editor.findViewById(R.id.title)).setText("Meeting");
        editor.findViewById(R.id.right_container).performClick();

        // With the content left empty, the editor shows the hint as a toast instead of sending
        // anything.
        assertEquals(editor.getString(R.string.announcement_hint), ShadowToast.getTextOfLatestToast());
        // Waits so that any stray request would have time to reach the server; without it the null
        // check could pass only because the request had not arrived yet.
        TestWait.idle(300);
        assertNull(seeded.fetch().notification);
    }
}
