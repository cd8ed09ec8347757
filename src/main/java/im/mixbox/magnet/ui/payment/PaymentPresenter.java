/*
 * Works out what the user pays for an order and then submits it. setupView shows the order and
 * asks the server for payment info. The reply sets the amount to the current price minus the
 * invitation discount, stores the coupons and applies the coupon the server chose. Each coupon
 * choice goes through onSelectCoupon and afterSelectCoupon, which recompute realPayCount and
 * refresh the fragment. createOrder sends realPayCount and the coupon to the server and passes the
 * new order id to createPingppCharge. These steps share state inherited from the base presenter:
 * couponList, couponPingxxId, realPayCount, orderId and passageId.
 */
package im.mixbox.magnet.ui.payment;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.SensorsTrackManager;
import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.model.order.PaymentInfo;
import im.mixbox.magnet.data.model.order.PurchaseOrder;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.UserIncomeService;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;

import retrofit.client.Response;

public class PaymentPresenter extends PaymentBasePresenter {

  public PayOrder payOrder;

  public PaymentPresenter(PaymentFragment fragment, PayOrder payOrder) {
    super(fragment);
    this.payOrder = payOrder;
    // Until the payment info arrives, the full order amount is what gets paid; passageId is filled
    // only for community payments.
    realPayCount = payOrder.amount;
    if (payOrder.isCommunityPayType()) {
      passageId = this.payOrder.orderAbleId;
    }
  }

  /**
   * Linear search of the loaded coupons; gives null when the list is not loaded yet, or when no
   * coupon has this pingxx id, including a null id.
   */
  private Coupon getCouponByPingxxId(String pingxxId) {
    if (couponList == null) {
      return null;
    }
    for (Coupon coupon : couponList) {
      if (coupon.pingxx_id.equals(pingxxId)) {
        return coupon;
      }
    }
    return null;
  }

  /**
   * Maps the server's coupon id to its pingxx id, which is the key the rest of the presenter uses;
   * null when there is no match.
   */
  private String getPingxxIdByCouponId(String couponId) {
    if (couponList == null) {
      return null;
    }
    for (Coupon coupon : couponList) {
      if (coupon.id.equals(couponId)) {
        return coupon.pingxx_id;
      }
    }
    return null;
  }

  private void updateAfterSelectCoupon(int couponAmount) {
    paymentFragment.setPayMode(selectedPayMode);
    paymentFragment.updateRealPayItem(payOrder.amount, realPayCount);
    // With no coupon applied, the coupon row is left for the caller to reset instead of showing a
    // zero discount.
    if (couponAmount > 0) {
      paymentFragment.updateCouponItem(couponAmount);
    }
  }

  @Override
  public void afterSelectCoupon() {
    Coupon coupon = getCouponByPingxxId(couponPingxxId);
    if (null != coupon) {
      // The discount is floored at zero, so a coupon can cut the price but never make it negative:
      // amount 100 with 30 off gives 70, and amount 50 with 80 off gives 0.
      realPayCount = Math.max(payOrder.amount - coupon.coupon_template.amount_off, 0);
      updateAfterSelectCoupon(coupon.coupon_template.amount_off);
    } else {
      realPayCount = payOrder.amount;
      updateAfterSelectCoupon(0);
      // With no matching coupon the full amount applies, and the coupon row is rebuilt from the
      // list so it no longer shows a discount.
      paymentFragment.setupCouponItem(couponList);
    }
  }

  @Override
  protected void createOrder(final PayMode payMode) {
    // A free order never reaches the server; success is reported at once with whatever orderId and
    // passageId hold.
    if (payOrder.amount <= 0) {
      paymentFragment.paySuccess(orderId, passageId);
      return;
    }
    activity.showProgressDialog(R.string.please_wait, false);
    ApiHelper.getUserIncomeService()
        .createPayOrder(payOrder.orderAbleId, payOrder.payType, couponPingxxId, realPayCount, new ApiV3Callback<PurchaseOrder>() {
          @Override
          public void onSuccess(PurchaseOrder result, @NonNull Response response) {
            activity.dismissProgressDialog();
            // The dialog is closed before this check so it never stays up, but a detached fragment
            // gets no charge.
            if (!paymentFragment.isAdded()) {
              return;
            }
            orderId = result.id;
            createPingppCharge(payMode, orderId);
          }

          @Override
          public void onFailure(@NonNull ApiError e) {
            activity.dismissProgressDialog();
            ToastUtils.shortT(e.getErrorMessage());
          }
        });
  }

  @Override
  public void confirmToPay() {
    Coupon coupon = getCouponByPingxxId(getCouponPingxxId());
    // Warns only when the coupon is worth more than the order: 80 off a 50 order shows the dialog,
    // while 30 off a 50 order goes straight on.
    if (null == coupon || coupon.coupon_template.amount_off <= payOrder.amount) {
      super.confirmToPay();
    } else {
      new MaterialDialog.Builder(paymentFragment.getContext())
              .content(R.string.use_coupon_tip)
              .negativeText(R.string.cancel)
              .positiveText(R.string.confirm)
              .onPositive((dialog, which) -> {
                // Confirming runs the base flow and skips this override's check; cancel just
                // closes the dialog.
                PaymentPresenter.super.confirmToPay();
              })
              .show();
    }
  }

  @Override
  public void getPaymentInfo() {
    ApiHelper.getUserIncomeService().getPaymentInfo(payOrder.orderAbleId, payOrder.payType, new ApiV3Callback<PaymentInfo>() {
      @Override
      public void onSuccess(PaymentInfo result, @NonNull Response response) {
        if (!paymentFragment.isAdded()) {
          return;
        }
        SensorsTrackManager.INSTANCE.viewCheckout(result, payOrder.payType);
        // Current price 100 with a discount of 20 gives 80; a discount of 120 gives 0 rather than
        // a negative amount.
        payOrder.amount = Math.max(result.orderable.current_price - result.invitation_discount, 0);
        realPayCount = payOrder.amount;
        updatePaymentInfo(result);
        // The list must be stored before onSelectCoupon below, because both coupon lookups read
        // it.
        couponList = result.coupons;
        paymentFragment.setupCouponItem(couponList);
        onSelectCoupon(getPingxxIdByCouponId(result.selected_coupon_id));
      }

      @Override
      public void onFailure(@NonNull ApiError e) {
        ToastUtils.shortT(e.getErrorMessage());
        // The toast shows even when the fragment is detached; only the view update needs it
        // attached.
        if (!paymentFragment.isAdded()) {
          return;
        }
        paymentFragment.setCouponItemVisible(false);
      }
    });
  }

  @Override
  public void onSelectCoupon(String couponPingxxId) {
    // Stored first because afterSelectCoupon reads the field, not a parameter.
    this.couponPingxxId = couponPingxxId;
    afterSelectCoupon();
  }

  @Override
  protected void setupView() {
    paymentFragment.setupPay(payOrder);
    getPaymentInfo();
  }
}
