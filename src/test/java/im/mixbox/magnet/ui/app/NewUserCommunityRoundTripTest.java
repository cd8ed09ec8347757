/*
 * Drives a new user's whole path through the real screens against the in-process ApiServer: login
 * by SMS code, the community create form, and the main screen. Each screen is built by
 * Robolectric, and the next screen is built from the intent the previous one started, so control
 * passes from LoginActivity to CommunityInfoActivity to AppMainActivity. The verify code and the
 * stored icon are read back from ApiServer, which is the only state shared between the app and the
 * assertions. The album pick and the crop are answered by hand through the activity shadow, in the
 * order the form starts them.
 */
package im.mixbox.magnet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.account.LoginActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user logs in with phone and SMS code, creates a community, and finds it in the
 * main screen's list, read back from the server. The community is created on its screen, with an avatar
 * from the album, cropped and uploaded to the server's upload host.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserCommunityRoundTripTest {

    @BeforeClass
    public static void server() {
        // The server settings are applied once, before any activity is built, so every request the
        // screens make goes to this ApiServer.
        ApiServer.applySettings();
    }

    @Test
    public void newUserLogsInWithCodeCreatesCommunityAndSeesItOnMainScreen() throws IOException {
        // A fresh phone number, so the login below meets a user the server has not seen.
        String phone = TestUsers.newPhone();
        // setup() runs create, start and resume, so the views can be found and clicked at once.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.getStartIntent()).setup().get();
        ((TextView) login.findViewById(R.id.id_register_phone)).setText(phone);
        login.findViewById(R.id.get_verify_code_btn).performClick();
        // The code is produced on the server after the button's request arrives, so it is polled
        // for rather than read straight away.
        TestWait.until(() -> ApiServer.lastVerifyCode(phone) != null);
        // A short idle pause lets the screen finish its own reaction to the sent code before the
        // field is filled.
        TestWait.idle(300);
        ((TextView) login.findViewById(R.id.verify_code_edittext)).setText(ApiServer.lastVerifyCode(phone));
        // The protocol checkbox is ticked before login is tapped.
        login.findViewById(R.id.login_protocol_check).performClick();
        login.findViewById(R.id.verify_code_login).performClick();
        // Login finishes its activity once it succeeds; only then is the saved login state
        // checked.
        TestWait.until(login::isFinishing);
        assertTrue(UserHelper.isLogin());

        // CommunityInfoActivity.start(context, null): the create screen; the avatar comes from the album and the crop
        CommunityInfoActivity form = Robolectric.buildActivity(CommunityInfoActivity.class,
                new Intent(login, CommunityInfoActivity.class).putExtra("im.mixbox.magnet.community_id", (String) null))
                .setup().get();
        ((TextView) form.findViewById(R.id.name_edit_text)).setText("Rowing Club");
        // Tapping the icon opens a MaterialDialog of avatar sources.
        form.findViewById(R.id.community_icon).performClick();
        // The idle pause lets the dialog's list lay out, so the view holder below exists and is
        // not null.
        TestWait.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView()
                .findViewHolderForAdapterPosition(1).itemView.performClick();
        // The pick intent is taken off the queue so that the result can be delivered for it.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picked image is a real 64×64 JPEG in the cache dir, so the form's next step has a
        // readable file to crop.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpeg(new File(form.getCacheDir(), "picked.jpg")))));
        // Answering the pick makes the form start the crop, which is the next activity queued for
        // a result.
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        // the crop app writes the cropped image to the output it was given, a file of the app's FileProvider
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's path starts with the FileProvider segment "/external_cache/". Stripping
        // it gives the path inside the external cache dir, so "/external_cache/a.jpg" becomes the
        // file a.jpg there, and the cropped image is written where the form will read it.
        jpeg(new File(form.getExternalCacheDir(), output.getPath().replaceFirst("^/external_cache/", "")));
        // The crop result carries no data; the form relies on the file it named as output.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The toolbar's right container submits the form, which uploads the icon and creates the
        // community.
        form.findViewById(R.id.right_container).performClick();
        TestWait.until(form::isFinishing);

        // the screen opens the new community; the avatar the server holds is the uploaded image
        Intent opened = shadowOf(form).getNextStartedActivity();
        // The community id is nested in the "process_args" bundle of the started intent, not a
        // top-level extra.
        String id = opened.getBundleExtra("im.mixbox.magnet.process_args").getString("im.mixbox.magnet.community_id");
        // The community's "icon" field names an upload on the server; a non-empty byte array
        // proves the cropped image reached the upload host.
        assertTrue(ApiServer.uploadedFile((String) ApiServer.recordField("communities", id, "icon")).length > 0);
        // The main screen is built from the very intent the form started, so it opens on the new
        // community.
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class, opened).setup().get();
        // The name view appears only after the community is loaded, so it is polled for before
        // being cast and read.
        TestWait.until(() -> main.findViewById(R.id.community_name) != null);
        TextView name = main.findViewById(R.id.community_name);
        assertEquals("Rowing Club", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
    }

    /** Writes a small JPEG image to this file. */
    private static File jpeg(File file) throws IOException {
        // TYPE_INT_RGB has no alpha channel, which the "jpg" writer needs; an alpha type would
        // make ImageIO write nothing.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }
}
