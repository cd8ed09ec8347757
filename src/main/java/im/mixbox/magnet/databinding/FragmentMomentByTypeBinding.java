/*
 * Binds the fragment_moment_by_type layout, a RelativeLayout root with a LoadView and a
 * DRecyclerView. The inflate overloads inflate the layout without attaching it, add it to the
 * parent if asked, then call bind. bind looks up load and then recyclerview by id and either
 * returns the populated binding or throws, naming the first id not found.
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

public final class FragmentMomentByTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recyclerview;

  private FragmentMomentByTypeBinding(@NonNull RelativeLayout rootView, @NonNull LoadView load,
      @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.load = load;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_moment_by_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentByTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The load and recyclerview ids also appear in other bindings here, so the lookup is scoped
      // to this root's subtree rather than to a whole screen.
      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast happens last, so a missing child is reported before a wrong root type.
      return new FragmentMomentByTypeBinding((RelativeLayout) rootView, load, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
