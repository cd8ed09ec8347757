/*
 * Binds the fragment_square_channel_moment layout, a LinearLayout root, to a field for its single
 * DRecyclerView child. Both inflate overloads hand the inflated root to bind, which finds the list
 * by id and builds the instance. If the list is absent, a NullPointerException names its resource.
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

public final class FragmentSquareChannelMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DRecyclerView dRecycler;

  private FragmentSquareChannelMomentBinding(@NonNull LinearLayout rootView,
      @NonNull DRecyclerView dRecycler) {
    this.rootView = rootView;
    this.dRecycler = dRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareChannelMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareChannelMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_square_channel_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareChannelMomentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // d_recycler is the only required child, so it is the only id the error can report.
    missingId: {
      id = R.id.d_recycler;
      DRecyclerView dRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSquareChannelMomentBinding((LinearLayout) rootView, dRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
