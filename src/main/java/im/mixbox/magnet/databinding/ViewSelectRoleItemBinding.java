/*
 * Wraps the tree of the view_select_role_item layout so callers reach its six text views through
 * typed fields instead of ID lookups. Both inflate overloads build the tree and pass its root to
 * bind. Bind finds each required child and builds the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the missing ID. The fields are final, so an
 * instance stays tied to the one tree it was bound to.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewSelectRoleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView originalAmountText;

  @NonNull
  public final TextView passageDesc;

  @NonNull
  public final TextView passageName;

  @NonNull
  public final TextView priceText;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * exists.
   */
  private ViewSelectRoleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyText,
      @NonNull TextView discountText, @NonNull TextView originalAmountText,
      @NonNull TextView passageDesc, @NonNull TextView passageName,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.buyText = buyText;
    this.discountText = discountText;
    this.originalAmountText = originalAmountText;
    this.passageDesc = passageDesc;
    this.passageName = passageName;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no container to turn them into params, and
   * the view stays detached.
   */
  @NonNull
  public static ViewSelectRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params that suit it, while false
    // keeps the view detached. It is attached below only when asked, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_select_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectRoleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id on the first child that was not
    // found. For example, if buy_text is found but discount_text is not, the exception names
    // discount_text and the later lookups never run.
    missingId: {
      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.original_amount_text;
      TextView originalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (originalAmountText == null) {
        break missingId;
      }

      id = R.id.passage_desc;
      TextView passageDesc = ViewBindings.findChildViewById(rootView, id);
      if (passageDesc == null) {
        break missingId;
      }

      id = R.id.passage_name;
      TextView passageName = ViewBindings.findChildViewById(rootView, id);
      if (passageName == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all six
      // children are found.
      return new ViewSelectRoleItemBinding((ConstraintLayout) rootView, buyText, discountText,
          originalAmountText, passageDesc, passageName, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
