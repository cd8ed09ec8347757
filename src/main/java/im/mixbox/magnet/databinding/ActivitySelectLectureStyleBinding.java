/*
 * Binds the activity_select_lecture_style layout, which offers an audio choice and a video choice:
 * each has a TextView button and a FrameLayout image area, under an app bar. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds the five views in order and stops at
 * the first missing one. The fields are final and set only from views that were found, so each is
 * non-null on a returned instance.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivitySelectLectureStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final TextView audioBtn;

  @NonNull
  public final FrameLayout audioImgLayout;

  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final FrameLayout videoImgLayout;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivitySelectLectureStyleBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull TextView audioBtn, @NonNull FrameLayout audioImgLayout, @NonNull TextView videoBtn,
      @NonNull FrameLayout videoImgLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioBtn = audioBtn;
    this.audioImgLayout = audioImgLayout;
    this.videoBtn = videoBtn;
    this.videoImgLayout = videoImgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLectureStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLectureStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. Attaching is
    // then done by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_lecture_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLectureStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order appbar, audio_btn, audio_img_layout, video_btn, video_img_layout.
    // If audio_btn is absent, the block exits with id set to R.id.audio_btn, and the later three
    // are never searched.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audio_btn;
      TextView audioBtn = ViewBindings.findChildViewById(rootView, R.id.audio_btn);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.audio_img_layout;
      FrameLayout audioImgLayout = ViewBindings.findChildViewById(rootView, R.id.audio_img_layout);
      if (audioImgLayout == null) {
        break missingId;
      }

      id = R.id.video_btn;
      TextView videoBtn = ViewBindings.findChildViewById(rootView, R.id.video_btn);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_img_layout;
      FrameLayout videoImgLayout = ViewBindings.findChildViewById(rootView, R.id.video_img_layout);
      if (videoImgLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySelectLectureStyleBinding((LinearLayout) rootView, appbar, audioBtn,
          audioImgLayout, videoBtn, videoImgLayout);
    }
    // Only the first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
