/*
 * Wraps the fragment_home_moment_type layout, whose only required child is a RecyclerView under a
 * LinearLayout root. inflate builds the view tree and bind finds that RecyclerView by id,
 * returning the holder or throwing if it is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentHomeMomentTypeBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView momentTypeRecycler;

  private FragmentHomeMomentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView momentTypeRecycler) {
    this.rootView = rootView;
    this.momentTypeRecycler = momentTypeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMomentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMomentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent adds the view through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_moment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMomentTypeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is moment_type_recycler.
    missingId: {
      id = R.id.moment_type_recycler;
      RecyclerView momentTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (momentTypeRecycler == null) {
        break missingId;
      }

      return new FragmentHomeMomentTypeBinding((LinearLayout) rootView, momentTypeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of moment_type_recycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
