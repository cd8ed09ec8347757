/*
 * Gives typed access to the app bar, container, search icon and tag list of the
 * activity_find_group layout, rooted in a ConstraintLayout. inflate inflates the layout and passes
 * its root to bind. bind resolves the four children and returns them together, or throws with the
 * name of the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.im.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityFindGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView search;

  @NonNull
  public final RecyclerView tagRecycler;

  private ActivityFindGroupBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout container, @NonNull ImageView search,
      @NonNull RecyclerView tagRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.search = search;
    this.tagRecycler = tagRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the fully qualified im.mixbox.magnet.R, while the child ids in
    // bind come from the imported im.mixbox.magnet.im.R, so lookups depend on those ids matching
    // the ones this layout assigns.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_find_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      // Requires the root of the layout to be a ConstraintLayout, the type getRoot returns; any
      // other root fails this cast.
      return new ActivityFindGroupBinding((ConstraintLayout) rootView, appbar, container, search,
          tagRecycler);
    }
    // Reached only after a break, with id holding the failed lookup, e.g. R.id.tag_recycler when
    // the first three children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
