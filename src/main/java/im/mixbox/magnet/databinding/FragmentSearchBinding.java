/*
 * Binds the fragment_search layout, a FrameLayout root, to typed fields for its result
 * DRecyclerView and its LoadView. Both inflate overloads send the inflated root to bind, which
 * finds the two children by id and builds the instance through the private constructor. A missing
 * child stops binding with a NullPointerException naming the first absent id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DRecyclerView drecyclerviewResult;

  @NonNull
  public final LoadView load;

  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull DRecyclerView drecyclerviewResult, @NonNull LoadView load) {
    this.rootView = rootView;
    this.drecyclerviewResult = drecyclerviewResult;
    this.load = load;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView below attaches it on request,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order here is drecyclerview_result, then load; if both are absent the message names
    // drecyclerview_result.
    missingId: {
      id = R.id.drecyclerview_result;
      DRecyclerView drecyclerviewResult = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerviewResult == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSearchBinding((FrameLayout) rootView, drecyclerviewResult, load);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
