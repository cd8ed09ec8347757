/*
 * Seeds three users and four reward orders directly into the API server. It then opens the tip
 * list for one article and searches the rendered window for text. Only paid orders on article-1
 * may count: two of them, one per payer, totalling 12.54. The unpaid order and the order on
 * article-2 must leave no trace.
 */
package im.mixbox.magnet.ui.reward;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.util.MagnetApplicationContext;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tip list of an article shows every payer's paid tips of it, their count and their total. */
@RunWith(RobolectricTestRunner.class)
public class RewardDetailActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void tipListShowsEveryPayersPaidTipsOfTheArticle() {
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        String ann = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        String bob = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // The paid article-1 orders are 1000 and 254, which sum to 1254 and are expected to show
        // as 12.54. The 500 order is unpaid and the 700 order belongs to article-2, so neither may
        // appear.
        tip(ann, me, "article-1", 1000, true);
        tip(bob, me, "article-1", 254, true);
        tip(bob, me, "article-1", 500, false);
        tip(bob, me, "article-2", 700, true);

        // as RewardDetailActivity.start (route {scheme}://reward_list?id&type) builds it
        Intent intent = new Intent(MagnetApplicationContext.context, RewardDetailActivity.class)
                .putExtra("im.mixbox.magnet.order_able_id", "article-1").putExtra("im.mixbox.magnet.order_able_type", "Article");
        // Both extras carry the same id and type as the seeded orders.
        RewardDetailActivity tips = Robolectric.buildActivity(RewardDetailActivity.class, intent).setup().get();
        View root = tips.getWindow().getDecorView();
        // The list fills in after its request returns, so the test polls for both the count of 2
        // and the second payer's nickname. The two counted orders are 1000 and 254; the unpaid 500
        // is excluded.
        TestWait.until(() -> TestViews.shows(root, tips.getString(R.string.reward_list_count, 2))
                && TestViews.shows(root, (String) ApiServer.recordField("users", bob, "nickname")));
        assertTrue(TestViews.shows(root, "12.54"));
        assertTrue(TestViews.shows(root, (String) ApiServer.recordField("users", ann, "nickname")));
        // The unpaid 500 order would render as this amount if unpaid orders leaked into the list.
        assertFalse(TestViews.shows(root, "¥5.00"));
    }

    /**
     * Writes one reward_orders record. The orderable type is always Article, and the paid flag
     * decides whether the list should count it.
     */
    private static void tip(String payer, String receiver, String articleId, int amount, boolean paid) {
        ApiServer.addRecord("reward_orders", Map.of("user_id", payer, "receiver_id", receiver, "orderable_type", "Article",
                "orderable_id", articleId, "amount", amount, "paid", paid));
    }
}
