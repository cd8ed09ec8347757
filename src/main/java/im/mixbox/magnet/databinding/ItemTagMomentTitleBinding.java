/*
 * Gives typed access to the root of a moment-title item for a tag; it exposes no child views, only
 * the LinearLayout root. inflate builds the tree and bind wraps its root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

@SuppressWarnings("all")
public final class ItemTagMomentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTagMomentTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagMomentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagMomentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned, not the parent.
    View root = inflater.inflate(R.layout.item_tag_moment_title, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagMomentTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what makes a null root fail fast instead of
    // yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the only requirement is that the root is a LinearLayout, or the
    // cast throws ClassCastException.
    return new ItemTagMomentTitleBinding((LinearLayout) rootView);
  }
}
