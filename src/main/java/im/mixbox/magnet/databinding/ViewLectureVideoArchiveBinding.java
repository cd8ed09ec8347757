/*
 * Binds the lecture video archive layout, a FrameLayout root holding an ImageView and a
 * BaseVideoView. The inflate overloads create the layout and pass its root to bind. bind finds
 * both children by id and throws a NullPointerException that names the first id it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.baseplayer.widget.BaseVideoView;

public final class ViewLectureVideoArchiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BaseVideoView viewTextureView;

  private ViewLectureVideoArchiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull BaseVideoView viewTextureView) {
    this.rootView = rootView;
    this.image = image;
    this.viewTextureView = viewTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureVideoArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureVideoArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R class because the R imported in this
    // file is the com.yalantis.ucrop one. Passing false returns the FrameLayout itself rather than
    // parent, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.view_lecture_video_archive, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureVideoArchiveBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the thrown message names whichever of the two views was not
    // found first.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.view_texture_view;
      BaseVideoView viewTextureView = ViewBindings.findChildViewById(rootView, id);
      if (viewTextureView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewLectureVideoArchiveBinding((FrameLayout) rootView, image, viewTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
