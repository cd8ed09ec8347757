/*
 * Runs one order's payment as a dialog. It reads the PayOrder from its arguments, builds a
 * PaymentPresenter in onViewCreated and connects each row to it; the presenter then calls the
 * public set and update methods to fill the view. The result arrives in onActivityResult with the
 * Ping++ request code. A success, the back arrow or a dialog cancel reports to the host activity
 * when it implements PayCallback.
 */
package im.mixbox.magnet.ui.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pingplusplus.android.Pingpp;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.model.order.PaymentInfo;
import im.mixbox.magnet.databinding.FragmentPaymentBinding;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MoneyUtil;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

/**
 * Pays one order: shows what is bought and its price, lets the user pick a coupon and a pay mode,
 * and reports the result to the host activity when it is a PayCallback.
 */
public class PaymentFragment extends DialogFragment implements SelectCouponListener {

    private FragmentPaymentBinding binding;
    private PayOrder payOrder;
    private PaymentBasePresenter presenter;

    /**
     * The order is passed as a Serializable argument, so it survives when the fragment is
     * recreated.
     */
    public static PaymentFragment newInstance(PayOrder payOrder) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("im.mixbox.magnet.pay_order", payOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No dialog title; the layout's AppBar serves as the header.
        setStyle(STYLE_NO_TITLE, 0);
        payOrder = (PayOrder) getArguments().getSerializable("im.mixbox.magnet.pay_order");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built here, not in onCreate, because its constructor reads getActivity
        // and its calls use binding. setupView runs last, after every listener is set.
        presenter = new PaymentPresenter(this, payOrder);
        binding.appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                payCancel();
            }
        });
        binding.wechatPay.setOnClickListener(v -> presenter.selectPayMode(PayMode.WECHAT));
        binding.alipay.setOnClickListener(v -> presenter.selectPayMode(PayMode.ALIPAY));
        binding.couponItem.setOnClickListener(v -> {
            // The picker opens only when coupons exist; it gets the list as JSON and the current
            // choice so it can mark that coupon.
            if (ListUtils.isNotEmpty(presenter.couponList)) {
                SelectCouponFragment.newInstance(JsonUtils.getGson().toJson(presenter.couponList),
                        presenter.getCouponPingxxId()).show(getChildFragmentManager(), null);
            }
        });
        binding.confirmPayBtn.setOnClickListener(v -> presenter.confirmToPay());
        presenter.setupView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSelectCoupon(String couponPingxxId) {
        presenter.onSelectCoupon(couponPingxxId);
    }

    /**
     * Fills the view from the order alone: no invite row, and the real pay equals the price, so
     * the saved tip is hidden.
     */
    public void setupPay(PayOrder payOrder) {
        binding.orderableName.setText(payOrder.title);
        binding.originalAmount.setText(MoneyUtil.getShowContentWithSign(payOrder.amount));
        binding.inviteItem.setVisibility(View.GONE);
        setPayMode(presenter.selectedPayMode);
        updateRealPayItem(payOrder.amount, payOrder.amount);
    }

    public void setupPaymentInfo(PaymentInfo info) {
        // The info comes from a network call and may arrive after onDestroyView has cleared the
        // binding.
        if (binding == null) {
            return;
        }
        binding.orderType.setText(info.fee_category_cn);
        if (info.orderable != null) {
            binding.orderableName.setText(info.orderable.title);
            binding.originalAmount.setText(MoneyUtil.getShowContentWithSign(info.orderable.current_price));
            ImageLoaderHelper.displayRoundRadius4(binding.orderableImage, info.orderable.avatar);
        }
        // The row shows only for a positive discount, but its text is set in either case.
        binding.inviteItem.setVisibility(info.invitation_discount > 0 ? View.VISIBLE : View.GONE);
        binding.inviteItem.setRightText("-" + MoneyUtil.getShowContentWithSign(info.invitation_discount));
    }

    public void setPayMode(PayMode payMode) {
        binding.wechatPay.setChecked(payMode == PayMode.WECHAT);
        binding.alipay.setChecked(payMode == PayMode.ALIPAY);
    }

    /**
     * Both values are in the units MoneyUtil formats. For example, amount 1000 and realPay 800
     * show MoneyUtil's text for 200, while equal values hide the tip.
     */
    public void updateRealPayItem(int amount, int realPay) {
        binding.realPayAmount.setText(MoneyUtil.getShowContentWithSign(realPay));
        binding.realPayTip.setVisibility(realPay < amount ? View.VISIBLE : View.GONE);
        binding.realPayTip.setText(getString(R.string.pay_saved_tip, MoneyUtil.getShowContentWithSign(amount - realPay)));
    }

    /**
     * Replaces the available-count text with the coupon's deduction shown as a negative amount.
     */
    public void updateCouponItem(int couponAmount) {
        binding.couponItem.setRightText("-" + MoneyUtil.getShowContentWithSign(couponAmount));
    }

    public void setupCouponItem(List<Coupon> coupons) {
        if (ListUtils.isNotEmpty(coupons)) {
            binding.couponItem.setRightText(getString(R.string.coupon_available_count, coupons.size()));
        } else {
            binding.couponItem.setRightText(R.string.no_available_coupon);
        }
        // The arrow shows only when a tap would open the picker, which matches the check in
        // onViewCreated.
        binding.couponItem.showArrow(ListUtils.isNotEmpty(coupons));
    }

    public void setCouponItemVisible(boolean visible) {
        binding.couponItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void paySuccess(String orderId, String passageId) {
        ToastUtils.shortT(R.string.pay_success);
        if (getActivity() instanceof PayCallback) {
            ((PayCallback) getActivity()).onSuccess(orderId, passageId);
        }
        // Allows state loss because the result can arrive after the state was saved, when a plain
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * Handles the bar's back arrow. The host is told here directly because a dismiss does not call
     * the dialog's onCancel.
     */
    private void payCancel() {
        if (getActivity() instanceof PayCallback) {
            ((PayCallback) getActivity()).onCancel();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (getActivity() instanceof PayCallback) {
            ((PayCallback) getActivity()).onCancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a non-OK result and a missing intent are ignored; the SDK puts its
        // outcome in the pay_result extra.
        if (requestCode != Pingpp.REQUEST_CODE_PAYMENT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        if ("success".equals(result)) {
            // The ids come from the presenter's fields, so they must have been set before the
            // payment began.
            paySuccess(presenter.orderId, presenter.passageId);
        } else if ("cancel".equals(result)) {
            // A cancel or a failure only shows a toast; the dialog stays open so the user can try
            // again.
            ToastUtils.shortT(R.string.pay_cancel);
        } else {
            ToastUtils.shortT(getString(R.string.pay_failure, data.getStringExtra("error_msg")));
        }
    }
}
