/*
 * Binds the item_withdraws layout, a RelativeLayout with amount, date and state text views, to
 * typed fields. inflate creates the tree and passes its root to bind. bind finds amount, date and
 * state by id in that order and throws with the name of the first that is missing. The public root
 * field and getRoot return the same RelativeLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemWithdrawsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView state;

  private ItemWithdrawsBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull RelativeLayout root, @NonNull TextView state) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.root = root;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the addView below does any attaching, so bind always
    // receives the row's RelativeLayout.
    View root = inflater.inflate(R.layout.item_withdraws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root needs no search, so this cast sits between the lookups and cannot break out of
      // the block. A root that is not a RelativeLayout throws ClassCastException here, before
      // state is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // rootView is cast a second time. Both casts yield the same object, so root and getRoot()
      // agree.
      return new ItemWithdrawsBinding((RelativeLayout) rootView, amount, date, root, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
