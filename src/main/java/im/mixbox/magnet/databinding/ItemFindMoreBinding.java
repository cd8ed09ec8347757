/*
 * Gives code typed access to the item_find_more layout: its root FrameLayout and the back_view
 * child beneath it. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the required child, wraps it with the root, and can also be called on a view that was
 * inflated elsewhere.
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

public final class ItemFindMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backView;

  private ItemFindMoreBinding(@NonNull FrameLayout rootView, @NonNull View backView) {
    this.rootView = rootView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts. The parent
    // only supplies layout parameters here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_find_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the one-argument overload passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMoreBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    missingId: {
      View backView = ViewBindings.findChildViewById(rootView, R.id.back_view);
      if (backView == null) {
        id = R.id.back_view;
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new ItemFindMoreBinding((FrameLayout) rootView, backView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
