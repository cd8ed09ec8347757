/*
 * Checks the wallet, reached from the consume screen, against seeded server orders. The user
 * receives two tips, one paid and one not, and pays one group-chat order. The wallet's balance
 * must equal the paid tip alone. Its list must show the paid tip and the order, with the order as
 * a negative amount, and must leave the unpaid tip out.
 */
package im.mixbox.magnet.ui.myincome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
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

/**
 * The wallet, opened from the consume page, shows the balance of the tips the user received and
 * lists them beside the orders the user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void walletShowsBalanceOfTipsReceivedAndTheTransactions() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // Only this paid tip counts toward the balance: the unpaid 300 adds nothing, so the
        // balance is formatted from 1250, not 1550.
        ApiServer.addRecord("reward_orders", Map.of("receiver_id", me, "amount", 1250, "paid", true, "title", "读后感"));
        ApiServer.addRecord("reward_orders", Map.of("receiver_id", me, "amount", 300, "paid", false, "title", "随笔"));
        ApiServer.addRecord("purchase_orders", Map.of("user_id", me, "orderable_id", "g1",
                "fee_category", "join_chatroom", "title", "Paid talk", "amount", 990, "paid", true));

        ConsumeActivity consume = Robolectric.buildActivity(ConsumeActivity.class,
                new Intent(MagnetApplicationContext.context, ConsumeActivity.class)).setup().get();
        consume.findViewById(R.id.wallet).performClick();
        // The tap only records the start intent; the test checks its target class, then builds the
        // wallet from it.
        Intent started = shadowOf(consume).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), started.getComponent().getClassName());

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, started).setup().get();
        TextView balance = wallet.findViewById(R.id.balance);
        // Waits for the balance to be filled in before comparing it.
        TestWait.until(() -> balance.getText().length() > 0);
        assertEquals(MoneyUtil.getShowContentWithSign(1250), balance.getText().toString());
        View root = wallet.getWindow().getDecorView();
        TestWait.until(() -> TestViews.shows(root, "读后感") && TestViews.shows(root, "Paid talk"));
        // The paid order of 990 shows as a minus amount, formatted by the same helper as the
        // balance.
        assertTrue(TestViews.shows(root, MoneyUtil.getShowContentWithSign(-990)));
        assertFalse(TestViews.shows(root, "随笔"));
    }
}
