/*
 * Binds the view_audio_play layout, a LinearLayout root containing a seek bar, a close image and
 * two text views, and exposes them as final fields. Both inflate overloads end in bind on the
 * freshly inflated root, which resolves the four children in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first child not found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar audioPlaySeekbar;

  @NonNull
  public final ImageView imageviewAudioPlayClose;

  @NonNull
  public final TextView textviewAudioPlayDuration;

  @NonNull
  public final TextView textviewAudioPlayTime;

  /**
   * Private; only bind calls it, and only after all four lookups returned non-null.
   */
  private ViewAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull SeekBar audioPlaySeekbar,
      @NonNull ImageView imageviewAudioPlayClose, @NonNull TextView textviewAudioPlayDuration,
      @NonNull TextView textviewAudioPlayTime) {
    this.rootView = rootView;
    this.audioPlaySeekbar = audioPlaySeekbar;
    this.imageviewAudioPlayClose = imageviewAudioPlayClose;
    this.textviewAudioPlayDuration = textviewAudioPlayDuration;
    this.textviewAudioPlayTime = textviewAudioPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplied only for layout params; the caller's flag decides
    // whether addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss: if imageview_audio_play_close is absent, the seek bar lookup
    // has already succeeded, the two text view lookups never run, and id names the close image.
    missingId: {
      id = R.id.audio_play_seekbar;
      SeekBar audioPlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioPlaySeekbar == null) {
        break missingId;
      }

      id = R.id.imageview_audio_play_close;
      ImageView imageviewAudioPlayClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAudioPlayClose == null) {
        break missingId;
      }

      id = R.id.textview_audio_play_duration;
      TextView textviewAudioPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (textviewAudioPlayDuration == null) {
        break missingId;
      }

      id = R.id.textview_audio_play_time;
      TextView textviewAudioPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewAudioPlayTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, as the root of this layout is.
      return new ViewAudioPlayBinding((LinearLayout) rootView, audioPlaySeekbar,
          imageviewAudioPlayClose, textviewAudioPlayDuration, textviewAudioPlayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
