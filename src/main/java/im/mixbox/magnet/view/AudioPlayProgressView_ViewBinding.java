/*
 * Binder for AudioPlayProgressView, used by the ButterKnife.bind call in its init. The constructor
 * looks up the four views by id in the source view and assigns them to the target's fields, and
 * unbind sets those fields back to null. The one-argument constructor uses the target itself as
 * the source.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class AudioPlayProgressView_ViewBinding implements Unbinder {
  private AudioPlayProgressView target;

  @UiThread
  public AudioPlayProgressView_ViewBinding(AudioPlayProgressView target) {
    this(target, target);
  }

  @UiThread
  public AudioPlayProgressView_ViewBinding(AudioPlayProgressView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all four ids.
    target.textViewPlayTime = Utils.findRequiredViewAsType(source, R.id.textview_audio_play_time, "field 'textViewPlayTime'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.textview_audio_play_duration, "field 'textViewDuration'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.audio_play_seekbar, "field 'seekBar'", SeekBar.class);
    target.imageViewClose = Utils.findRequiredViewAsType(source, R.id.imageview_audio_play_close, "field 'imageViewClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayProgressView target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPlayTime = null;
    target.textViewDuration = null;
    target.seekBar = null;
    target.imageViewClose = null;
  }
}
