/*
 * Binds show_image_item_multi_image, whose root is itself an AspectRatioImageView; the binding
 * exposes it both through getRoot and as the image field, which refer to the same object. No child
 * lookup is done.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AspectRatioImageView;

public final class ShowImageItemMultiImageBinding implements ViewBinding {
  @NonNull
  private final AspectRatioImageView rootView;

  @NonNull
  public final AspectRatioImageView image;

  private ShowImageItemMultiImageBinding(@NonNull AspectRatioImageView rootView,
      @NonNull AspectRatioImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImageItemMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImageItemMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.show_image_item_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImageItemMultiImageBinding bind(@NonNull View rootView) {
    // The casts below accept null, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image is the root itself, not a child; a root of another view type throws ClassCastException
    // here.
    AspectRatioImageView image = (AspectRatioImageView) rootView;

    return new ShowImageItemMultiImageBinding((AspectRatioImageView) rootView, image);
  }
}
