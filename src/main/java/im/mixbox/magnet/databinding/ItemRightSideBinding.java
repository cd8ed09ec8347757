/*
 * Wraps the item_right_side layout, whose root is a TextView, so getRoot is the only way to reach
 * its view. inflate builds the view and passes it to bind, which checks it for null and casts it.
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

public final class ItemRightSideBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRightSideBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_right_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightSideBinding bind(@NonNull View rootView) {
    // This is a runtime null guard. A root of the wrong type instead fails at the cast that
    // follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRightSideBinding((TextView) rootView);
  }
}
