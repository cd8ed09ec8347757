/*
 * Wraps the user-face cell, whose layout is a lone ImageView, and exposes only that root. inflate
 * creates the view and passes it to bind, which rejects null and casts the view.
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

public final class CellUserFaceContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CellUserFaceContentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellUserFaceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUserFaceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.cell_user_face_content, parent, false);
    // With attachToParent set, the view is added straight to parent, so parent must not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellUserFaceContentBinding bind(@NonNull View rootView) {
    // Null is refused here with a NullPointerException. A view that is not an ImageView fails at
    // the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellUserFaceContentBinding((ImageView) rootView);
  }
}
