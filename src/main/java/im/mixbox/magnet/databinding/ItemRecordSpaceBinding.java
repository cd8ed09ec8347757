/*
 * Wraps the item_record_space layout, a LinearLayout with no bound children, so the binding
 * exposes only its root. Both inflate overloads end in bind, which checks the view for null and
 * casts it.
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

public final class ItemRecordSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRecordSpaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView call below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSpaceBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check does, and its message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecordSpaceBinding((LinearLayout) rootView);
  }
}
