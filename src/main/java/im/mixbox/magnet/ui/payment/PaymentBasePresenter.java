/*
 * Holds the state and flow that payment presenters driving a PaymentFragment share. Subclasses
 * supply setupView, payment info loading, coupon handling and createOrder, and confirmToPay hands
 * createOrder the pay mode chosen at that moment. A subclass then calls createPingppCharge with
 * the new order id; it asks the server for a charge on the mode's channel and starts the Ping++
 * payment. The fragment reads orderId and passageId when the result arrives, so both must be set
 * before the payment starts.
 */
package im.mixbox.magnet.ui.payment;

import androidx.annotation.NonNull;

import com.pingplusplus.android.Pingpp;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.data.model.order.PaymentInfo;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;
import java.util.Map;

import retrofit.client.Response;

/**
 * The payment steps every order shares: the chosen pay mode and coupon, and the Ping++ charge of
 * a created order, whose result comes back to PaymentFragment.onActivityResult.
 */
public abstract class PaymentBasePresenter {
    protected PaymentFragment paymentFragment;
    protected BaseActivity activity;
    /**
     * Defaults to WeChat, so confirmToPay works even if the user never taps a pay mode.
     */
    protected PayMode selectedPayMode = PayMode.WECHAT;
    protected List<Coupon> couponList;
    protected String couponPingxxId;
    protected String orderId;
    protected String passageId;
    protected int realPayCount;

    public PaymentBasePresenter(PaymentFragment fragment) {
        this.paymentFragment = fragment;
        // The presenter must be built while the fragment is attached to a BaseActivity; otherwise
        // activity is null or the cast fails.
        this.activity = (BaseActivity) fragment.getActivity();
    }

    protected abstract void setupView();

    public abstract void getPaymentInfo();

    public abstract void onSelectCoupon(String couponPingxxId);

    public abstract void afterSelectCoupon();

    protected abstract void createOrder(PayMode payMode);

    public String getCouponPingxxId() {
        return couponPingxxId;
    }

    public void selectPayMode(PayMode payMode) {
        selectedPayMode = payMode;
        paymentFragment.setPayMode(payMode);
    }

    public void confirmToPay() {
        createOrder(selectedPayMode);
    }

    protected void updatePaymentInfo(PaymentInfo info) {
        paymentFragment.setupPaymentInfo(info);
    }

    protected void createPingppCharge(PayMode payMode, String orderId) {
        activity.showProgressDialog(R.string.please_wait, false);
        ApiHelper.getUserIncomeService().payOrderWithChannel(orderId, payMode.getChannel(),
                new ApiV3Callback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> charge, @NonNull Response response) {
                        activity.dismissProgressDialog();
                        // The response may come after the dialog was dismissed; in that case no
                        // payment is started.
                        if (!paymentFragment.isAdded()) {
                            return;
                        }
                        // The charge map is turned back into a JSON string for the SDK, whose
                        // result returns through PaymentFragment.onActivityResult.
                        Pingpp.createPayment(paymentFragment, JsonUtils.getGson().toJson(charge));
                    }

                    @Override
                    public void onFailure(@NonNull ApiError e) {
                        activity.dismissProgressDialog();
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }
}
