/*
 * Binds the location picker layout, whose LinearLayout root holds a recycler view, a search text
 * field and a toolbar. Callers use an inflate method to create and optionally attach the tree, or
 * call bind on an existing one. Either way, every child must be present before the object exists,
 * and the first missing one is reported by its resource name in the thrown exception.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;

public final class ActivityPickLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DRecyclerView drecyclerView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityPickLocationBinding(@NonNull LinearLayout rootView,
      @NonNull DRecyclerView drecyclerView, @NonNull EditText searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drecyclerView = drecyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attachment and no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is left to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickLocationBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path knows which id was not found.
    int id;
    missingId: {
      id = R.id.drecyclerView;
      DRecyclerView drecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drecyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityPickLocationBinding((LinearLayout) rootView, drecyclerView, searchView,
          toolbar);
    }
    // For example, if the recycler view and search field are present but there is no toolbar, id
    // is R.id.toolbar here and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
