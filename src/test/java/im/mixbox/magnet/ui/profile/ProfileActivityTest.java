package im.mixbox.magnet.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J25: editing the own profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        TestUsers.login(TestUsers.newPhone());
    }

    private ProfileActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheNewNickname() {
        ProfileActivity activity = open();
        ((EditText) activity.findViewById(R.id.nickname_input)).setText("  小明 ");
        activity.findViewById(R.id.right_container).performClick();
        TestWait.until(activity::isFinishing);
        assertEquals("小明", UserHelper.getUserName());
        assertEquals(activity.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNicknameIsRefused() {
        String before = UserHelper.getUserName();
        ProfileActivity activity = open();
        ((EditText) activity.findViewById(R.id.nickname_input)).setText("   ");
        activity.findViewById(R.id.right_container).performClick();
        TestWait.idle(300);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, UserHelper.getUserName());
    }
}
