/*
 * Connects the seven view fields of LectureVideoView to their views by resource id and clears them
 * again on unbind. Each lookup checks that the view exists under the source view and has the
 * expected type, so a layout that lacks one of these ids fails when the binding is built. unbind
 * can run once; a second call throws.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.lecture.LecturePPTView;
import im.mixbox.magnet.ui.video.VideoAppbarController;

public class LectureVideoView_ViewBinding implements Unbinder {
  private LectureVideoView target;

  @UiThread
  public LectureVideoView_ViewBinding(LectureVideoView target) {
    // Uses the view itself as the lookup root, matching LectureVideoView.init, which inflates its
    // layout into itself and binds with itself as both target and source.
    this(target, target);
  }

  @UiThread
  public LectureVideoView_ViewBinding(LectureVideoView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
    // type.
    target.lecturePPTView = Utils.findRequiredViewAsType(source, R.id.video_appbar_ppt_view, "field 'lecturePPTView'", LecturePPTView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.video_appbar_back_image, "field 'backgroundImage'", ImageView.class);
    target.videoViewContainer = Utils.findRequiredViewAsType(source, R.id.video_view_container, "field 'videoViewContainer'", ViewGroup.class);
    target.appbarController = Utils.findRequiredViewAsType(source, R.id.video_appbar_controller, "field 'appbarController'", VideoAppbarController.class);
    target.centerPauseBtn = Utils.findRequiredViewAsType(source, R.id.video_appbar_pause_center_btn, "field 'centerPauseBtn'", ImageView.class);
    target.promptTextView = Utils.findRequiredViewAsType(source, R.id.video_appbar_textview_prompt, "field 'promptTextView'", TextView.class);
    target.closeVideoText = Utils.findRequiredViewAsType(source, R.id.lecture_video_view_close_video_text, "field 'closeVideoText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target before nulling the fields marks the binding as spent, so the null
    // check on any later call throws.
    LectureVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lecturePPTView = null;
    target.backgroundImage = null;
    target.videoViewContainer = null;
    target.appbarController = null;
    target.centerPauseBtn = null;
    target.promptTextView = null;
    target.closeVideoText = null;
  }
}
