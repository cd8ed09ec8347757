/*
 * Binds show_image_item_single_image, whose root is a plain ImageView; that same view is returned
 * by getRoot and stored as image, with no child lookup.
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

public final class ShowImageItemSingleImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ShowImageItemSingleImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImageItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImageItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below through addView.
    View root = inflater.inflate(R.layout.show_image_item_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImageItemSingleImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not an ImageView throws ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ShowImageItemSingleImageBinding((ImageView) rootView, image);
  }
}
