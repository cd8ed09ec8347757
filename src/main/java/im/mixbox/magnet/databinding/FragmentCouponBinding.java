/*
 * Binds the fragment_coupon layout to its three required views: a prompt TextView, a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the tree detached, optionally attaches it to a parent,
 * and then calls bind. bind checks each id in order and either returns a binding rooted at a
 * RelativeLayout or throws naming the first missing view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponItemPromptview;

  @NonNull
  public final RecyclerView couponRecyclerview;

  @NonNull
  public final SwipeRefreshLayout couponRefreshLayout;

  private FragmentCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponItemPromptview, @NonNull RecyclerView couponRecyclerview,
      @NonNull SwipeRefreshLayout couponRefreshLayout) {
    this.rootView = rootView;
    this.couponItemPromptview = couponItemPromptview;
    this.couponRecyclerview = couponRecyclerview;
    this.couponRefreshLayout = couponRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coupon_item_promptview;
      TextView couponItemPromptview = ViewBindings.findChildViewById(rootView, id);
      if (couponItemPromptview == null) {
        break missingId;
      }

      id = R.id.coupon_recyclerview;
      RecyclerView couponRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerview == null) {
        break missingId;
      }

      id = R.id.coupon_refresh_layout;
      SwipeRefreshLayout couponRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentCouponBinding((RelativeLayout) rootView, couponItemPromptview,
          couponRecyclerview, couponRefreshLayout);
    }
    // id still holds the failed lookup; if coupon_recyclerview is absent, the message names it
    // even though coupon_item_promptview was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
