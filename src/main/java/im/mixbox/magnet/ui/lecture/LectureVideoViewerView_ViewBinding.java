/*
 * Fills the two view fields of LectureVideoViewerView from a source view by id, and clears them on
 * unbind. ButterKnife.bind in the view's init relies on it.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import im.mixbox.magnet.R;

public class LectureVideoViewerView_ViewBinding implements Unbinder {
  private LectureVideoViewerView target;

  @UiThread
  public LectureVideoViewerView_ViewBinding(LectureVideoViewerView target) {
    // The view serves as its own source for the id lookups.
    this(target, target);
  }

  @UiThread
  public LectureVideoViewerView_ViewBinding(LectureVideoViewerView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the string
    // names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.view_lecture_video_texture_view, "field 'videoView'", PLVideoTextureView.class);
    target.closeVideoTextView = Utils.findRequiredViewAsType(source, R.id.view_lecture_video_close_video_text, "field 'closeVideoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureVideoViewerView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.closeVideoTextView = null;
  }
}
