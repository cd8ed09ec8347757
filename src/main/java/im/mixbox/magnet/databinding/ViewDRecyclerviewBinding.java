/*
 * Binds a layout holding a RecyclerView and a SwipeRefreshLayout by inflating it into the caller's
 * parent and looking both children up under that parent. bind checks d_recycler before
 * d_refresh_layout and fails with the resource name of whichever is missing first.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewDRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView dRecycler;

  @NonNull
  public final SwipeRefreshLayout dRefreshLayout;

  private ViewDRecyclerviewBinding(@NonNull View rootView, @NonNull RecyclerView dRecycler,
      @NonNull SwipeRefreshLayout dRefreshLayout) {
    this.rootView = rootView;
    this.dRecycler = dRecycler;
    this.dRefreshLayout = dRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because the annotation is not checked at runtime, and bind needs the
    // parent as its root to find the inflated children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this call attaches the inflated views to parent, so they are searchable
    // from parent in bind.
    inflater.inflate(R.layout.view_d_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.d_recycler;
      RecyclerView dRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dRecycler == null) {
        break missingId;
      }

      id = R.id.d_refresh_layout;
      SwipeRefreshLayout dRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dRefreshLayout == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null; the root stays the given view, which
      // after inflate is the parent.
      return new ViewDRecyclerviewBinding(rootView, dRecycler, dRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
