/*
 * Binds the lecture video view layout, whose views are inflated straight into a caller-supplied
 * container that then serves as the binding's root. The fields cover a close-video text, back and
 * centre pause images, a VideoAppbarController, a LecturePPTView, a prompt text and a FrameLayout
 * video container. inflate needs a parent and has no one-argument overload. It adds the layout to
 * that parent and passes the parent to bind, which resolves the seven children in order and throws
 * on the first one it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.lecture.LecturePPTView;
import im.mixbox.magnet.ui.video.VideoAppbarController;

public final class ViewLectureVideoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were added to, not an
   * element of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lectureVideoViewCloseVideoText;

  @NonNull
  public final ImageView videoAppbarBackImage;

  @NonNull
  public final VideoAppbarController videoAppbarController;

  @NonNull
  public final ImageView videoAppbarPauseCenterBtn;

  @NonNull
  public final LecturePPTView videoAppbarPptView;

  @NonNull
  public final TextView videoAppbarTextviewPrompt;

  @NonNull
  public final FrameLayout videoViewContainer;

  private ViewLectureVideoViewBinding(@NonNull View rootView,
      @NonNull TextView lectureVideoViewCloseVideoText, @NonNull ImageView videoAppbarBackImage,
      @NonNull VideoAppbarController videoAppbarController,
      @NonNull ImageView videoAppbarPauseCenterBtn, @NonNull LecturePPTView videoAppbarPptView,
      @NonNull TextView videoAppbarTextviewPrompt, @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.lectureVideoViewCloseVideoText = lectureVideoViewCloseVideoText;
    this.videoAppbarBackImage = videoAppbarBackImage;
    this.videoAppbarController = videoAppbarController;
    this.videoAppbarPauseCenterBtn = videoAppbarPauseCenterBtn;
    this.videoAppbarPptView = videoAppbarPptView;
    this.videoAppbarTextviewPrompt = videoAppbarTextviewPrompt;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a message that
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so bind
    // is given parent and the fields are looked up among the children it now holds.
    inflater.inflate(R.layout.view_lecture_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLectureVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and id is set before each one. If the first six are
    // found and the container is not, the exception names video_view_container.
    missingId: {
      id = R.id.lecture_video_view_close_video_text;
      TextView lectureVideoViewCloseVideoText = ViewBindings.findChildViewById(rootView, id);
      if (lectureVideoViewCloseVideoText == null) {
        break missingId;
      }

      id = R.id.video_appbar_back_image;
      ImageView videoAppbarBackImage = ViewBindings.findChildViewById(rootView, id);
      if (videoAppbarBackImage == null) {
        break missingId;
      }

      id = R.id.video_appbar_controller;
      // The generic result of findChildViewById is assigned to the custom view type, so a view
      // with this id but a different class throws ClassCastException here rather than being
      // reported as missing.
      VideoAppbarController videoAppbarController = ViewBindings.findChildViewById(rootView, id);
      if (videoAppbarController == null) {
        break missingId;
      }

      id = R.id.video_appbar_pause_center_btn;
      ImageView videoAppbarPauseCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoAppbarPauseCenterBtn == null) {
        break missingId;
      }

      id = R.id.video_appbar_ppt_view;
      LecturePPTView videoAppbarPptView = ViewBindings.findChildViewById(rootView, id);
      if (videoAppbarPptView == null) {
        break missingId;
      }

      id = R.id.video_appbar_textview_prompt;
      TextView videoAppbarTextviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (videoAppbarTextviewPrompt == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // rootView is stored uncast because any View passes, usually the parent handed in by
      // inflate.
      return new ViewLectureVideoViewBinding(rootView, lectureVideoViewCloseVideoText,
          videoAppbarBackImage, videoAppbarController, videoAppbarPauseCenterBtn, videoAppbarPptView,
          videoAppbarTextviewPrompt, videoViewContainer);
    }
    // The full resource name of the id that failed is turned into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
