package im.mixbox.magnet.ui.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

/**
 * Finds the fragment's confirm button and coupon list in the inflated layout and sets them to null
 * on unbind. Binding fails at once if either view is missing or has the wrong type.
 */
public class SelectCouponFragment_ViewBinding implements Unbinder {
  private SelectCouponFragment target;

  @UiThread
  public SelectCouponFragment_ViewBinding(SelectCouponFragment target, View source) {
    this.target = target;

    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerview, "field 'couponRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponFragment target = this.target;
    // target doubles as the bound flag: once cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.couponRecyclerView = null;
  }
}
