/*
 * Binds the study-center layout, rooted in a ConstraintLayout, to typed references for its loading
 * view and its recycler list. Both inflate methods end in bind, which also accepts an already
 * inflated root. bind finds each required child by ID and reaches the private constructor only
 * once every lookup has succeeded, so the public fields are never null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class FragmentStudyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recyclerview;

  private FragmentStudyCenterBinding(@NonNull ConstraintLayout rootView, @NonNull LoadView load,
      @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.load = load;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and is told not to attach; attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in order and stop at the first miss: if load is found but recyclerview is not,
      // id holds R.id.recyclerview when the block exits, and that name goes into the exception.
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentStudyCenterBinding((ConstraintLayout) rootView, load, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
