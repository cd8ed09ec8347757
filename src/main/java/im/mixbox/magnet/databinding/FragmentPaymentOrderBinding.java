/*
 * Binds the fragment_payment_order layout, a LinearLayout root with one DRecyclerView found by id.
 * The inflate overloads inflate the layout and pass the result to bind. bind either returns both
 * views or throws a NullPointerException naming the missing id.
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
import im.mixbox.magnet.view.DRecyclerView;

public final class FragmentPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DRecyclerView dRecyclerView;

  private FragmentPaymentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DRecyclerView dRecyclerView) {
    this.rootView = rootView;
    this.dRecyclerView = dRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. A non-null parent is
    // required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If d_recycler_view is not found, control leaves the block with id set to
    // R.id.d_recycler_view, and that id's resource name goes into the exception message.
    missingId: {
      id = R.id.d_recycler_view;
      DRecyclerView dRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentPaymentOrderBinding((LinearLayout) rootView, dRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
