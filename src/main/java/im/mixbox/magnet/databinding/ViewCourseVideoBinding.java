/*
 * Binds a course video layout to typed references for a FastForwardView, an ExoMediaController and
 * a BaseVideoView. inflate adds the layout's views straight into the caller's parent and then
 * binds that parent, so the parent serves as the root. bind throws with the resource name of the
 * first of the three ids it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.ui.course.FastForwardView;
import im.mixbox.magnet.ui.video.ExoMediaController;

public final class ViewCourseVideoBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view the caller passes to bind, which after
   * inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FastForwardView fastforward;

  @NonNull
  public final ExoMediaController mediaController;

  @NonNull
  public final BaseVideoView videoView;

  private ViewCourseVideoBinding(@NonNull View rootView, @NonNull FastForwardView fastforward,
      @NonNull ExoMediaController mediaController, @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.fastforward = fastforward;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation places the three views under parent, which is why bind is given
    // parent rather than the inflater's result.
    inflater.inflate(R.layout.view_course_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCourseVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // If fastforward and media_controller resolve but video_view does not, id is R.id.video_view
    // when control reaches the throw below.
    missingId: {
      id = R.id.fastforward;
      FastForwardView fastforward = ViewBindings.findChildViewById(rootView, id);
      if (fastforward == null) {
        break missingId;
      }

      id = R.id.media_controller;
      ExoMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.video_view;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewCourseVideoBinding(rootView, fastforward, mediaController, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
