/*
 * Connects LocalMediaController's four annotated view fields to views found by ID inside the
 * controller and clears them on unbind.
 */
package im.mixbox.magnet.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LocalMediaController_ViewBinding implements Unbinder {
  private LocalMediaController target;

  @UiThread
  public LocalMediaController_ViewBinding(LocalMediaController target) {
    // The controller serves as its own source because init inflates its layout directly into
    // itself.
    this(target, target);
  }

  @UiThread
  public LocalMediaController_ViewBinding(LocalMediaController target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the inflated layout or the view has an
    // unexpected type.
    target.mPauseContinueBtn = Utils.findRequiredViewAsType(source, R.id.pause_continue_btn, "field 'mPauseContinueBtn'", ImageView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'mCurrentTime'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", SeekBar.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMediaController target = this.target;
    // Unbinding twice throws. The target reference is dropped before the fields are nulled so a
    // repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPauseContinueBtn = null;
    target.mCurrentTime = null;
    target.mSeekBar = null;
    target.mEndTime = null;
  }
}
