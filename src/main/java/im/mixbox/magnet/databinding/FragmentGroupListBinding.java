/*
 * Wraps the fragment_group_list layout: a DRecyclerView named dRecycler and a LoadView under a
 * RelativeLayout root. Both inflate overloads end in bind. bind looks the children up in that
 * order and returns the holder, or throws naming the first one not found.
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

public final class FragmentGroupListBinding implements ViewBinding {
  /**
   * bind casts the bound view to RelativeLayout, so a different root type raises
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DRecyclerView dRecycler;

  @NonNull
  public final LoadView load;

  private FragmentGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull DRecyclerView dRecycler, @NonNull LoadView load) {
    this.rootView = rootView;
    this.dRecycler = dRecycler;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachment happens only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupListBinding bind(@NonNull View rootView) {
    int id;
    // dRecycler is searched first. If the layout lacked both views, the exception would name only
    // dRecycler, because id is left at that value.
    missingId: {
      id = R.id.dRecycler;
      DRecyclerView dRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dRecycler == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      return new FragmentGroupListBinding((RelativeLayout) rootView, dRecycler, load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name of the id being searched, e.g. one
    // ending in id/load when only load is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
