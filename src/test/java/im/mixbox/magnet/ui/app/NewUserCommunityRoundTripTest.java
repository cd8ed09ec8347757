package im.mixbox.magnet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.account.LoginActivity;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import retrofit.client.Response;

/**
 * Issue 10: a new user logs in with phone and SMS code, creates a community, and finds it in the
 * main screen's list, read back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserCommunityRoundTripTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void newUserLogsInWithCodeCreatesCommunityAndSeesItOnMainScreen() {
        String phone = TestUsers.newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.getStartIntent()).setup().get();
        ((TextView) login.findViewById(R.id.id_register_phone)).setText(phone);
        login.findViewById(R.id.get_verify_code_btn).performClick();
        TestWait.until(() -> ApiServer.lastVerifyCode(phone) != null);
        TestWait.idle(300);
        ((TextView) login.findViewById(R.id.verify_code_edittext)).setText(ApiServer.lastVerifyCode(phone));
        login.findViewById(R.id.login_protocol_check).performClick();
        login.findViewById(R.id.verify_code_login).performClick();
        TestWait.until(login::isFinishing);
        assertTrue(UserHelper.isLogin());

        // as CreateCommunityPresenter.doCreate sends it (its avatar upload goes to Qiniu, which can't be had)
        AtomicReference<Object> created = new AtomicReference<>();
        ApiHelper.getCommunityService().createCommunity("Rowing Club", "on the river", "https://img.example/a.png", null,
                new ApiV3Callback<Community>() {
                    @Override
                    public void onSuccess(Community data, @NonNull Response response) {
                        created.set(data);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        created.set(error);
                    }
                });
        TestWait.until(() -> created.get() != null);
        assertTrue(String.valueOf(created.get()), created.get() instanceof Community);

        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        TestWait.until(() -> main.findViewById(R.id.community_name) != null);
        TextView name = main.findViewById(R.id.community_name);
        assertEquals("Rowing Club", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
    }
}
