/*
 * Binds the fragment_my_post_moment layout, whose root is itself a LoadingLayout wrapping a
 * DRecyclerView. The root is exposed both through getRoot and through the loadLayout field, and
 * both refer to the same object. inflate ends in bind, which looks up only the recycler by id and
 * throws if it is absent.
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

public final class FragmentMyPostMomentBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final DRecyclerView drecyclerview;

  /**
   * Holds the same object as rootView, set in bind.
   */
  @NonNull
  public final LoadingLayout loadLayout;

  private FragmentMyPostMomentBinding(@NonNull LoadingLayout rootView,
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
  public static FragmentMyPostMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPostMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. When attachToParent is true, a non-null parent
    // is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_my_post_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPostMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // drecyclerview is the only lookup, so it is the only id that can appear in the missing-view
    // message.
    missingId: {
      id = R.id.drecyclerview;
      DRecyclerView drecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerview == null) {
        break missingId;
      }

      // No lookup is made for this field because the layout's root is the LoadingLayout itself. A
      // root of any other type makes this cast throw ClassCastException.
      LoadingLayout loadLayout = (LoadingLayout) rootView;

      return new FragmentMyPostMomentBinding((LoadingLayout) rootView, drecyclerview, loadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
