/*
 * Plain data holder for a coupon record: public fields carry its ids, validity window and flags,
 * and nest the template it was issued from and the user who holds it. It has no behaviour, and
 * only the two resource fields are marked as possibly null.
 */
package im.mixbox.magnet.data.model.income;

import im.mixbox.magnet.data.model.Community;

import io.sentry.util.Nullable;

import java.util.Date;

public class Coupon {

    public String id;
    public String pingxx_id;
    public CouponTemplate coupon_template;
    public User user;
    public Date created_at;
    public Date updated_at;
    /**
     * time_start and time_end bound the validity window, while expired and redeemed are separate
     * flags that nothing in this class computes from those dates.
     */
    public Date time_end;
    public Date time_start;
    public boolean expired;
    public boolean redeemed;
    @Nullable
    public String resource_url;
    @Nullable
    public String resource_name;

    public static class User {
        public String id;
        public String nickname;
        public String avatar;
    }

    public static class CouponTemplate {
        public String id;
        public String name;
        public int amount_off;
        public int amount_available;
        public int max_circulation;
        public String fee_category;
        public String fee_category_desc;
        public boolean refundable;
        public String off_type;
        public Community group;
        public Date created_at;
        public Date updated_at;
    }
}
