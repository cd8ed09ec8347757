/*
 * Tests paying a paid group chat's entry fee through the payment dialog on its detail page, plus
 * the renewal passage list and the coupon offer. openPayment seeds a community, an owner and a
 * chatroom whose members are the groupMembers map. It then opens the detail page, taps join and
 * returns the PaymentFragment that appears. payForPaidGroup confirms, builds the Ping++ activity
 * from the started intent and feeds its result back to the detail page. Pingpp.setTestPayResult
 * chooses the pay answer and is reset after each test.
 */
package im.mixbox.magnet.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import apiserver.ApiServer;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestGroups;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import im.mixbox.magnet.ui.payment.selectpassage.SelectPassageActivity;
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity;
import im.mixbox.magnet.util.MoneyUtil;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** A community member pays the entry fee of a paid group chat in the payment dialog, or picks a renewal passage. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    /**
     * Handed to the chatroom record as its members; after paying, tests look up the user's id in
     * it to tell whether they joined.
     */
    private final Map<String, Object> groupMembers = new LinkedHashMap<>();
    /**
     * Set to the logged-in user's id by each test or helper; the coupon seeds and the membership
     * checks use it.
     */
    private String me;
    /**
     * The detail page from the last openPayment; its toasts, started activities and results are
     * what the tests inspect.
     */
    private GroupDetailActivity detail;

    @BeforeClass
    public static void server() {
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @After
    public void payAnswerBack() {
        // Clears the chosen pay answer so no test starts with one left over; the cancel test sets
        // none.
        Pingpp.setTestPayResult(null);
    }

    @Test
    public void cancelledPaymentShowsCancelMessageAndDoesNotJoin() {
        payForPaidGroup(false);

        // Waits for the pay_cancel toast, then idles 300 ms so a late join would have time to land
        // before the check that none happened.
        TestWait.until(() -> detail.getString(R.string.pay_cancel).equals(ShadowToast.getTextOfLatestToast()));
        TestWait.idle(300);
        assertFalse(groupMembers.containsKey(me));
        // No chat screen was started after the cancelled payment.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void successfulPaymentJoinsGroupAndOpensChat() {
        Pingpp.setTestPayResult("success");
        // The successful run also applies a coupon, so the coupon's redeemed flag can be checked.
        String coupon = payForPaidGroup(true);

        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        TestWait.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(groupMembers.containsKey(me));
        assertEquals(true, ApiServer.recordField("coupons", coupon, "redeemed")); // the order's coupon is used up
        assertEquals(ChatGroupActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renewalOffersTheCommunitysPassages() {
        me = TestUsers.login(TestUsers.newPhone()).user.id;
        // Two passages priced 3000 and 9900 cents; their ids carry the user id, so they differ
        // between tests.
        String community = ApiServer.addRecord("communities", TestSeeds.map("name", "Sailing Club",
                "members", TestSeeds.map(me, TestSeeds.map("role", "user")), "entry_passages", List.of(
                        TestSeeds.map("id", "season-" + me, "name", "季卡", "entry_fee_required", true, "entry_fee_cents", 3000),
                        TestSeeds.map("id", "year-" + me, "name", "年卡", "entry_fee_required", true, "entry_fee_cents", 9900))));

        // getRenewalIntent builds the intent the renewal screen is opened with.
        SelectPassageActivity renewal = Robolectric.buildActivity(SelectPassageActivity.class,
                SelectPassageActivity.getRenewalIntent(community, "Sailing Club")).setup().get();
        View root = renewal.getWindow().getDecorView();
        TestWait.until(() -> TestViews.shows(root, "季卡") && TestViews.shows(root, "年卡"));
    }

    @Test
    public void usableCouponIsOfferedInThePaymentDialog() {
        me = TestUsers.login(TestUsers.newPhone()).user.id;
        // The coupon is added before the dialog opens.
        addCoupon();
        PaymentFragment payment = openPayment();
        View coupon = payment.getView().findViewById(R.id.coupon_item);
        // The coupon item is expected to say that one coupon is available.
        TestWait.until(() -> TestViews.shows(coupon, payment.getString(R.string.coupon_available_count, 1)));
        coupon.performClick();
        // Tapping the coupon item is expected to add a SelectCouponFragment among the payment
        // dialog's child fragments; the wait ends once that fragment's view shows the coupon
        // template's name.
        TestWait.until(() -> payment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SelectCouponFragment && f.getView() != null
                        && TestViews.shows(f.getView(), "新人立减")));
    }

    private String addCoupon() {
        // The coupon's pingxx_id is cp- plus the user id, the id payForPaidGroup selects. Its
        // validity window is set to cover the present, and its template takes 500 off. The record
        // id is returned.
        return ApiServer.addRecord("coupons", TestSeeds.map("user_id", me, "pingxx_id", "cp-" + me, "time_start", "2024-01-01T00:00:00.000+08:00",
                "time_end", "2099-01-01T00:00:00.000+08:00", "coupon_template", TestSeeds.map("name", "新人立减", "amount_off", 500)));
    }

    /**
     * Opens a paid group's detail page, taps its pay button, picks a coupon if asked, confirms in the payment dialog and
     * hands the Ping++ answer back; returns the coupon's id.
     */
    private String payForPaidGroup(boolean withCoupon) {
        me = TestUsers.login(TestUsers.newPhone()).user.id;
        String coupon = withCoupon ? addCoupon() : null;
        PaymentFragment payment = openPayment();
        // Selects by pingxx_id, not by the record id returned above.
        if (withCoupon) payment.onSelectCoupon("cp-" + me);
        payment.getView().findViewById(R.id.confirm_pay_btn).performClick();

        // The Ping++ activity is started for a result from the detail page, so the request is
        // recorded there.
        TestWait.until(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        // The Ping++ activity is run here, and its result code and intent are handed back to the
        // detail page as if it had returned.
        PaymentActivity ping = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        // Clears the recorded starts, so later checks see only activities started after the
        // payment result.
        shadowOf(detail).clearNextStartedActivities();
        shadowOf(detail).receiveResult(started.intent, shadowOf(ping).getResultCode(), shadowOf(ping).getResultIntent());
        return coupon;
    }

    /** The logged-in user opens a paid group's detail page and taps its pay button: the payment dialog. */
    private PaymentFragment openPayment() {
        TestGroups community = new TestGroups(me, null);
        String ownerId = ApiServer.addUser(TestUsers.newPhone(), TestUsers.PASSWORD);
        // The owner is put in first; LinkedHashMap keeps members in insertion order.
        groupMembers.put(ownerId, new LinkedHashMap<>(Map.of("role", "owner")));
        // The fee of 990 is the amount the join button and the dialog are expected to show.
        String groupId = ApiServer.addRecord("chatrooms", Map.of("community_id", community.communityId,
                "name", "Paid talk", "owner_id", ownerId, "members", groupMembers,
                "entry_fee_required", true, "entry_fee", 990));

        // Shown once the group has loaded: its progress dialog is gone before the window shows.
        ActivityController<GroupDetailActivity> controller = Robolectric.buildActivity(GroupDetailActivity.class,
                GroupDetailActivity.getStartIntent(groupId)).create().start().postCreate(null).resume();
        detail = controller.get();
        Button join = detail.findViewById(R.id.btn_join);
        String payText = detail.getString(R.string.join_group_with_entry_fee, MoneyUtil.convertAmountToString(990));
        // The join label with the fee marks the group as loaded; only then is the window made
        // visible and the button tapped.
        TestWait.until(() -> payText.equals(join.getText().toString()));
        controller.visible();
        join.performClick();

        // The payment dialog is added to the activity's fragment manager; the wait also needs its
        // view to exist before fields are read.
        TestWait.until(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PaymentFragment && f.getView() != null));
        PaymentFragment payment = (PaymentFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentFragment).findFirst().get();
        TextView name = payment.getView().findViewById(R.id.orderable_name);
        TextView realPay = payment.getView().findViewById(R.id.real_pay_amount);
        TestWait.until(() -> "Paid talk".equals(name.getText().toString()));
        // Before any coupon is selected the amount to pay is the full fee, even when the user
        // holds a coupon.
        assertEquals(MoneyUtil.getShowContentWithSign(990), realPay.getText().toString());
        return payment;
    }
}
