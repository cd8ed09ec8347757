/*
 * Binds the view_pay_mode_item layout, a RelativeLayout row with a left icon, a left label, a
 * divider view and a radio button. Callers create it through inflate or bind. bind checks each
 * child in declaration order and throws on the first one missing, so the public fields are all
 * non-null once it returns. The binding only holds references; it does not set any text, image or
 * checked state.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewPayModeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView paymentItemLeftIcon;

  @NonNull
  public final TextView paymentItemLeftText;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries the payment_item_line ID.
   */
  @NonNull
  public final View paymentItemLine;

  /**
   * The lookup result is assigned to this type, so the view with that ID must be an
   * AppCompatRadioButton or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton paymentItemRadioButton;

  private ViewPayModeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView paymentItemLeftIcon, @NonNull TextView paymentItemLeftText,
      @NonNull View paymentItemLine,
      @NonNull AppCompatRadioButton paymentItemRadioButton) {
    this.rootView = rootView;
    this.paymentItemLeftIcon = paymentItemLeftIcon;
    this.paymentItemLeftText = paymentItemLeftText;
    this.paymentItemLine = paymentItemLine;
    this.paymentItemRadioButton = paymentItemRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, so it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_pay_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayModeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each child's ID is stored in id before its lookup, so a break leaves id holding the child
    // that was not found.
    missingId: {
      id = R.id.payment_item_left_icon;
      ImageView paymentItemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemLeftIcon == null) {
        break missingId;
      }

      id = R.id.payment_item_left_text;
      TextView paymentItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemLeftText == null) {
        break missingId;
      }

      id = R.id.payment_item_line;
      View paymentItemLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemLine == null) {
        break missingId;
      }

      id = R.id.payment_item_radio_button;
      // An assignment to this type inserts a checked cast. A view of another class under this ID
      // fails here instead of returning null.
      AppCompatRadioButton paymentItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemRadioButton == null) {
        break missingId;
      }

      return new ViewPayModeItemBinding((RelativeLayout) rootView, paymentItemLeftIcon,
          paymentItemLeftText, paymentItemLine, paymentItemRadioButton);
    }
    // getResourceName converts the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
