/*
 * Wraps the root LinearLayout of item_essence_moment and keeps no child references, so bind only
 * validates and casts the root. inflate builds the tree and delegates to bind.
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

public final class ItemEssenceMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEssenceMomentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEssenceMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEssenceMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_essence_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEssenceMomentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is rejected here explicitly with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout causes ClassCastException.
    return new ItemEssenceMomentBinding((LinearLayout) rootView);
  }
}
