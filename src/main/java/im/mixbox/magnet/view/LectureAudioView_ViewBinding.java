/*
 * Connects each view field of a LectureAudioView to its child view in the layout and later clears
 * those fields. The two-argument constructor looks up every field by resource id under the source
 * view and checks that the view exists and has the expected type, so a missing or mistyped id
 * fails when the binding is built rather than later. unbind clears the stored target first and
 * then nulls each field, so it can run only once per binding.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.lecture.LecturePPTView;

public class LectureAudioView_ViewBinding implements Unbinder {
  /**
   * Holds the view being bound. The constructor sets it and unbind sets it to null; unbind uses
   * that null to detect a second call.
   */
  private LectureAudioView target;

  @UiThread
  public LectureAudioView_ViewBinding(LectureAudioView target) {
    // Uses the view itself as the root for every lookup, for a view that has inflated its own
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public LectureAudioView_ViewBinding(LectureAudioView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the found
    // view cannot be cast to the given class; the quoted name is used only in that message.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.audio_appbar_top_layout, "field 'topLayout'", RelativeLayout.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", ViewGroup.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.audio_back_image, "field 'backgroundImageView'", ImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.sub_title_text, "field 'subTitleText'", TextView.class);
    target.pauseContinueBtn = Utils.findRequiredViewAsType(source, R.id.pause_continue_btn, "field 'pauseContinueBtn'", ImageView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.playController = Utils.findRequiredViewAsType(source, R.id.audio_controller_layout, "field 'playController'", LinearLayout.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", ImageView.class);
    target.speedTextView = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTextView'", TextView.class);
    target.lecturePPTView = Utils.findRequiredViewAsType(source, R.id.audio_appbar_lecture_pptview, "field 'lecturePPTView'", LecturePPTView.class);
    target.changeLineBtn = Utils.findRequiredViewAsType(source, R.id.change_line_btn, "field 'changeLineBtn'", ImageView.class);
    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.audio_appbar_textview_prompt, "field 'promptTextView'", TextView.class);
    target.fullScreenBtn = Utils.findRequiredViewAsType(source, R.id.full_screen_btn, "field 'fullScreenBtn'", ImageView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    target.setBtn = Utils.findRequiredViewAsType(source, R.id.set_btn, "field 'setBtn'", ImageView.class);
    target.pptBtn = Utils.findRequiredViewAsType(source, R.id.ppt_btn, "field 'pptBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still has a
    // reference while the binding is already marked as cleared.
    LectureAudioView target = this.target;
    // A second unbind finds null here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's references to the views; code in LectureAudioView
    // that reads them after unbind sees null.
    target.topLayout = null;
    target.topContainer = null;
    target.backgroundImageView = null;
    target.backBtn = null;
    target.titleText = null;
    target.subTitleText = null;
    target.pauseContinueBtn = null;
    target.currentTime = null;
    target.seekbar = null;
    target.endTime = null;
    target.playController = null;
    target.downloadBtn = null;
    target.speedTextView = null;
    target.lecturePPTView = null;
    target.changeLineBtn = null;
    target.promptTextView = null;
    target.fullScreenBtn = null;
    target.shareBtn = null;
    target.setBtn = null;
    target.pptBtn = null;
  }
}
