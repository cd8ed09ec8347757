/*
 * Binds the video playback layout: a RelativeLayout root with a round loading indicator, a local
 * media controller, a still image view and a video view. Both inflate methods feed bind, which
 * looks up the four children by id. The root itself is also exposed as a public field named root,
 * so that field and getRoot return the same object.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.ui.video.LocalMediaController;
import im.mixbox.magnet.view.RoundProgressBar;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundProgressBar loadingView;

  @NonNull
  public final LocalMediaController mediaController;

  /**
   * Same object as rootView: bind fills it by casting the root view, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final BaseVideoView videoView;

  /**
   * Receives rootView and root as the same RelativeLayout; bind is the only caller.
   */
  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundProgressBar loadingView, @NonNull LocalMediaController mediaController,
      @NonNull RelativeLayout root, @NonNull ImageView screenImage,
      @NonNull BaseVideoView videoView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mediaController = mediaController;
    this.root = root;
    this.screenImage = screenImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Set before each id lookup so a failed lookup leaves the missing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.loading_view;
      RoundProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.media_controller;
      LocalMediaController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      // The root needs no null check because it is the view passed in. The cast throws
      // ClassCastException if that view is not a RelativeLayout, and it does so before the
      // remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.screen_image;
      ImageView screenImage = ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      id = R.id.video_view;
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as the root field.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, loadingView, mediaController,
          root, screenImage, videoView);
    }
    // Reached only through break. For example, if screen_image is absent, id was set to
    // R.id.screen_image just before the failed lookup, so the message names it and video_view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
