/*
 * Binds the fragment_question layout, whose root is a LoadingLayout, exposing that root and its
 * DRecyclerView child. inflate inflates the layout and passes the root to bind, which casts the
 * root, looks up the list by id and builds the instance. A missing list raises a
 * NullPointerException naming its resource.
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

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final DRecyclerView momentListView;

  private FragmentQuestionBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull DRecyclerView momentListView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.momentListView = momentListView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; when attachToParent is true it
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // The root itself is the loading layout.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    int id;
    missingId: {
      // momentListView is the only child looked up, so it is the only id the error can name.
      id = R.id.momentListView;
      DRecyclerView momentListView = ViewBindings.findChildViewById(rootView, id);
      if (momentListView == null) {
        break missingId;
      }

      // rootView and loadingLayout are the same object, so getRoot and the loadingLayout field
      // return one view.
      return new FragmentQuestionBinding((LoadingLayout) rootView, loadingLayout, momentListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
