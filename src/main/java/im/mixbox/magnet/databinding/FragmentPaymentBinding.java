/*
 * Binds the fragment_payment layout, a LinearLayout root holding fourteen child views. These
 * include two AppCompatCheckBox options, an AppBar, a confirm Button, two PaymentItemView rows, an
 * image, a ConstraintLayout and several TextViews for names and amounts. Both inflate overloads
 * end in bind, which resolves every child by id in a fixed order. The binding is constructed only
 * when all fourteen lookups succeed, so every public field is non-null on a returned instance. A
 * single missing id aborts the whole bind with a NullPointerException naming that id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.PaymentItemView;

/**
 * All view fields are public and final, so callers read the views straight from the binding; only
 * the root stays behind getRoot.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox alipay;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final Button confirmPayBtn;

  @NonNull
  public final PaymentItemView couponItem;

  @NonNull
  public final PaymentItemView inviteItem;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView orderableImage;

  @NonNull
  public final ConstraintLayout orderableLayout;

  @NonNull
  public final TextView orderableName;

  @NonNull
  public final TextView originalAmount;

  @NonNull
  public final TextView payStyleText;

  @NonNull
  public final TextView realPayAmount;

  @NonNull
  public final TextView realPayTip;

  @NonNull
  public final AppCompatCheckBox wechatPay;

  /**
   * Private, so instances come only from bind. Parameter order must match the argument order of
   * the constructor call in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox alipay, @NonNull AppBar appBar, @NonNull Button confirmPayBtn,
      @NonNull PaymentItemView couponItem, @NonNull PaymentItemView inviteItem,
      @NonNull TextView orderType, @NonNull ImageView orderableImage,
      @NonNull ConstraintLayout orderableLayout, @NonNull TextView orderableName,
      @NonNull TextView originalAmount, @NonNull TextView payStyleText,
      @NonNull TextView realPayAmount, @NonNull TextView realPayTip,
      @NonNull AppCompatCheckBox wechatPay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.appBar = appBar;
    this.confirmPayBtn = confirmPayBtn;
    this.couponItem = couponItem;
    this.inviteItem = inviteItem;
    this.orderType = orderType;
    this.orderableImage = orderableImage;
    this.orderableLayout = orderableLayout;
    this.orderableName = orderableName;
    this.originalAmount = originalAmount;
    this.payStyleText = payStyleText;
    this.realPayAmount = realPayAmount;
    this.realPayTip = realPayTip;
    this.wechatPay = wechatPay;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the root of the inflated fragment_payment
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run top to bottom, and the first null breaks out with id still set to that
    // view's id. For example, if both coupon_item and wechat_pay are absent, the exception names
    // coupon_item, because the lookups stop before wechat_pay is tried.
    missingId: {
      id = R.id.alipay;
      AppCompatCheckBox alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.confirm_pay_btn;
      Button confirmPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayBtn == null) {
        break missingId;
      }

      id = R.id.coupon_item;
      PaymentItemView couponItem = ViewBindings.findChildViewById(rootView, id);
      if (couponItem == null) {
        break missingId;
      }

      id = R.id.invite_item;
      PaymentItemView inviteItem = ViewBindings.findChildViewById(rootView, id);
      if (inviteItem == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.orderable_image;
      ImageView orderableImage = ViewBindings.findChildViewById(rootView, id);
      if (orderableImage == null) {
        break missingId;
      }

      id = R.id.orderable_layout;
      // orderable_layout is looked up from rootView like every other view, not from its own
      // children.
      ConstraintLayout orderableLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderableLayout == null) {
        break missingId;
      }

      id = R.id.orderable_name;
      TextView orderableName = ViewBindings.findChildViewById(rootView, id);
      if (orderableName == null) {
        break missingId;
      }

      id = R.id.original_amount;
      TextView originalAmount = ViewBindings.findChildViewById(rootView, id);
      if (originalAmount == null) {
        break missingId;
      }

      id = R.id.pay_style_text;
      TextView payStyleText = ViewBindings.findChildViewById(rootView, id);
      if (payStyleText == null) {
        break missingId;
      }

      id = R.id.real_pay_amount;
      TextView realPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (realPayAmount == null) {
        break missingId;
      }

      id = R.id.real_pay_tip;
      TextView realPayTip = ViewBindings.findChildViewById(rootView, id);
      if (realPayTip == null) {
        break missingId;
      }

      // wechat_pay is the last lookup, so reaching the constructor call means all fourteen views
      // were found.
      id = R.id.wechat_pay;
      AppCompatCheckBox wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_payment is not a LinearLayout.
      return new FragmentPaymentBinding((LinearLayout) rootView, alipay, appBar, confirmPayBtn,
          couponItem, inviteItem, orderType, orderableImage, orderableLayout, orderableName,
          originalAmount, payStyleText, realPayAmount, realPayTip, wechatPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
