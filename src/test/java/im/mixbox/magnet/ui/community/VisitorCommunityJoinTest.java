/*
 * Seeds a community with one entry passage owned by another user, opens its visitor page as a
 * fresh user, and buys the passage through PaymentFragment. The fields set while opening are what
 * the membership check reads later, so openWithPassage must run before isMember. With a zero fee,
 * confirming joins the community on the server and starts AppMainActivity.
 */
package im.mixbox.magnet.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.payment.PaymentFragment;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A visitor previews a community and joins it through its member bar (the passage is paid for
 * in PaymentFragment; a free passage joins at once, an unpaid one leaves the visitor out).
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorCommunityJoinTest {
    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    /**
     * Set by openWithPassage and read by isMember; both are null before a page is opened.
     */
    private String me;
    private String community;

    /** Opens the visitor page of a community with one passage of this fee, as VisitorCommunityActivity.start does. */
    private VisitorCommunityActivity openWithPassage(int feeCents) {
        me = TestUsers.login(TestUsers.newPhone()).user.id;
        String owner = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // A fee of 0 gives "entry_fee_required" false, so the passage is free. The id is built
        // from the owner id, so each community's passage id differs.
        Map<String, Object> passage = TestSeeds.map("id", "passage-" + owner, "name", "Year pass",
                "entry_fee_required", feeCents > 0, "entry_fee_cents", feeCents,
                "original_entry_fee_cents", feeCents, "expiration_desc", "1 year");
        // The members map is keyed by user id and holds only the owner, so the visitor starts
        // outside the community.
        community = ApiServer.addRecord("communities", TestSeeds.map("name", "Sailing Club", "owner_id", owner,
                "members", TestSeeds.map(owner, TestSeeds.map("role", "group_owner")),
                "entry_passages", List.of(passage)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorCommunityActivity.class)
                .putExtra("im.mixbox.magnet.community_id", community);
        return Robolectric.buildActivity(VisitorCommunityActivity.class, intent).setup().get();
    }

    /** Taps the member bar's buy button and confirms in the payment sheet once its preview is in. */
    private static void buyAndConfirm(VisitorCommunityActivity visitor) {
        // The toolbar title shows once the community has loaded; buying before that would act on
        // an empty page.
        TestWait.until(() -> "Sailing Club".contentEquals(((TextView) visitor.findViewById(R.id.toolbarTitle)).getText()));
        // The member bar shows the seeded passage's name.
        assertEquals("Year pass", ((TextView) visitor.findViewById(R.id.name)).getText().toString());
        visitor.findViewById(R.id.buy).performClick();
        AtomicReference<Fragment> sheet = new AtomicReference<>();
        // The sheet is looked up by its class name as tag. Confirm is tapped only once the sheet's
        // view exists and its order type text is filled, which shows the order preview has
        // arrived.
        TestWait.until(() -> {
            sheet.set(visitor.getSupportFragmentManager().findFragmentByTag(PaymentFragment.class.getName()));
            return sheet.get() != null && sheet.get().getView() != null
                    && ((TextView) sheet.get().getView().findViewById(R.id.order_type)).getText().length() > 0;
        });
        sheet.get().getView().findViewById(R.id.confirm_pay_btn).performClick();
    }

    private boolean isMember() {
        // The server keeps members as a map keyed by user id, so membership is a key lookup.
        return ((Map<?, ?>) ApiServer.recordField("communities", community, "members")).containsKey(me);
    }

    @Test
    public void freePassageJoinsAndOpensCommunity() {
        VisitorCommunityActivity visitor = openWithPassage(0);
        buyAndConfirm(visitor);

        // peek waits for the start without taking it off the queue, so the next get still returns
        // it.
        TestWait.until(() -> shadowOf(visitor).peekNextStartedActivity() != null);
        // Membership is checked on the server's record, not in the app.
        assertTrue(isMember());
        Intent next = shadowOf(visitor).getNextStartedActivity();
        assertEquals(AppMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
