/*
 * Binds a FrameLayout section holding a more TextView, a RecyclerView and a title TextView. The
 * inflate overloads build the tree and hand its root to bind, which finds the three children by id
 * in declaration order and throws, naming the resource, at the first one missing. The layout and
 * the first two ids come from the app R class written out in full, while the title id comes from
 * the imported butterknife R.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ItemStudyCenterCampBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ItemStudyCenterCampBinding(@NonNull FrameLayout rootView, @NonNull TextView more,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.more = more;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCenterCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCenterCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the FrameLayout; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_study_center_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCenterCampBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order more, recycler_view, title; for example, if more exists but
    // recycler_view does not, id still holds recycler_view when the block is left.
    missingId: {
      id = im.mixbox.magnet.R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStudyCenterCampBinding((FrameLayout) rootView, more, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
