/*
 * Gives typed access to four ProfileItemView rows, buyHistory, coupon, invitation and wallet, in
 * the consume layout under a LinearLayout root. Both inflate overloads load
 * R.layout.activity_consume and pass the root to bind. bind checks the four ids in that order and
 * either returns a binding holding all of them or throws, naming the first absent one.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public final class ActivityConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView buyHistory;

  @NonNull
  public final ProfileItemView coupon;

  @NonNull
  public final ProfileItemView invitation;

  @NonNull
  public final ProfileItemView wallet;

  /**
   * Private, so instances come only from bind with every row present.
   */
  private ActivityConsumeBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView buyHistory, @NonNull ProfileItemView coupon,
      @NonNull ProfileItemView invitation, @NonNull ProfileItemView wallet) {
    this.rootView = rootView;
    this.buyHistory = buyHistory;
    this.coupon = coupon;
    this.invitation = invitation;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching follows separately, so bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_consume, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // Reaching the constructor means all four rows were found beneath rootView.
    missingId: {
      id = R.id.buyHistory;
      // All four fields share the ProfileItemView type. A view with one of these ids but of
      // another class fails with ClassCastException at its assignment.
      ProfileItemView buyHistory = ViewBindings.findChildViewById(rootView, id);
      if (buyHistory == null) {
        break missingId;
      }

      id = R.id.coupon;
      ProfileItemView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.invitation;
      ProfileItemView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.wallet;
      ProfileItemView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityConsumeBinding((LinearLayout) rootView, buyHistory, coupon, invitation,
          wallet);
    }
    // Example: without coupon and wallet, the search stops at coupon, the second lookup, and the
    // message names only id/coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
