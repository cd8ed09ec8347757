/*
 * Binds activity_search_moment_tag: a LinearLayout root with a DRecyclerView, an EditText and an
 * androidx Toolbar. inflate builds the tree, and bind looks up the three children by id. The first
 * child that is missing aborts bind with a NullPointerException naming it. Unlike the app-bar
 * layouts above, this one uses the appcompat Toolbar class, so the view under R.id.toolbar must be
 * that type.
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

public final class ActivitySearchMomentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DRecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchMomentTagBinding(@NonNull LinearLayout rootView,
      @NonNull DRecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMomentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMomentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_moment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMomentTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run recyclerView, searchEditText, then toolbar. If the search field is absent, the
    // toolbar is not checked and only searchEditText is reported.
    missingId: {
      id = R.id.recyclerView;
      DRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Another root type throws
      // ClassCastException instead of returning a binding.
      return new ActivitySearchMomentTagBinding((LinearLayout) rootView, recyclerView, searchEditText,
          toolbar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
