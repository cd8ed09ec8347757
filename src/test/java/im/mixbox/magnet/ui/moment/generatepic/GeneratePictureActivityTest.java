/*
 * Drives the moment share-picture screen against the test server. One test posts a text moment and
 * registers another app that accepts shared JPEG images. It taps generate, then the share-more
 * entry of the menu dialog, and checks for a chooser that wraps an ACTION_SEND whose stream is a
 * non-empty picture. The other test stores four small PNG parts as a community share template and
 * picks it from the template row with two taps. It then checks that the card background and the
 * header height follow the template. findText locates the menu entry inside the dialog's view
 * tree.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.GeneratePicContent;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.CreateMomentRequestBody;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.view.MoreMenuDialog;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A moment's share picture is generated and handed to the system share; a template the server holds redraws it. */
@RunWith(RobolectricTestRunner.class)
public class GeneratePictureActivityTest {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void momentPictureGoesToTheSystemShare() throws Exception {
        TestUsers.login(TestUsers.newPhone());
        String communityId = TestCommunities.create("读书会");
        // blockingFirst waits for the server's reply, so the moment exists before the screen opens
        // and its returned object can seed the picture content.
        Moment moment = API.INSTANCE.getCommunityService()
                .createMoment(communityId, new CreateMomentRequestBody("今天读完了一本书", false, null, null))
                .blockingFirst();
        // another app that takes shared pictures
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // The category and the JPEG data type match what a shared JPEG carries, so the package
        // manager can resolve a send of one to the registered activity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/jpeg");
        ComponentName receiver = new ComponentName("com.example.gallery", "com.example.gallery.ShareActivity");
        // The activity has to be known to the package manager before an intent filter can be
        // attached to it on the next line.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(receiver);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(receiver, filter);

        // as the moment's more menu starts it (GeneratePictureActivity.start)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneratePictureActivity.class)
                .putExtra("im.mixbox.magnet.generate_pic_content", JsonUtils.getGson().toJson(new GeneratePicContent(moment)));
        // The extra holds the Gson JSON of GeneratePicContent built from the moment, the same form
        // the start helper puts in.
        GeneratePictureActivity activity = Robolectric.buildActivity(GeneratePictureActivity.class, intent).setup().get();
        assertEquals("今天读完了一本书", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        // Waits for the button to be enabled before clicking, matching when a user could tap it.
        TestWait.until(() -> activity.findViewById(R.id.generate_pic_btn).isEnabled());
        activity.findViewById(R.id.generate_pic_btn).performClick();
        // Checking isShowing keeps the test from acting on a menu dialog that exists but is not
        // yet displayed.
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof MoreMenuDialog
                && ShadowDialog.getLatestDialog().isShowing());

        View dialogRoot = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) findText(dialogRoot, activity.getString(R.string.share_more)).getParent()).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started activity is a chooser, so the real send intent is read from its EXTRA_INTENT
        // extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // not closed: closing a file descriptor under Robolectric needs java.io opened to it
        assertTrue(activity.getContentResolver().openFileDescriptor(picture, "r").getStatSize() > 0);
    }

    @Test
    public void serverTemplateShowsInTheRowAndRedrawsTheCard() throws Exception {
        TestUsers.login(TestUsers.newPhone());
        String communityId = TestCommunities.create("读书会");
        Moment moment = API.INSTANCE.getCommunityService()
                .createMoment(communityId, new CreateMomentRequestBody("模板", false, null, null)).blockingFirst();
        Map<String, Object> template = TestSeeds.map("group_id", communityId);
        // Each part gets its own 30 by 10 PNG file, stored under the community id plus the part
        // name so the file ids are unique per community, and a matching entry with id, width and
        // height.
        for (String part : new String[]{"header", "footer", "center", "thumbnail"}) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(30, 10, BufferedImage.TYPE_INT_RGB), "png", png);
            ApiServer.addFile(communityId + part, png.toByteArray());
            template.put(part, TestSeeds.map("id", communityId + part, "width", 30, "height", 10));
        }
        ApiServer.addRecord("share_templates", template);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneratePictureActivity.class)
                .putExtra("im.mixbox.magnet.generate_pic_content", JsonUtils.getGson().toJson(new GeneratePicContent(moment)));
        GeneratePictureActivity activity = Robolectric.buildActivity(GeneratePictureActivity.class, intent).setup().get();
        RecyclerView row = activity.findViewById(R.id.templet_recycler_view);
        // Waits for two entries in the template row; the test works with the second one, at index
        // 1.
        TestWait.until(() -> row.getChildCount() == 2);
        // the first tap fetches the template, the second applies it
        TestViews.tap(row.getChildAt(1));
        // An empty state label on the entry marks the fetch as done; only then does the second tap
        // apply the template.
        TestWait.until(() -> TextUtils.isEmpty(((TextView) row.getChildAt(1).findViewById(R.id.template_state)).getText()));
        TestViews.tap(row.getChildAt(1));
        // The card background becomes a NinePatchDrawable once the template is applied.
        TestWait.until(() -> activity.findViewById(R.id.content_layout).getBackground() instanceof NinePatchDrawable);
        // The header keeps the template's 30 by 10 shape at full screen width: on a
        // 1080-pixel-wide screen, 10 * 1080 / 30 = 360, using integer division.
        assertEquals(10 * activity.getResources().getDisplayMetrics().widthPixels / 30,
                activity.findViewById(R.id.header_image).getLayoutParams().height);
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * given string, or null when none does. contentEquals compares the CharSequence directly, so
     * styled text matches on its characters alone.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
