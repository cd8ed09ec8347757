/*
 * ButterKnife binder for PaymentItemView: it finds the five child views in the source, assigns
 * them to the target's fields, and clears them again in unbind. The binder can be unbound only
 * once.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PaymentItemView_ViewBinding implements Unbinder {

  private PaymentItemView target;

  @UiThread
  public PaymentItemView_ViewBinding(PaymentItemView paymentItemView) {
    // The row inflates into itself, so it is both the target and the source.
    this(paymentItemView, paymentItemView);
  }

  @UiThread
  public PaymentItemView_ViewBinding(PaymentItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // bottomLine is a plain View, so no class is checked.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentItemView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so later calls see the binder as
    // unbound.
    this.target = null;

    target.leftText = null;
    target.rightText = null;
    target.rightIcon = null;
    target.arrow = null;
    target.bottomLine = null;
  }
}
