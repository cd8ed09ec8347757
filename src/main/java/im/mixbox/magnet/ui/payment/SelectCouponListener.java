/*
 * Receives the chosen coupon's pingxx id, or null for none.
 */
package im.mixbox.magnet.ui.payment;

public interface SelectCouponListener {
  public void onSelectCoupon(String couponPingxxId);
}
