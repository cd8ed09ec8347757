package im.mixbox.magnet.testing;

import androidx.annotation.NonNull;
import apiserver.ApiServer;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.model.login.LoginResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.GenderUtil;
import java.util.concurrent.atomic.AtomicReference;
import retrofit.client.Response;

/**
 * Users of the API server stand-in. {@link #login} logs one in through the app's own password
 * login call and stores the session as the app's LoginHelper does after a login.
 */
public final class TestUsers {
    public static final String PASSWORD = "secret1";
    private static int next = 0;

    private TestUsers() {}

    /** A phone number no other test of this JVM uses. */
    public static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++next) % 100_000_000L);
    }

    /** Creates a user on the server and logs it in in the app; returns the server's answer. */
    public static LoginResponse login(String phone) {
        ApiServer.addUser(phone, PASSWORD);
        Object result = serverLogin(phone, PASSWORD);
        if (!(result instanceof LoginResponse)) throw new AssertionError("login failed: " + result);
        LoginResponse login = (LoginResponse) result;
        RealmHelper.initDatabase(login.user.id);
        UserHelper.setUserInfo(login.user.id, login.user.integer_id, login.token, login.user.bind_phone);
        UserHelper.setUserName(login.user.nickname);
        UserHelper.setUserGender(GenderUtil.getIntGender(login.user.gender));
        UserHelper.loginFinish();
        return login;
    }

    /** The server's answer to the app's password login call: a LoginResponse or an ApiError. */
    public static Object serverLogin(String phone, String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiHelper.getLoginService().login(phone, password, new ApiV3Callback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data, @NonNull Response response) {
                result.set(data);
            }

            @Override
            public void onFailure(@NonNull ApiError apiError) {
                result.set(apiError);
            }
        });
        TestWait.until(() -> result.get() != null);
        return result.get();
    }
}
