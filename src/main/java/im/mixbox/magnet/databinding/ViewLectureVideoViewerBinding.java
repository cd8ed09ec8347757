/*
 * Binds the lecture video viewer layout, which is inflated directly into a caller-supplied parent
 * that also becomes the binding's root. It exposes a close-video text view and a
 * PLVideoTextureView. inflate checks parent, adds the layout's views to it and passes parent to
 * bind. bind resolves both children by id and throws if either one is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import im.mixbox.magnet.R;

public final class ViewLectureVideoViewerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewLectureVideoCloseVideoText;

  @NonNull
  public final PLVideoTextureView viewLectureVideoTextureView;

  private ViewLectureVideoViewerBinding(@NonNull View rootView,
      @NonNull TextView viewLectureVideoCloseVideoText,
      @NonNull PLVideoTextureView viewLectureVideoTextureView) {
    this.rootView = rootView;
    this.viewLectureVideoCloseVideoText = viewLectureVideoCloseVideoText;
    this.viewLectureVideoTextureView = viewLectureVideoTextureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is refused here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload adds the inflated views to parent and returns parent, so parent, not a view
    // from the layout, is what bind receives and what getRoot later returns.
    inflater.inflate(R.layout.view_lecture_video_viewer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLectureVideoViewerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing texture view is reported by its own id even
    // when the close text view was found.
    missingId: {
      id = R.id.view_lecture_video_close_video_text;
      TextView viewLectureVideoCloseVideoText = ViewBindings.findChildViewById(rootView, id);
      if (viewLectureVideoCloseVideoText == null) {
        break missingId;
      }

      id = R.id.view_lecture_video_texture_view;
      // The result is assigned to the player's view type, so a view with this id of another class
      // throws ClassCastException instead of being reported as missing.
      PLVideoTextureView viewLectureVideoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (viewLectureVideoTextureView == null) {
        break missingId;
      }

      return new ViewLectureVideoViewerBinding(rootView, viewLectureVideoCloseVideoText,
          viewLectureVideoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
