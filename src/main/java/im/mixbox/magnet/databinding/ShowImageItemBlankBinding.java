/*
 * Binds show_image_item_blank, whose root is a single Space view with no children to look up, so
 * the binding holds only that root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ShowImageItemBlankBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ShowImageItemBlankBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImageItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImageItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_image_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImageItemBlankBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would dereference rootView, so this explicit check is
    // what rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Space throws ClassCastException.
    return new ShowImageItemBlankBinding((Space) rootView);
  }
}
