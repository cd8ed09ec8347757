/*
 * Binds the item_search_type_tag layout, whose root is itself a TextView with no child lookups.
 * bind only checks for null and casts the root, so the binding adds no more than typed access to
 * that root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ItemSearchTypeTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchTypeTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_type_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTypeTagBinding bind(@NonNull View rootView) {
    // The only check here is on the root itself; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast straight to TextView, so a layout whose root is any other view type throws
    // ClassCastException.
    return new ItemSearchTypeTagBinding((TextView) rootView);
  }
}
