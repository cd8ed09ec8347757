/*
 * Wraps R.layout.view_generate_pic_recycler_item, whose root is itself an ImageView, so bind does
 * no child lookup and rootView and image refer to that one view. The inflate overloads inflate
 * detached and add the view to parent only on request.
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

public final class ViewGeneratePicRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ViewGeneratePicRecyclerItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeneratePicRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneratePicRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_generate_pic_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeneratePicRecyclerItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message. A null root fails here with the
    // message "rootView", and a root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    // image and rootView are the same object, so a change made through either reference affects
    // the same view.
    return new ViewGeneratePicRecyclerItemBinding((ImageView) rootView, image);
  }
}
