/*
 * Links LectureTipsView's four fields to views under a source view and clears them again. Each id
 * is required, so a missing child throws during construction. unbind nulls all four fields and
 * throws if the binding was already cleared.
 */
package im.mixbox.magnet.view.lecture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LectureTipsView_ViewBinding implements Unbinder {
  private LectureTipsView target;

  @UiThread
  public LectureTipsView_ViewBinding(LectureTipsView target) {
    this(target, target);
  }

  @UiThread
  public LectureTipsView_ViewBinding(LectureTipsView target, View source) {
    this.target = target;

    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.lecture_tips_textview, "field 'timeTextView'", TextView.class);
    // Uses the untyped lookup because the field is a plain View, so any view class can serve as
    // the divider.
    target.dividerLine = Utils.findRequiredView(source, R.id.lecture_tips_divider_line, "field 'dividerLine'");
    target.endTextView = Utils.findRequiredViewAsType(source, R.id.lecture_tips_end_textview, "field 'endTextView'", TextView.class);
    target.onlySeeSpeakerTextView = Utils.findRequiredViewAsType(source, R.id.lecture_tips_only_speaker_textview, "field 'onlySeeSpeakerTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureTipsView target = this.target;
    // Nulling target first is what makes a second unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.dividerLine = null;
    target.endTextView = null;
    target.onlySeeSpeakerTextView = null;

  }
}
