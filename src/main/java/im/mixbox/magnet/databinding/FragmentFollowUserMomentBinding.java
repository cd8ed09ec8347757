/*
 * Wraps the fragment_follow_user_moment layout: a LoadView and a DRecyclerView named recycler
 * under a RelativeLayout root. inflate produces the view tree and bind resolves both children by
 * id. The result is a holder whose public fields are non-null for its whole life, or a
 * NullPointerException if the layout lacks either child.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class FragmentFollowUserMomentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the bound view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recycler;

  private FragmentFollowUserMomentBinding(@NonNull RelativeLayout rootView, @NonNull LoadView load,
      @NonNull DRecyclerView recycler) {
    this.rootView = rootView;
    this.load = load;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUserMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUserMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. parent only lends layout parameters, and a
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_user_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUserMomentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the throw after the block reports exactly the
    // child that broke out. With load present and recycler absent, it reports recycler.
    missingId: {
      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recycler;
      DRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentFollowUserMomentBinding((RelativeLayout) rootView, load, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
