/*
 * Seeds one paid purchase order for a fresh user on the server, opens the consume page, and
 * follows its purchase-history button. The button must start MyPaymentOrderActivity, and that
 * screen must list the order's title and amount.
 */
package im.mixbox.magnet.ui.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.drawer.ConsumeActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.MoneyUtil;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The purchase history, opened from the consume page, lists the order the user paid. */
@RunWith(RobolectricTestRunner.class)
public class MyPaymentOrderActivityTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void purchaseHistoryListsPaidOrder() {
        // A fresh user, so the only order the history can show is the one seeded next.
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // The order is marked paid with amount 990. Map.of rejects null values, so every field
        // here must be non-null.
        ApiServer.addRecord("purchase_orders", Map.of("user_id", me, "orderable_id", "g1",
                "fee_category", "join_chatroom", "title", "Paid talk", "amount", 990, "paid", true));

        ConsumeActivity consume = Robolectric.buildActivity(ConsumeActivity.class,
                new Intent(MagnetApplicationContext.context, ConsumeActivity.class)).setup().get();
        // Only the next started intent is checked; the history screen is then built from it.
        consume.findViewById(R.id.buyHistory).performClick();
        Intent started = shadowOf(consume).getNextStartedActivity();
        assertEquals(MyPaymentOrderActivity.class.getName(), started.getComponent().getClassName());

        MyPaymentOrderActivity orders = Robolectric.buildActivity(MyPaymentOrderActivity.class, started).setup().get();
        // The list loads from the server after setup, so the title is polled for on the whole
        // window.
        TestWait.until(() -> TestViews.shows(orders.getWindow().getDecorView(), "Paid talk"));
        // The expected amount is formatted by MoneyUtil, the same helper the app uses, so the
        // check does not depend on a hand-written money format.
        assertTrue(TestViews.shows(orders.getWindow().getDecorView(), MoneyUtil.getShowContentWithSign(990)));
    }
}
