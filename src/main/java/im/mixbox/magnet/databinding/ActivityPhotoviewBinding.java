/*
 * Binds the photo viewer layout: a RelativeLayout root that holds a subsampling scale image view
 * and a progress bar. The inflate methods create the tree and pass it to bind, which finds both
 * children by id and throws an exception naming the first one that is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import im.mixbox.magnet.R;

public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView photo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind, once both children have been found.
   */
  private ActivityPhotoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView photo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photo = photo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.photo;
      SubsamplingScaleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Assumes the root element is a RelativeLayout; otherwise the cast throws.
      return new ActivityPhotoviewBinding((RelativeLayout) rootView, photo, progressBar);
    }
    // If the photo view is missing, progress_bar is never searched and the message names photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
