/*
 * Exercises editing the logged-in user's own profile in ProfileActivity. Before each test, the
 * ApiServer is reset and a fresh user logs in, and the tests then open the screen, change fields
 * and tap the app bar's right container to save. Each result is checked in two places: the
 * server's user record and the user data cached in UserHelper. An accepted save finishes the
 * activity, and the tests wait on that; a refused one leaves it open. The avatar test plays the
 * album pick result and then the crop result back into the activity, in that order.
 */
package im.mixbox.magnet.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestImages;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.view.ProfileItemView;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing the own profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    private String me;

    @Before
    public void setUp() {
        // Resetting before every test keeps records from earlier tests out, so `me` is always a
        // user with a default, untouched profile.
        ApiServer.reset();
        me = TestUsers.login(TestUsers.newPhone()).user.id;
    }

    private ProfileActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheNewNicknameAndKeepsTheUnknownGender() {
        ProfileActivity activity = open();
        // A new user has no gender set, which shows as an empty description. Saving without
        // touching it must still store "unknown" on the server.
        assertEquals("", ((ProfileItemView) activity.findViewById(R.id.gender_item)).getDesc());
        ((EditText) activity.findViewById(R.id.nickname_input)).setText("  小明 ");
        activity.findViewById(R.id.right_container).performClick();
        // The save is asynchronous and the screen finishes only after it completes, so waiting on
        // isFinishing orders the assertions after the server has the change.
        TestWait.until(activity::isFinishing);
        assertEquals("小明", UserHelper.getUserName());
        assertEquals("unknown", ApiServer.recordField("users", me, "gender"));
        assertEquals(activity.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNicknameIsRefused() {
        String before = UserHelper.getUserName();
        ProfileActivity activity = open();
        ((EditText) activity.findViewById(R.id.nickname_input)).setText("   ");
        activity.findViewById(R.id.right_container).performClick();
        // With nothing to wait for, the test idles a fixed 300 ms. It then checks for the refusal
        // toast, that the screen stayed open, and that the cached name is unchanged.
        TestWait.idle(300);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, UserHelper.getUserName());
    }

    /** A new avatar from the album, cropped, and a country from the region picker, saved to the user. */
    @Test
    public void savesNewAvatarAndLocation() throws IOException {
        ProfileActivity activity = open();
        activity.findViewById(R.id.change_avatar).performClick();
        // Idles so the avatar source dialog exists before it is fetched as the latest dialog.
        TestWait.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView()
                .findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 of the dialog's list is the album entry this test uses; clicking it starts a
        // pick for result. That request's intent is kept so the result can be addressed to it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the pick with a real JPEG file URI, after which the activity starts the crop
        // step, fetched next.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(TestImages.jpeg(new File(activity.getCacheDir(), "me.jpg")))));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop intent names its output as a path under "/external_cache/". Writing a JPEG at
        // the matching file in the external cache dir gives the activity a cropped image when the
        // crop result arrives. For example, "/external_cache/a.jpg" becomes "a.jpg" in
        // getExternalCacheDir().
        TestImages.jpeg(new File(activity.getExternalCacheDir(), output.getPath().replaceFirst("^/external_cache/", "")));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());

        activity.findViewById(R.id.location_item).performClick();
        // The picker is built from the intent the location item started, not launched by the
        // framework.
        CountrySelectActivity countries = Robolectric.buildActivity(CountrySelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        // Without a layout pass the RecyclerView has no child rows. Measuring and laying it out at
        // 1000×3000 binds the rows that fit, so they can be searched.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView region = list.getChildAt(i).findViewById(R.id.region);
            // Only rows bound within that 3000 px height are searched. Clicking the matching row
            // finishes the picker, as asserted below.
            if (region != null && "摩纳哥".contentEquals(region.getText())) list.getChildAt(i).performClick();
        }
        assertTrue(countries.isFinishing());
        activity.findViewById(R.id.right_container).performClick();
        TestWait.until(activity::isFinishing);

        // The avatar field names an uploaded file; a non-empty byte array shows the cropped image
        // itself reached the server.
        assertTrue(ApiServer.uploadedFile((String) ApiServer.recordField("users", me, "avatar")).length > 0);
        assertEquals("摩纳哥", ((Map<?, ?>) ApiServer.recordField("users", me, "address")).get("country"));
        assertEquals("摩纳哥", UserHelper.getUserAddress().country);
    }
}
