/*
 * Payment details for one product: its community, source and tags, the pending orders and integer
 * price figures, and the available balance. It also holds the offered coupons with the preselected
 * coupon id, and a nested summary of the item being ordered. Fields are public and read directly.
 */
package im.mixbox.magnet.data.model.order;

import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.data.model.wallet.PurchasePendingOrder;

import java.util.List;

public class PaymentInfo {
    public String community_id;
    public String community_name;

    public String product_be_from;
    public String product_id;

    public String fee_category_cn;
    public List<String> product_tags;

    public List<PurchasePendingOrder> pending_orders;  // 待支付的订单

    public int original_price;
    public int member_price;
    public int invitation_discount;
    public int available_balance;
    public List<Coupon> coupons;
    public String selected_coupon_id;

    public String product_type;
    public Orderable orderable;


    public static class Orderable {
        public String title;
        public int current_price;
        public String avatar;
    }
}
