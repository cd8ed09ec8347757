/*
 * Seeds two coupons for a new user on the server, one still valid and one expired, and follows
 * them through two screens. The consume page is checked to count only the usable one, its coupon
 * button must start MyCouponActivity, and that screen's pager shows the usable coupon on the first
 * tab and the expired one on the second. A second case opens the coupon screen directly and checks
 * that an expired row's veil lies exactly over its avatar.
 */
package im.mixbox.magnet.ui.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestSeeds;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestViews;
import im.mixbox.magnet.testing.TestWait;
import im.mixbox.magnet.ui.app.drawer.ConsumeActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The consume page counts the usable coupons; its coupon page lists them and, on its second tab, the expired ones. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    @BeforeClass
    public static void server() {
        // Retrofit callbacks are routed before the server settings apply, so the screens'
        // responses land where Robolectric runs the UI.
        RetrofitOnDevice.mainThreadCallbacks();
        ApiServer.applySettings();
    }

    @Test
    public void couponPageListsUsableAndExpiredCoupons() {
        // Every case logs in a fresh user, so coupons seeded here never mix with another case's.
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        // The end time is far in the future and no "expired" flag is set, so this coupon counts as
        // usable.
        ApiServer.addRecord("coupons", TestSeeds.map("user_id", me, "time_start", "2024-01-01T00:00:00.000+08:00",
                "time_end", "2099-01-01T00:00:00.000+08:00", "coupon_template", TestSeeds.map("name", "新人立减", "amount_off", 500)));
        // This coupon is marked expired and its end time has passed; it belongs only on the second
        // tab.
        ApiServer.addRecord("coupons", TestSeeds.map("user_id", me, "expired", true, "time_start", "2024-01-01T00:00:00.000+08:00",
                "time_end", "2024-02-01T00:00:00.000+08:00", "coupon_template", TestSeeds.map("name", "春节券", "amount_off", 300)));

        ConsumeActivity consume = Robolectric.buildActivity(ConsumeActivity.class,
                new Intent(MagnetApplicationContext.context, ConsumeActivity.class)).setup().get();
        // The count must read "1": only the usable coupon is counted, not the expired one.
        TestWait.until(() -> TestViews.shows(consume.findViewById(R.id.coupon), "1"));
        consume.findViewById(R.id.coupon).performClick();
        Intent started = shadowOf(consume).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), started.getComponent().getClassName());

        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, started).setup().get();
        // Pager item 0 is the usable tab and item 1 the expired tab. requireView throws if a
        // page's view has not been created yet.
        View usable = coupons.getPagerAdapter().getItem(0).requireView();
        View expired = coupons.getPagerAdapter().getItem(1).requireView();
        TestWait.until(() -> TestViews.shows(usable, "新人立减") && TestViews.shows(expired, "春节券"));
        // The expired coupon must not leak into the usable list.
        assertFalse(TestViews.shows(usable, "春节券"));
        assertTrue(TestViews.find(usable, "新人立减").getWidth() > 0); // the name has room beside the price
    }

    @Test
    public void expiredCouponsVeilCoversItsAvatarExactly() {
        // The expired coupon is the only one, so the row found below is its row.
        String me = TestUsers.login(TestUsers.newPhone()).user.id;
        ApiServer.addRecord("coupons", TestSeeds.map("user_id", me, "expired", true, "time_start", "2024-01-01T00:00:00.000+08:00",
                "time_end", "2024-02-01T00:00:00.000+08:00", "coupon_template", TestSeeds.map("name", "过期券", "amount_off", 300)));
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(MagnetApplicationContext.context, MyCouponActivity.class)).setup().get();
        View expired = coupons.getPagerAdapter().getItem(1).requireView();
        TestWait.until(() -> TestViews.shows(expired, "过期券"));
        // The name text's direct parent is taken as the row holding both the avatar and its veil.
        View row = (View) TestViews.find(expired, "过期券").getParent();
        // Equal bounds mean the veil is drawn over the avatar exactly, with no offset or size
        // difference.
        assertEquals(TestViews.bounds(row.findViewById(R.id.coupon_item_avatar)), TestViews.bounds(row.findViewById(R.id.avatar_unable)));
    }
}
