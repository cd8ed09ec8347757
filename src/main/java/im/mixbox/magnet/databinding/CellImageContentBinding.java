/*
 * Wraps the cell_image_content layout, whose root ImageView is also the only view the binding
 * holds. The inflate overloads inflate the layout and hand the root to bind, which casts it and
 * builds the instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class CellImageContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CellImageContentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it, while attaching happens only
    // through the explicit addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_image_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImageContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellImageContentBinding((ImageView) rootView);
  }
}
