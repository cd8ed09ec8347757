/*
 * Holds a pending purchase's id, its coupon and actual amounts, and a pingxx_id.
 */
package im.mixbox.magnet.data.model.wallet;

public class PurchasePendingOrder {
    public String id;
    public int coupon_amount;
    public int actual_amount;
    public String pingxx_id;
}
