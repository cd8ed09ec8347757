/*
 * Binds the fragment_community_recommend_group layout, whose root is a LoadingLayout, to a holder
 * with that root and one DRecyclerView child. bind looks up only the drecyclerview id. The root
 * serves as both rootView and loadLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadingLayout;

public final class FragmentCommunityRecommendGroupBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final DRecyclerView drecyclerview;

  /**
   * Same object as rootView, so a change made through either reference affects the same view.
   */
  @NonNull
  public final LoadingLayout loadLayout;

  private FragmentCommunityRecommendGroupBinding(@NonNull LoadingLayout rootView,
      @NonNull DRecyclerView drecyclerview, @NonNull LoadingLayout loadLayout) {
    this.rootView = rootView;
    this.drecyclerview = drecyclerview;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached by hand so that the inflated
    // root is returned, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_recommend_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityRecommendGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There is only one lookup, so any break means drecyclerview is missing.
    missingId: {
      id = R.id.drecyclerview;
      DRecyclerView drecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerview == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it cannot be missing. A root of another type
      // fails here with ClassCastException.
      LoadingLayout loadLayout = (LoadingLayout) rootView;

      return new FragmentCommunityRecommendGroupBinding((LoadingLayout) rootView, drecyclerview,
          loadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
