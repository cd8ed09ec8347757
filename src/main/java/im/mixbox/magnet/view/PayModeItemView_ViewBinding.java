/*
 * ButterKnife binder for PayModeItemView: the constructor looks up each annotated view in the
 * source and assigns it to the target's fields, and unbind nulls them. Each binder can unbind only
 * once.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class PayModeItemView_ViewBinding implements Unbinder {

    private PayModeItemView target;

    @UiThread
    public PayModeItemView_ViewBinding(PayModeItemView payModeItemView) {
        // The view serves as its own source, since the row inflates its children into itself.
        this(payModeItemView, payModeItemView);
    }

    @UiThread
    public PayModeItemView_ViewBinding(PayModeItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the given class;
        // the field text is used in that error message.
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.payment_item_left_icon, "field 'leftIcon'", ImageView.class);
        target.leftText = Utils.findRequiredViewAsType(source, R.id.payment_item_left_text, "field 'leftText'", TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.payment_item_radio_button, "field 'radioButton'", AppCompatRadioButton.class);
        // The divider needs only a View, so no type check is made.
        target.line = Utils.findRequiredView(source, R.id.payment_item_line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PayModeItemView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder is marked unbound even partway through.
        this.target = null;

        target.leftIcon = null;
        target.leftText = null;
        target.radioButton = null;
        target.line = null;
    }
}
