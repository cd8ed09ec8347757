/*
 * Checks the QR code cards for communities, lectures, events and chat groups by rendering each
 * card and decoding its code bitmap back into the address it encodes. Native graphics mode gives
 * the bitmaps real pixels, which the decoding needs. Each card is reached the way a user reaches
 * it, through the router's share link, the lecture page's code button, the event start helper or
 * the group info row, and is built from the intent the previous screen started. scannedCode waits
 * until the code view holds a bitmap before decoding. The share and save tests also decode the
 * picture handed to another app or written to storage, so the code has to survive being drawn into
 * the larger card image.
 */
package im.mixbox.magnet.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.StorageManager;
import im.mixbox.magnet.common.router.Router;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.event.EventDetailActivity;
import im.mixbox.magnet.ui.group.GroupChatInfoActivity;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import im.mixbox.magnet.ui.lecture.LectureDetailActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.QRCodeHelper;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A community's invite card, opened by the community's share route, shows the community's code; a
 * lecture's too; an event's scans to the event; 保存 on a group's code keeps a picture whose code scans.
 * The card handed to the system share carries a code that scans; a member's card shows the invite discount.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityQRCodeActivityTest {
    @BeforeClass
    public static void server() {
        // Set up once for the class, before the server settings are applied.
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void inviteCardShowsTheCommunitysCode() throws Exception {
        TestUsers.login(TestUsers.newPhone());
        String community = TestCommunities.create("Sailing Club");
        CommunityQRCodeActivity card = openShareCard(community);

        String scanned = scannedCode(card);
        // The scanned text is the assertion message, so a failure prints what was read.
        assertTrue(scanned, scanned.startsWith("https://" + ApiServer.host() + "/groups/" + community));

        // another app that takes shared pictures
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // Implicit activity starts always carry CATEGORY_DEFAULT, so the filter needs it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/jpeg");
        ComponentName receiver = new ComponentName("com.example.gallery", "com.example.gallery.ShareActivity");
        // Registering an app that accepts image/jpeg sends gives the share button a target to
        // offer.
        shadowOf(card.getPackageManager()).addActivityIfNotPresent(receiver);
        shadowOf(card.getPackageManager()).addIntentFilterForActivity(receiver, filter);
        // The more button is waited for because the card shows it only once it is ready.
        TestWait.until(() -> card.findViewById(R.id.more_btn).isShown());
        card.findViewById(R.id.more_btn).performClick();
        TestWait.until(() -> shadowOf(card).peekNextStartedActivity() != null);
        // The started intent is a chooser: the real send intent sits in its EXTRA_INTENT, and the
        // picture Uri in that intent's EXTRA_STREAM.
        Uri picture = shadowOf(card).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap shared = BitmapFactory.decodeStream(card.getContentResolver().openInputStream(picture));
        // The shared picture must carry the same address as the code shown on screen.
        assertEquals(scanned, QRCodeHelper.parseQRCodeBitmap(shared));
    }

    @Test
    public void membersInviteCardShowsTheCommunitysDiscount() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String community = ApiServer.addRecord("communities", TestSeeds.map("name", "Sailing Club",
                "members", TestSeeds.map(me, TestSeeds.map("role", "user")), "invited_discount_amount", 990));
        CommunityQRCodeActivity card = openShareCard(community);
        TextView coupon = card.findViewById(R.id.coupon_price_text);
        assertTrue(coupon.isShown());
        assertEquals("¥9.90", coupon.getText().toString());
    }

    @Test
    public void customInviteCardShowsTheMagnetLogo() throws Exception {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A blank 300x200 PNG is served as the community's custom card background.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        String community = ApiServer.addRecord("communities", TestSeeds.map("name", "Sailing Club",
                "members", TestSeeds.map(me, TestSeeds.map("role", "user")),
                "invitation_card", TestSeeds.map("url", ApiServer.addFile("sail-card", picture.toByteArray()))));
        CommunityQRCodeActivity card = openShareCard(community);
        ImageView logo = card.findViewById(R.id.magnet_logo);
        // With a custom card, both the card background and the logo must be visible.
        assertTrue(card.findViewById(R.id.bg_invite_card).isShown() && logo.isShown());
        assertNotNull(logo.getDrawable());
    }

    @Test
    public void lecturePagesCodeButtonShowsTheLecturesCode() {
        TestUsers.login(TestUsers.newPhone());
        String lecture = ApiServer.addRecord("lectures", TestSeeds.map("title", "开局讲座", "owner_id", "someone",
                "start_time", "2030-01-01T10:00:00.000+08:00"));
        LectureDetailActivity page = Robolectric.buildActivity(LectureDetailActivity.class,
                LectureDetailActivity.getStartIntentById(lecture)).setup().get();
        View button = page.findViewById(R.id.lecture_share); // the header's code button, the app bar's once scrolled
        // The button gets its click listener only once the lecture has loaded, so waiting for it
        // avoids a click that does nothing.
        TestWait.until(button::hasOnClickListeners);
        button.performClick();
        QRCodeActivity card = Robolectric.buildActivity(QRCodeActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();

        String scanned = scannedCode(card);
        assertTrue(scanned, scanned.startsWith("https://" + ApiServer.host() + "/lectures/" + lecture));
    }

    @Test
    public void eventsCodeScansToTheEvent() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String event = ApiServer.addRecord("events", TestSeeds.map("community_id", TestCommunities.create("Runners"),
                "creator_id", me, "title", "夜跑"));
        // A plain Activity is enough to launch the card from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QRCodeActivity.startEventQRCode(host,
                TestWait.<Event>answer(cb -> ApiHelper.getEventService().getEventDetail(event, cb)));
        QRCodeActivity card = Robolectric.buildActivity(QRCodeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        String scanned = scannedCode(card);

        // what the scanner does with the code it read
        new QRCodePresenter(card, scanned).process(new QRCodePresenter.ProcessCallBack() {
            public void onSuccess() {}
            public void onFailure(ApiError error) {}
        });
        TestWait.until(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent next = shadowOf(card).getNextStartedActivity();
        // Scanning an event code must lead to the event detail screen carrying that event's id.
        assertEquals(EventDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(event, next.getStringExtra("im.mixbox.magnet.event_id"));
    }

    @Test
    public void groupCodeIsSavedAsAPictureThatScans() {
        TestGroups seeded = new TestGroups(TestUsers.login(TestUsers.newPhone()).user.id, "owner");
        // The seeded group is also stored locally before the chat screen is opened.
        seeded.storeLocally();
        ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class,
                ChatGroupActivity.getStartIntent(MagnetApplicationContext.context, seeded.groupId, -1)).setup().get();
        // The chat screen's app bar button opens the group info screen.
        chat.findViewById(R.id.right_container).performClick();
        GroupChatInfoActivity info = Robolectric.buildActivity(GroupChatInfoActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.qrcodeitem).performClick();
        QRCodeActivity card = Robolectric.buildActivity(QRCodeActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ImageView code = card.findViewById(R.id.imageview_qr_code);
        // The save is clicked only after the code bitmap has been drawn.
        TestWait.until(() -> code.getDrawable() instanceof BitmapDrawable);

        // Storage permissions are granted up front so saving does not stop at a permission
        // request.
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        View save = card.findViewById(R.id.appbar).findViewById(R.id.right_container);
        assertTrue(save.isShown());
        save.performClick();
        // The success toast names the folder the picture was saved to.
        TestWait.until(() -> card.getString(R.string.save_image_successful, "Picture/Magnet")
                .equals(ShadowToast.getTextOfLatestToast()));
        String expected = "https://" + ApiServer.host() + "/chatrooms/" + seeded.groupId;
        // Saved pictures start with export_, and other files may already be there, so the test
        // passes when any one of them decodes to this group's chatroom address.
        assertTrue(Arrays.stream(StorageManager.INSTANCE.getPicturesDir().listFiles((dir, name) -> name.startsWith("export_")))
                .anyMatch(saved -> expected.equals(QRCodeHelper.parseQRCodeBitmap(BitmapFactory.decodeFile(saved.getPath())))));
    }

    /** The address a scanner reads from the card's code, once the card shows it. */
    /** Opens the community's invite card by its link from the main screen, as the app's share entries do. */
    private static CommunityQRCodeActivity openShareCard(String community) {
        // A main screen is built so the router has an activity to start the card from.
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // The router turns this share link into a start of the card screen, which is then built
        // from that intent.
        Router.INSTANCE.open(main, "magnet://community/" + community + "/share");
        TestWait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(CommunityQRCodeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Polls until the code view holds a BitmapDrawable, since the cast below fails on any other
     * drawable, then decodes that bitmap into the address a scanner would read.
     */
    private static String scannedCode(Activity card) {
        ImageView code = card.findViewById(R.id.imageview_qr_code);
        TestWait.until(() -> code.getDrawable() instanceof BitmapDrawable);
        return QRCodeHelper.parseQRCodeBitmap(((BitmapDrawable) code.getDrawable()).getBitmap());
    }
}
