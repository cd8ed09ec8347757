/*
 * Wraps the video content cell, a FrameLayout holding a cover image, a play icon, duration and
 * file-length text views, and a RoundProgressBar. inflate creates the layout and passes its root
 * to bind. bind can also be called on a view that already exists, which is how
 * CellEssenceVideoMessageBinding reuses it for an included layout. bind resolves the five children
 * by id in a fixed order and stops at the first one that is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.RoundProgressBar;

/**
 * A view binding implementation for cell_chat_video_content.xml.
 */
public final class CellChatVideoContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's RoundProgressBar, so the view under progress_bar must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoFileLength;

  @NonNull
  public final ImageView videoPlayIcon;

  private CellChatVideoContentBinding(@NonNull FrameLayout rootView,
      @NonNull RoundProgressBar progressBar, @NonNull ImageView videoCover,
      @NonNull TextView videoDuration, @NonNull TextView videoFileLength,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.videoCover = videoCover;
    this.videoDuration = videoDuration;
    this.videoFileLength = videoFileLength;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the cell's own root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.cell_chat_video_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatVideoContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_file_length;
      TextView videoFileLength = ViewBindings.findChildViewById(rootView, id);
      if (videoFileLength == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // When reached through CellEssenceVideoMessageBinding, this cast requires the included
      // layout_content view to be a FrameLayout.
      return new CellChatVideoContentBinding((FrameLayout) rootView, progressBar, videoCover,
          videoDuration, videoFileLength, videoPlayIcon);
    }
    // id holds the first id that was not found; e.g. if progress_bar and video_cover exist but
    // video_duration does not, the message names video_duration and the last two lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
