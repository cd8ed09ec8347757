/*
 * The test drives a push end to end. It agrees to the terms and logs in a fresh user, then
 * broadcasts an arrived-message intent carrying a system push. It runs the main looper so the
 * receiver posts a notification, then replays that notification's content intent. The intent must
 * open SplashActivity, which starts AppMainActivity; that screen, built with the forwarded intent,
 * must start RewardDetailActivity with the values from the payload's redirect URL.
 */
package im.mixbox.magnet.common.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import apiserver.ApiServer;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.ui.SplashActivity;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.app.terms.TermsRepository;
import im.mixbox.magnet.ui.reward.RewardDetailActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A server push is shown as a notification, and opening it goes to the screen its payload names. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void openedPushRoutesToItsRedirectUrl() {
        // Both steps happen before the push arrives, so splash sees a user who has agreed and is
        // logged in.
        TermsRepository.INSTANCE.agreeFirstTerms();
        TestUsers.login(TestUsers.newPhone());
        Context context = MagnetApplicationContext.context;
        PushNotificationMessage message = new PushNotificationMessage();
        message.setPushId("push-1");
        message.setConversationType(RongPushClient.ConversationType.SYSTEM);
        message.setPushData("{\"alert\":{\"title\":\"New tip\",\"body\":\"You got a tip\"},"
                + "\"redirect_url\":\"magnet://reward_list?id=a1&type=Article\"}");
        // setPackage makes the broadcast explicit, so only receivers in this app get it.
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED)
                .setPackage(context.getPackageName()).putExtra("message", message));
        // Under Robolectric, delivery is queued on the main looper, so idle() runs the receiver
        // before notifications are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // If nothing was posted, this fails with an index exception rather than an assertion.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New tip", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent reads the wrapped intent without sending it, so the test builds each
        // screen itself.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, opened).setup().get();
        // Robolectric records started activities without launching them, so each hop reads the
        // next intent and builds it by hand.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppMainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<AppMainActivity> controller = Robolectric.buildActivity(AppMainActivity.class, main).setup();
        Intent reward = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(RewardDetailActivity.class.getName(), reward.getComponent().getClassName());
        // The query of the redirect URL, id=a1 and type=Article, must arrive under these two extra
        // keys.
        assertEquals("a1", reward.getStringExtra("im.mixbox.magnet.order_able_id"));
        assertEquals("Article", reward.getStringExtra("im.mixbox.magnet.order_able_type"));
    }
}
