/*
 * Resolves the back, more and share icons of a LectureDetailAppBar by id into its fields,
 * searching from the bar itself when only one argument is given. unbind sets those fields back to
 * null. A missing id, or a view that is not an ImageView, makes findRequiredViewAsType throw
 * during construction.
 */
package im.mixbox.magnet.view.lecture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class LectureDetailAppBar_ViewBinding implements Unbinder {
  private LectureDetailAppBar target;

  @UiThread
  public LectureDetailAppBar_ViewBinding(LectureDetailAppBar target) {
    this(target, target);
  }

  @UiThread
  public LectureDetailAppBar_ViewBinding(LectureDetailAppBar target, View source) {
    this.target = target;

    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.appbar_imageview_back, "field 'imageViewBack'", ImageView.class);
    target.imageViewMore = Utils.findRequiredViewAsType(source, R.id.appbar_imageview_more, "field 'imageViewMore'", ImageView.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.appbar_imageview_share, "field 'imageViewShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureDetailAppBar target = this.target;
    // A second unbind throws here, because the first call cleared the target reference before
    // nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBack = null;
    target.imageViewMore = null;
    target.imageViewShare = null;
  }
}
