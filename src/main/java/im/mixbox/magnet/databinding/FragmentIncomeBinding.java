/*
 * Wraps the fragment_income layout, a LinearLayout root with one required DRecyclerView child.
 * inflate builds the view tree and bind looks up that child by id. bind returns the holder when
 * the child exists and throws otherwise.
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

/**
 * bind casts the bound view to LinearLayout, so a root of another type raises ClassCastException.
 */
public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DRecyclerView dRecyclerView;

  private FragmentIncomeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching happens only through addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Only dRecyclerView is looked up, so a failure always reports that id.
    missingId: {
      id = R.id.dRecyclerView;
      DRecyclerView dRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dRecyclerView == null) {
        break missingId;
      }

      return new FragmentIncomeBinding((LinearLayout) rootView, dRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
