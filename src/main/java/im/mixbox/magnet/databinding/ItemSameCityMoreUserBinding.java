/*
 * Wraps the item_same_city_more_user layout, a FrameLayout exposed only as the root; no child
 * views are bound. Both inflate overloads pass the inflated view to bind, which checks it for null
 * and casts it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ItemSameCityMoreUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSameCityMoreUserBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityMoreUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityMoreUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView below requires
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.item_same_city_more_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityMoreUserBinding bind(@NonNull View rootView) {
    // This check stops a null root at runtime. A root that is not a FrameLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSameCityMoreUserBinding((FrameLayout) rootView);
  }
}
