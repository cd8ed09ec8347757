/*
 * Binds the presenter's video view and cover image from its inflated layout and clears both again
 * on unbind. The constructor fails if either id is missing or has the wrong type.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;

public class LectureVideoArchivedPresenter_ViewBinding implements Unbinder {
  private LectureVideoArchivedPresenter target;

  @UiThread
  public LectureVideoArchivedPresenter_ViewBinding(LectureVideoArchivedPresenter target,
      View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.view_texture_view, "field 'mVideoView'", BaseVideoView.class);
    target.mScreenImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mScreenImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureVideoArchivedPresenter target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mScreenImage = null;
  }
}
