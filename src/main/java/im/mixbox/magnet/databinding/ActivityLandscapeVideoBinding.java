/*
 * Binds the landscape video layout's RelativeLayout root to its media controller, video container
 * and video view, checked in that order. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind. They can also call bind directly on a view inflated elsewhere.
 * bind returns an instance with all three references set or throws naming the first id not found,
 * so a partly bound object never exists.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.ui.video.ExoMediaController;

public final class ActivityLandscapeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExoMediaController mediaController;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final BaseVideoView videoView;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private ActivityLandscapeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ExoMediaController mediaController, @NonNull FrameLayout videoContainer,
      @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.mediaController = mediaController;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the caller attaches or installs the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first so the returned view is the layout root itself. Attaching is then
    // done by hand with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landscape_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.media_controller;
      // The declared type drives the generic return of findChildViewById. A view with this id but
      // a different class therefore fails here with ClassCastException rather than the
      // missing-view exception.
      ExoMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root element is that class.
      return new ActivityLandscapeVideoBinding((RelativeLayout) rootView, mediaController,
          videoContainer, videoView);
    }
    // Runs only after a break and turns the numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
