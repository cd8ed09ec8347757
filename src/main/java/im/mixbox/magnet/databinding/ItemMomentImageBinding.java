/*
 * Wraps the image-item layout, whose root is itself the only bound view, so getRoot and
 * showImageView return the same ShowImageView object, and bind needs no id lookups.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ShowImageView;

/**
 * 这个文件是基于布局文件item_moment_image.xml生成的View Binding代码
 */
public final class ItemMomentImageBinding implements ViewBinding {
  @NonNull
  private final ShowImageView rootView;

  @NonNull
  public final ShowImageView showImageView;

  private ItemMomentImageBinding(@NonNull ShowImageView rootView,
      @NonNull ShowImageView showImageView) {
    this.rootView = rootView;
    this.showImageView = showImageView;
  }

  @Override
  @NonNull
  public ShowImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentImageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a named message
    // rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException.
    ShowImageView showImageView = (ShowImageView) rootView;

    return new ItemMomentImageBinding((ShowImageView) rootView, showImageView);
  }
}
