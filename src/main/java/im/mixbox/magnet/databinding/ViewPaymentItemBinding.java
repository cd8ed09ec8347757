/*
 * Binds the view_payment_item layout by inflating it straight into a caller's container instead of
 * creating a separate root. The container itself becomes the binding's root, and the arrow,
 * divider, two labels and icon are looked up beneath it. The only inflate overload requires that
 * parent, and bind throws if any of the five children is missing. Calling inflate twice on the
 * same parent adds a second set of children with the same IDs.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewPaymentItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate (or the view passed to bind) as a plain View, with no cast.
   * It is not a view owned by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  private ViewPaymentItemBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull View bottomLine, @NonNull TextView leftText, @NonNull ImageView rightIcon,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.leftText = leftText;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root, so a null parent is rejected up front with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so they are already on screen before bind runs.
    inflater.inflate(R.layout.view_payment_item, parent);
    // Binds against parent rather than the value returned by inflate, so the lookups search the
    // whole container.
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing child's ID. The checks
    // run arrow, bottom line, left text, right icon, right text.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root here.
      return new ViewPaymentItemBinding(rootView, arrow, bottomLine, leftText, rightIcon, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
